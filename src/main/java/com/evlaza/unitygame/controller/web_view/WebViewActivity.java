/*
 * Hosts a web page. onCreate applies the optional status bar color and the light status bar flag,
 * then loads a WebViewFragment built through the router with the url, screen_mode, back_icon_color
 * and refresh_enable values. The Autowired fields are filled from intent extras of the same names.
 * A CloseReportEvent on the bus finishes the activity on the main thread.
 */
package com.evlaza.unitygame.controller.web_view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.block.escape.golden.R;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.unitygame.base.BaseActivity;
import com.evlaza.unitygame.controller.web_view.fragment.WebViewFragment;
import com.evlaza.unitygame.databinding.ContentViewBinding;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A web page. screen_mode "full_screen" hides the status bar and the toolbar; the page itself is
 * the "/web_view/fragment".
 */
@Route(path = "/web_view/activity")
public class WebViewActivity extends BaseActivity {
    @Autowired
    String url;
    @Autowired
    String screen_mode;
    @Autowired
    String status_bar_color;
    @Autowired
    String back_icon_color;
    @Autowired
    boolean light_mode;
    @Autowired
    boolean refresh_enable;

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    /**
     * Asked before the route's arguments are injected, so it reads the extra itself.
     */
    @Override
    protected boolean adaptFullScreen() {
        // TextUtils.equals accepts a null extra, so a missing screen_mode means not full screen.
        return TextUtils.equals(getIntent().getStringExtra("screen_mode"), "full_screen");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentViewBinding binding = DataBindingUtil.setContentView(this, R.layout.content_view);
        if (!TextUtils.isEmpty(status_bar_color)) {
            // parseColor takes "#RRGGBB", "#AARRGGBB" or a color name and throws
            // IllegalArgumentException on anything else.
            getWindow().setStatusBarColor(Color.parseColor(status_bar_color));
        }
        if (light_mode) {
            // This replaces the decor view's system UI flags with the light status bar flag alone,
            // which gives dark status bar icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A fragment is built only when findFragment finds none. This keeps a fragment already
        // present, such as one restored after recreation, from getting a second copy.
        if (findFragment(WebViewFragment.class) == null) {
            loadRootFragment(binding.content.getId(), (WebViewFragment) ARouter.getInstance().build("/web_view/fragment")
                    .withString("url", url)
                    .withString("screen_mode", screen_mode)
                    .withString("back_icon_color", back_icon_color)
                    .withBoolean("refresh_enable", refresh_enable)
                    .navigation());
        }
    }

    // 举报页面关闭
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseReportEvent(CloseReportEvent event) {
        finish();
    }
}
