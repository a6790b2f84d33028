/*
 * Image carousel, extending the third-party Banner widget, that shows ad slides and opens each
 * slide's deep link when it is tapped. The constructor chain ends in initBanner. That method
 * installs a Fresco-backed image loader, the transition, the style and a 3000 ms auto-scroll
 * delay, plus the click handler. showOfficialBanner supplies the slide list, stores it in mAdInfos
 * for the click handler, and starts the rotation. The slides are AdInfo objects pairing a link
 * with an image Uri.
 */
package com.evlaza.unitygame.widget.ad;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.common.utils.UriUtils;
import com.evlaza.model.R;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.utils.DeepLinkRouter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdBanner extends Banner {

    /**
     * Holds the same list passed to setImages, so a click position indexes directly into it. It
     * stays null until showOfficialBanner runs.
     */
    private List<AdInfo> mAdInfos;

    public AdBanner(Context context) {
        this(context, null);
    }

    public AdBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBanner();
    }

    private void initBanner() {
        setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast assumes the view came from createImageView below, which always returns
                // a SimpleDraweeView. Paths that are not AdInfo leave the view at its placeholder.
                SimpleDraweeView draweeView = (SimpleDraweeView) imageView;
                if (path instanceof AdInfo) {
                    draweeView.setImageURI(((AdInfo) path).imageUri);
                }
            }

            @Override
            public ImageView createImageView(Context context) {
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
                // Initialize the Fresco ImageView
                GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(context.getResources());
                hierarchyBuilder.setFadeDuration(220);
                hierarchyBuilder.setPlaceholderImage(R.drawable.ic_banner_placeholder);
                // FIT_XY stretches the image to fill the slide, ignoring its aspect ratio.
                hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                simpleDraweeView.setHierarchy(hierarchyBuilder.build());
                return simpleDraweeView;
            }
        });
        setBannerAnimation(Transformer.Default);
        setBannerStyle(0);
        setDelayTime(3000);
        setOnBannerListener(position -> {
            // Guards against clicks arriving before any slides are set, or against a position
            // beyond the list.
            if (mAdInfos != null && mAdInfos.size() > position) {
                DeepLinkRouter.navigate(mAdInfos.get(position).link);
            }
        });
    }

    /**
     * Replaces any previous slides with a single invite slide. The region check is an exact,
     * case-sensitive match with "IN". Any other region, including a lower-case "in", gets the US
     * image. The image Uri points at a drawable resource in this app's package.
     */
    public void showOfficialBanner() {
        mAdInfos = new ArrayList<>();

        mAdInfos.add(new AdInfo("blockescape://invite",
                UriUtils.fromResource((TextUtils.equals(App.getInstance().getRegion(), "IN") ? R.drawable.ic_banner_ad_invite_in:R.drawable.ic_banner_ad_invite_us),getContext().getPackageName())));
        setImages(mAdInfos);
        start();
    }

    private static final class AdInfo {
        String link;
        Uri imageUri;

        private AdInfo(String link, Uri imageUri) {
            this.link = link;
            this.imageUri = imageUri;
        }
    }
}
