/*
 * Turns a deep-link string into an in-app action. Most links build ARouter postcards for the
 * web-view, slot or main game screens. Others post a share event, open a Zendesk support screen or
 * hand a URL to an external app. navigate tests exact strings first and then prefixes, and it
 * takes the first branch that matches. A link that matches no branch is ignored without error.
 */
package com.evlaza.unitygame.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.utils.device.DeviceUtils;
import com.evlaza.common.widget.share.SystemShareEvent;
import com.evlaza.model.R;
import com.evlaza.unitygame.app.App;

import timber.log.Timber;

import zendesk.commonui.UiConfig;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.ViewArticleActivity;
import zendesk.support.request.RequestActivity;

public final class DeepLinkRouter {

  /**
   * <p><b>deep link schema:</b> scheme://host/path</p>
   * <p><b>blockescape://home?tab=0#0:</b>首页</p>
   * <p><b>blockescape://spin_treasure:</b>旋转转盘页</p>
   * <p><b>blockescape://scratch_card:</b>刮刮卡页</p>
   * <p><b>blockescape://lucky_slot:</b>lucky slot页</p>
   * <p><b>blockescape://cashout:</b>提现页</p>
   * <p><b>blockescape://invite:</b>邀请页</p>
   * <p><b>blockescape://joy_shop:</b>joy商城</p>
   * <p><b>blockescape://bonus_cash:</b>额外提现页</p>
   * <p><b>blockescape://system_share?content=***:</b>系统分享</p>
   * <p><b>blockescape://customer_service:</b>进入 zendesk</p>
   * <p><b>blockescape://web?url=***&light_mode=1&status_bar_color=***&back_icon_color=***&redirect=1&refresh_enable=1&screen_mode=dark_toolbar&green_channel=1:</b> 跳转至某个 web 页</p>
   * <p><b>blockescape://app/***&green_channel=1:</b> 跳转至 app 内的某个页面</p>
   */
  public static void navigate(String deepLink) {
    if (TextUtils.isEmpty(deepLink)) return;
    Timber.d("ARouterUtils navigation - %s", deepLink);
    if (TextUtils.equals(deepLink, "blockescape://cashout")) {
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", UrlBuilder.buildWebAppUrl("/wallet/cashout.html"))
          .navigation();
    } else if (TextUtils.equals(deepLink, "blockescape://invite")) {
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", UrlBuilder.buildNewbWebUrl("/invite/home/invite"))
          .withString("screen_mode", "full_screen")
          .withString("back_icon_color", "#FFFFFF")
          .navigation();
    } else if (TextUtils.equals(deepLink, "blockescape://spin_treasure")) {
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", UrlBuilder.buildWebAppUrl("/wheel/last"))
          .withString("screen_mode", "full_screen")
          .withString("back_icon_color", "#FFFFFF")
          .navigation();
    } else if (TextUtils.equals(deepLink, "blockescape://bonus_cash")) {
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", UrlBuilder.buildWebAppUrl("/wallet/cashout.html?bonus_cash=1"))
          .navigation();
    } else if (TextUtils.equals(deepLink, "blockescape://joy_shop")) {
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", UrlBuilder.buildNewbWebUrl("/joy_shop/home/shop"))
          .withString("screen_mode", "full_screen")
          .withBoolean("light_mode", true)
          .withBoolean("check_user_bind_phone", false)
          .navigation();
    } else if (TextUtils.equals(deepLink, "blockescape://lucky_slot")) {
      // greenChannel skips ARouter interceptors, and the screen opens with a fade-in animation
      // built on the application context.
      ARouter.getInstance().build("/slot/activity")
          .greenChannel()
          .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(
              App.getInstance(), R.anim.fade_in, R.anim.base_hold))
          .navigation();
    } else if (TextUtils.equals(deepLink, "blockescape://scratch_card")) {
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", UrlBuilder.buildWebAppUrl("/scratch"))
          .withString("screen_mode", "full_screen")
          .withString("back_icon_color", "#FFFFFF")
          .greenChannel()
          .navigation();
    } else if (deepLink.startsWith("blockescape://system_share")) {
      // getQueryParameter returns the decoded value, or null when content is absent, and that
      // value is posted to the event bus unchanged.
      String content = Uri.parse(deepLink).getQueryParameter("content");
      App.getInstance().getEventBus().post(new SystemShareEvent(content));
    } else if (deepLink.startsWith("blockescape://customer_service")) {
      // Zendesk is initialised on every support link, before any of its builders are used below.
      App.getInstance().initZendesk();
      // This passes the required request config to launch the Request and help center activities.
      Uri uri = Uri.parse(deepLink);
      String isFeedback = uri.getQueryParameter("direct_feedback");
      String articleId = uri.getQueryParameter("article_id");
      // The same tag config is passed to whichever support screen is chosen below. It carries the
      // OS release, fixed version strings, channel, device info and region.
      UiConfig config = RequestActivity.builder()
          .withTags(
              "android:" + Build.VERSION.RELEASE,
              "app_version:1.1.1",
              "app_version_code:6",
              "app_channel:" + App.getInstance().getChannel(),
              "device_info:" + DeviceUtils.getDeviceInfo(),
              "platform:android",
              "app_region:" + App.getInstance().getRegion()
          )
          .config();
      Intent zendeskIntent;
      // direct_feedback=true opens the request form. Otherwise a missing article_id opens the
      // help-center list for a fixed category, and a present one opens that article. A non-numeric
      // article_id makes Long.parseLong throw out of navigate.
      if (TextUtils.equals("true", isFeedback)) {
        zendeskIntent = RequestActivity.builder()
            .intent(App.getInstance(), config);
      } else {
        if (TextUtils.isEmpty(articleId)) {
          zendeskIntent = HelpCenterActivity.builder()
              .withArticlesForCategoryIds(900000088866L)
              .intent(App.getInstance(), config);
        } else {
          zendeskIntent = ViewArticleActivity.builder(Long.parseLong(articleId))
              .intent(App.getInstance(), config);
        }
      }
      // NEW_TASK is required because the activity is started from the application context, not
      // from an Activity.
      zendeskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      App.getInstance().startActivity(zendeskIntent);
    } else if (deepLink.startsWith("blockescape://home")) {
      Uri uri = Uri.parse(deepLink);
      String tab = uri.getQueryParameter("tab");
      int tabItem = 0;
      if (!TextUtils.isEmpty(tab)) {
        tabItem = Integer.parseInt(tab);
      }
      String childPosition = uri.getFragment();
      int childTab = 0;
      if (!TextUtils.isEmpty(childPosition)) {
        childTab = Integer.parseInt(childPosition);
      }
      // CLEAR_TOP with NEW_TASK brings an existing game activity forward and removes the
      // activities above it, instead of stacking a new copy.
      ARouter.getInstance().build("/unity_match_game/activity")
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
          .withInt("current_tab", tabItem)
          .withInt("child_tab", childTab)
          .greenChannel()
          .navigation();
    } else if (deepLink.startsWith("blockescape://web?")) {
      Uri uri = Uri.parse(deepLink);
      // getQueryParameter has already decoded the value once, and Uri.decode applies a second
      // pass.
      String url = Uri.decode(uri.getQueryParameter("url"));
      // getBooleanQueryParameter treats "false" or "0" as false, any other present value as true,
      // and an absent parameter as the given default.
      boolean greenChannel = uri.getBooleanQueryParameter("green_channel", false);
      boolean needRedirect = uri.getBooleanQueryParameter("redirect", false);
      boolean lightMode = uri.getBooleanQueryParameter("light_mode", false);
      boolean refreshEnable = uri.getBooleanQueryParameter("refresh_enable", false);
      String screenMode = uri.getQueryParameter("screen_mode");
      String statusBarColor = uri.getQueryParameter("status_bar_color");
      String backIconColor = uri.getQueryParameter("back_icon_color");
      // The colour defaults are stored URL-encoded so that the Uri.decode calls on the postcard
      // return plain values like "#F5F7F8", exactly as passed-in encoded colours do.
      if (TextUtils.isEmpty(screenMode)) screenMode = "dark_toolbar";
      if (TextUtils.isEmpty(statusBarColor)) statusBarColor = Uri.encode("#F5F7F8");
      if (TextUtils.isEmpty(backIconColor)) backIconColor = Uri.encode("#392626");
      // redirect hands the URL to whichever external app handles ACTION_VIEW. A failure, for
      // example when no app can handle it, is swallowed.
      if (needRedirect) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
          App.getInstance().startActivity(intent);
        } catch (Exception e) {
          // ignore
        }
      } else {
        UrlBuilder urlBuilder = UrlBuilder.newBuilder(url).build();
        Postcard postcard = ARouter.getInstance().build("/web_view/activity")
            .withString("url", urlBuilder.toUrl())
            .withString("screen_mode", screenMode)
            .withString("status_bar_color", Uri.decode(statusBarColor))
            .withString("back_icon_color", Uri.decode(backIconColor))
            .withBoolean("light_mode", lightMode)
            .withBoolean("refresh_enable", refreshEnable);
        if (greenChannel) {
          postcard.greenChannel().navigation();
        } else {
          postcard.navigation();
        }
      }
    } else if (deepLink.startsWith("http")) {
      UrlBuilder urlBuilder = UrlBuilder.newBuilder(deepLink).build();
      ARouter.getInstance().build("/web_view/activity")
          .withString("url", urlBuilder.toUrl())
          .navigation();
    } else if (deepLink.startsWith("blockescape://app/")) {
      Uri uri = Uri.parse(deepLink);
      boolean greenChannel = uri.getBooleanQueryParameter("green_channel", false);
      String path = uri.getPath();
      if (!TextUtils.isEmpty(path)) {
        if (greenChannel) {
          ARouter.getInstance().build(uri.getPath())
              .greenChannel()
              .navigation();
        } else {
          ARouter.getInstance().build(uri.getPath())
              .navigation();
        }
      }
    }
  }
}
