/*
 * Hosts the god view screen under route "/god_view/activity". It hands the injected event bus to
 * the base activity through getBus, and fills the content view with the fragment fetched from
 * route "/god_view/fragment".
 */
package com.evlaza.unitygame.controller.god_view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.unitygame.base.BaseActivity;
import com.evlaza.unitygame.controller.god_view.fragment.GodViewFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/god_view/activity")
public class GodViewActivity extends BaseActivity {

    @Inject EventBus mBus;
    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GodViewFragment godViewFragment = findFragment(GodViewFragment.class);
        // The routed fragment is loaded into android.R.id.content only when findFragment finds no
        // existing GodViewFragment, so two copies are never stacked.
        if (null == godViewFragment) {
            loadRootFragment(android.R.id.content, (GodViewFragment) ARouter.getInstance().build("/god_view/fragment").navigation());
        }
    }
}
