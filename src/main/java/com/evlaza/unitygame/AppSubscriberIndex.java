/*
 * Gives EventBus a ready-made table of subscriber classes and their handler methods, so it can
 * find handlers by class instead of scanning them at runtime. The static block fills one shared
 * map once, when the class loads, through register. getSubscriberInfo only reads that map
 * afterwards. Each entry names the handler method, the event type it takes and the thread it runs
 * on.
 */
package com.evlaza.unitygame;

import com.evlaza.common.utils.net.AccountBannedEvent;
import com.evlaza.common.utils.net.NoNetworkEvent;
import com.evlaza.common.utils.net.TokenErrorEvent;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.SelfInfoUpdateEvent;
import com.evlaza.model.base.types.WebEvent;
import com.evlaza.unitygame.base.BaseActivity;
import com.evlaza.unitygame.controller.game_options.viewmodel.GameOptionsViewModel;
import com.evlaza.unitygame.controller.invite.event.InviteCodeSubmittedEvent;
import com.evlaza.unitygame.controller.slot.fragment.SlotFragment;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.controller.web_view.WebViewActivity;
import com.evlaza.unitygame.push.PushTokenEvent;
import com.evlaza.unitygame.push.types.CustomPushContent;
import com.evlaza.unitygame.utils.notice.BranchLinkEvent;
import com.evlaza.unitygame.utils.notice.FyberOfferWallEvent;
import com.evlaza.unitygame.utils.notice.InterstitialEvent;
import com.evlaza.unitygame.utils.notice.RefreshJoyEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus subscriber index: maps each subscriber class to its event handler methods.
 */

public class AppSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. It is written only during static initialization and
     * only read after that, so the unsynchronized HashMap is never changed while lookups run.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // The true flag lets EventBus also check the superclass of this subscriber. Method names
        // are plain strings and must match a handler that takes exactly the listed event type, or
        // finding the method fails when the subscriber registers. Entries that give no ThreadMode
        // use the EventBus default of delivering on the posting thread. The five-argument form
        // also sets a priority and a sticky flag.
        register(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onNoNetworkEvent", NoNetworkEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onTokenErrorEvent", TokenErrorEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onAccountBannedEvent", AccountBannedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onCustomPushContent", CustomPushContent.class, ThreadMode.MAIN),
        }));
        // SlotFragment handles login and logout events, both delivered on the main thread.
        register(new SimpleSubscriberInfo(SlotFragment.class, true, new SubscriberMethodInfo[]{
                //登录成功
                new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
                //登出
                new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
        }));
        //消消乐游戏页
        register(new SimpleSubscriberInfo(UnityMatchGameActivity.class, true, new SubscriberMethodInfo[]{
                //登出
                new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),
                //登陆成功
                new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onBranchLinkEvent", BranchLinkEvent.class, ThreadMode.MAIN, 0, true),
                //fyber
                new SubscriberMethodInfo("onFyberOfferWallEvent", FyberOfferWallEvent.class, ThreadMode.MAIN),
                //插屏广告
                new SubscriberMethodInfo("onInterstitialEvent", InterstitialEvent.class, ThreadMode.MAIN),

        }));
        //消消乐游戏vm
        register(new SimpleSubscriberInfo(UnityMatchGameViewModel.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onRefreshJoyEvent", RefreshJoyEvent.class, ThreadMode.MAIN),//刷新joy
                new SubscriberMethodInfo("onCashAutoRefreshEvent", CashAutoRefreshEvent.class),//自动刷新现金
                new SubscriberMethodInfo("onSelfInfoUpdateEvent", SelfInfoUpdateEvent.class, ThreadMode.MAIN),//更新用户信息
                new SubscriberMethodInfo("onPushTokenEvent", PushTokenEvent.class, ThreadMode.MAIN),//推送
                new SubscriberMethodInfo("onLoginSuccessEvent", LoginSuccessEvent.class, ThreadMode.MAIN),//登陆成功
                new SubscriberMethodInfo("onLogoutEvent", LogoutEvent.class, ThreadMode.MAIN),//登出
                new SubscriberMethodInfo("onWebEvent", WebEvent.class),//h5页面
        }));
        //web页面
        register(new SimpleSubscriberInfo(WebViewActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onCloseReportEvent",CloseReportEvent.class,ThreadMode.MAIN),//举报页面关闭
        }));
        //设置
        register(new SimpleSubscriberInfo(GameOptionsViewModel.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onInviteCodeUsedEvent", InviteCodeSubmittedEvent.class, ThreadMode.MAIN),
        }));
    }

    /**
     * put replaces any earlier entry for the same class, so registering one class twice keeps only
     * the last method list.
     */
    private static void register(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    /**
     * Matches only the exact class passed in; a class that is not registered gets null from this
     * index.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return subscriberInfos.get(subscriberClass);
    }
}
