/*
 * Hosts SlotFragment full screen, hiding the virtual buttons again whenever the system UI changes
 * and forcing portrait orientation below Android O.
 */
package com.evlaza.unitygame.controller.slot

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.unitygame.base.BaseActivity
import com.evlaza.unitygame.controller.slot.fragment.SlotFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Route(path = "/slot/activity")
class SlotActivity : BaseActivity() {

    @Inject
    lateinit var mBus: EventBus

    override fun adaptFullScreen(): Boolean {
        return true
    }

    override fun getBus(): EventBus? {
        return mBus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideVirtualButton()
        // Re-hides the navigation buttons each time system UI visibility changes, so they do not
        // stay on screen after being shown.
        window.decorView.setOnSystemUiVisibilityChangeListener { hideVirtualButton() }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // After recreation the restored SlotFragment may already exist; reusing it avoids stacking
        // a second copy on android.R.id.content.
        var fragment = findFragment(SlotFragment::class.java)
        if (fragment == null) {
            fragment = ARouter.getInstance().build("/slot/fragment").navigation() as SlotFragment
            loadRootFragment(android.R.id.content, fragment)
        }
    }
}
