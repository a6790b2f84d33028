/*
 * Full-screen activity, reached through the "/game_options/activity" route, that hosts
 * GameOptionsFragment in the content view. On creation it locks portrait below Android O and
 * creates the fragment through ARouter only when none is already attached, so an existing fragment
 * is reused after recreation. finish() plays a slide-out exit transition.
 */
package com.evlaza.unitygame.controller.game_options

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.model.R
import com.evlaza.unitygame.base.BaseActivity
import com.evlaza.unitygame.controller.game_options.fragment.GameOptionsFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@Route(path = "/game_options/activity")
class GameOptionsActivity: BaseActivity() {

    @Inject lateinit var mBus: EventBus

    override fun finish() {
        super.finish()
        // The transition is set after super.finish() so that it applies to this activity's exit.
        overridePendingTransition(R.anim.base_hold, R.anim.slide_left_out)
    }

    override fun getBus() = mBus

    override fun adaptFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        var gameOptionsFragment = findFragment(GameOptionsFragment::class.java)
        if (gameOptionsFragment == null) {
            gameOptionsFragment = ARouter.getInstance().build("/game_options/fragment").navigation() as GameOptionsFragment
            loadRootFragment(android.R.id.content, gameOptionsFragment)
        }
    }
}
