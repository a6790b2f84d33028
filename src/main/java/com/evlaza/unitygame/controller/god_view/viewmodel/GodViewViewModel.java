/*
 * Offers two test actions that each open the web view route with a URL that UrlBuilder builds from
 * a fixed path. The injected bus is kept so the base class can reach it through getBus().
 */
package com.evlaza.unitygame.controller.god_view.viewmodel;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.unitygame.utils.UrlBuilder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

public class GodViewViewModel extends BaseViewModel {

    private final EventBus mBus;

    @Inject
    public GodViewViewModel(EventBus bus) {
        // mBus is set before registerEventBus runs, so getBus() already returns the injected bus
        // at that point.
        mBus = bus;
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public void schemeTest() {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url",
                        UrlBuilder.buildWebAppUrl("/scheme/test.html"))
                .navigation();
    }

    public void webApiTest() {
        ARouter.getInstance().build("/web_view/activity")
                .withString("url",
                        UrlBuilder.buildNewbWebUrl("/test"))
                .navigation();
    }
}
