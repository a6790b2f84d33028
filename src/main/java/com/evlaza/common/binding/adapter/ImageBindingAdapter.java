/*
 * Applies image options to a drawee view and starts its load. Each non-null drawable replaces that
 * slot of the view's hierarchy, a positive radius rounds the corners, and the address becomes a
 * Uri through ImageUrlHelper. When both resize sizes are positive the image is decoded down to
 * them; otherwise the Uri is set directly.
 */
package com.evlaza.common.binding.adapter;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.evlaza.common.helper.ImageUrlHelper;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * The image binding of layouts: loads an image address into a drawee. Null drawables and zero
 * sizes leave the view's own settings.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    /**
     * Null drawables and a zero radius leave the hierarchy as it is, so values set by an earlier
     * binding of a reused view stay in place.
     */
    public static void loadImage(SimpleDraweeView view, String url, Drawable placeholder, Drawable failure,
                                 Drawable retry, Drawable overlay, int cornerRadius, int resizeWidth, int resizeHeight) {
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        if (placeholder != null) {
            hierarchy.setPlaceholderImage(placeholder);
        }
        if (failure != null) {
            hierarchy.setFailureImage(failure);
        }
        if (retry != null) {
            hierarchy.setRetryImage(retry);
        }
        if (overlay != null) {
            hierarchy.setOverlayImage(overlay);
        }
        // The radius is used in pixels as passed; 0 or less keeps whatever rounding the view
        // already has.
        if (cornerRadius > 0) {
            hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(cornerRadius));
        }
        Uri uri = ImageUrlHelper.imageUri(url);
        // Resizing needs both sizes, so 200 by 0 falls back to a plain load; a null Uri also takes
        // the plain path.
        if (uri != null && resizeWidth > 0 && resizeHeight > 0) {
            view.setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(resizeWidth, resizeHeight))
                    .build());
        } else {
            view.setImageURI(uri);
        }
    }
}
