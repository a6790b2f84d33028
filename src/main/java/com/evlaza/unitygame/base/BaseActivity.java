/*
 * Gives every screen the same lifecycle: optional full screen before creation, route-argument
 * injection after creation, and registration on a bus that is paired with unregistration in
 * onDestroy. Root fragments are tagged with their class name, which is the key findFragment looks
 * up. Network, token, ban and push events posted on the bus reach each registered screen on the
 * main thread.
 */
package com.evlaza.unitygame.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.block.escape.golden.R;
import com.evlaza.common.utils.toast.ToastUtils;
import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.push.types.CustomPushContent;
import com.evlaza.unitygame.utils.DeepLinkRouter;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: injects the graph and the route's arguments, registers on the app's bus,
 * hosts root fragments and hands back presses to the top fragment first.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Subclasses return the bus to listen on; null skips both registration and unregistration.
     */
    protected abstract EventBus getBus();

    /**
     * Full-screen screens (no status bar) return true.
     */
    protected boolean adaptFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is set before super.onCreate, ahead of any content a subclass creates.
        if (adaptFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, where Dagger injection has already happened, and fills the
        // route's argument fields from the intent.
        ARouter.getInstance().inject(this);
        EventBus bus = getBus();
        // EventBus throws on a second register call for the same object, so the check avoids that.
        if (bus != null && !bus.isRegistered(this)) {
            try {
                bus.register(this);
            } catch (EventBusException e) {
                // no subscriber methods: nothing to receive
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus bus = getBus();
        if (bus != null) {
            bus.unregister(this);
        }
        super.onDestroy();
    }

    protected void hideVirtualButton() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public void loadRootFragment(int containerId, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only BaseViewModelFragment can supply animations; a null animator keeps the default
        // transitions.
        if (fragment instanceof BaseViewModelFragment) {
            FragmentAnimator animator = ((BaseViewModelFragment<?, ?>) fragment).onCreateFragmentAnimator();
            if (animator != null) {
                transaction.setCustomAnimations(animator.getEnter(), animator.getExit(),
                        animator.getPopEnter(), animator.getPopExit());
            }
        }
        // replace drops whatever the container held, and the change is not put on the back stack;
        // commitAllowingStateLoss also works after state is saved, at the cost of the change being
        // lost on restore.
        transaction.replace(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        // Returns null when no fragment carries this class name as its tag.
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * The top visible fragment may consume back; otherwise the back stack pops, or the screen
     * closes.
     */
    public void onBackPressedSupport() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The list is walked from the end, the most recently added fragment first, and the first
        // visible fragment that consumes back stops the walk.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseViewModelFragment && fragment.isVisible()
                    && ((BaseViewModelFragment<?, ?>) fragment).onBackPressedSupport()) {
                return;
            }
        }
        // loadRootFragment adds nothing to the back stack, so entries here come only from other
        // transactions.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoNetworkEvent(NoNetworkEvent event) {
        ToastUtils.show(R.string.no_network);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenErrorEvent(TokenErrorEvent event) {
        // Every open screen receives the event, and several failing requests can post it; only the
        // first call finds a signed-in user, so logout and the toast happen once.
        if (App.getInstance().isLoggedIn()) {
            App.getInstance().logout();
            ToastUtils.show(R.string.token_expired);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountBannedEvent(AccountBannedEvent event) {
        // Unlike token errors, the ban message is shown even when nobody is signed in.
        if (App.getInstance().isLoggedIn()) {
            App.getInstance().logout();
        }
        ToastUtils.show(R.string.account_banned);
    }

    /**
     * A push message that arrived while a screen is open: its deep link is followed at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomPushContent(CustomPushContent content) {
        // The link is passed to DeepLinkRouter as it came in the push content.
        DeepLinkRouter.navigate(content.deeplink());
    }
}
