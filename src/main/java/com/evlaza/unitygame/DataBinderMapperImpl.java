/*
 * Maps data binding layouts to their binding classes in three directions. getDataBinder turns a
 * layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and returns the matching BindingImpl. getLayoutId turns a root tag back into a layout
 * resource id, and convertBrIdToString turns a BR id into its name. The tables must list the same
 * 28 layouts, so a new layout needs a constant, an entry in both layout tables and a switch case.
 */
package com.evlaza.unitygame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.block.escape.golden.R;

import java.util.HashMap;

/**
 * Maps each data binding layout (by layout id, or by its root tag "layout/<name>_0") to its
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an id it does not hold, and getDataBinder treats 0 as not found. A constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;
  private static final int LAYOUT_ACTIVITYUNITYMATCHGAME = 2;
  private static final int LAYOUT_ACTIVITYUPGRADE = 3;
  private static final int LAYOUT_CONTENTVIEW = 4;
  private static final int LAYOUT_DIALOGBIGBONUS = 5;
  private static final int LAYOUT_DIALOGLOGIN = 6;
  private static final int LAYOUT_DIALOGLUCKYBAG = 7;
  private static final int LAYOUT_DIALOGLUCKYBAGRULE = 8;
  private static final int LAYOUT_DIALOGRATEUS = 9;
  private static final int LAYOUT_DIALOGRECEIVEREWARD = 10;
  private static final int LAYOUT_DIALOGREWARD = 11;
  private static final int LAYOUT_DIALOGSLOTREWARD = 12;
  private static final int LAYOUT_DIALOGUNITYEXIT = 13;
  private static final int LAYOUT_FRAGMENTGAMEGIFTBAG = 14;
  private static final int LAYOUT_FRAGMENTGAMEOPTIONS = 15;
  private static final int LAYOUT_FRAGMENTGODVIEW = 16;
  private static final int LAYOUT_FRAGMENTINVITECODE = 17;
  private static final int LAYOUT_FRAGMENTLOGIN = 18;
  private static final int LAYOUT_FRAGMENTSLOT = 19;
  private static final int LAYOUT_FRAGMENTUNITYREWARD = 20;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 21;
  /**
   * Numbers 22 to 25 are the native ad layouts. Their bindings come from
   * com.evlaza.common.databinding, while every other binding here comes from
   * com.evlaza.unitygame.databinding.
   */
  private static final int LAYOUT_UINATIVEAD = 22;
  private static final int LAYOUT_UINATIVEADGOOGLEITEM = 23;
  private static final int LAYOUT_UINATIVEADITEM = 24;
  private static final int LAYOUT_UINATIVEVIDEOADITEM = 25;
  private static final int LAYOUT_UIREWARDCOLLECT = 26;
  private static final int LAYOUT_UISLOTITEM = 27;
  /**
   * The highest number, 28, equals the capacity given to both layout tables below.
   */
  private static final int LAYOUT_UIUNITYREWARDPROGRESS = 28;

  /**
   * Keyed by layout resource id, with the local number above as the value. 28 is only the starting
   * capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class loads, before any getDataBinder call. Each R.layout id appears
    // once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity_match_game, LAYOUT_ACTIVITYUNITYMATCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_view, LAYOUT_CONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_bonus, LAYOUT_DIALOGBIGBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_bag, LAYOUT_DIALOGLUCKYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_bag_rule, LAYOUT_DIALOGLUCKYBAGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_reward, LAYOUT_DIALOGRECEIVEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slot_reward, LAYOUT_DIALOGSLOTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unity_exit, LAYOUT_DIALOGUNITYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_gift_bag, LAYOUT_FRAGMENTGAMEGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_options, LAYOUT_FRAGMENTGAMEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_god_view, LAYOUT_FRAGMENTGODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code, LAYOUT_FRAGMENTINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slot, LAYOUT_FRAGMENTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unity_reward, LAYOUT_FRAGMENTUNITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_native_ad, LAYOUT_UINATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_native_ad_google_item, LAYOUT_UINATIVEADGOOGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_native_ad_item, LAYOUT_UINATIVEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_native_video_ad_item, LAYOUT_UINATIVEVIDEOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_reward_collect, LAYOUT_UIREWARDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_slot_item, LAYOUT_UISLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_unity_reward_progress, LAYOUT_UIUNITYREWARDPROGRESS);
  }

  /**
   * Builds the binding for a root view inflated from layoutId. An id not in the table yields null.
   * A known id on a view with no tag throws RuntimeException. A tag that is not exactly that
   * layout's layout/<name>_0 string throws IllegalArgumentException, naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_slot gives 19 (LAYOUT_FRAGMENTSLOT), while an id never put in the
    // static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are mapped layouts, so 0 skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; an unknown layoutId never touches the view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares its string with equals on the tag. A tag that is not a String, or that
      // belongs to another layout, fails the check and throws.
      switch(localizedLayoutId) {
        // LAYOUT_ACTIVITYSPLASH is 1, reached from R.layout.activity_splash.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.ActivitySplashBindingImpl(component, view);
          }
          // The message joins the tag with string concatenation, so a non-String tag appears
          // through its toString.
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYUNITYMATCHGAME is 2. Each case is its own braced block that either
        // returns or throws, so no case falls through to the next.
        case  LAYOUT_ACTIVITYUNITYMATCHGAME: {
          if ("layout/activity_unity_match_game_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.ActivityUnityMatchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity_match_game is invalid. Received: " + tag);
        }
        // LAYOUT_ACTIVITYUPGRADE is 3, reached from R.layout.activity_upgrade.
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        // LAYOUT_CONTENTVIEW is 4; its tag is layout/content_view_0, the name plus the _0 suffix.
        case  LAYOUT_CONTENTVIEW: {
          if ("layout/content_view_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.ContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_view is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGBIGBONUS is 5, reached from R.layout.dialog_big_bonus.
        case  LAYOUT_DIALOGBIGBONUS: {
          if ("layout/dialog_big_bonus_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogBigBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_big_bonus is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGLOGIN is 6; a tag from fragment_login does not match here and throws.
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGLUCKYBAG is 7. Its tag differs from dialog_lucky_bag_rule's, so the two
        // layouts never share a binding.
        case  LAYOUT_DIALOGLUCKYBAG: {
          if ("layout/dialog_lucky_bag_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogLuckyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_bag is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGLUCKYBAGRULE is 8, reached from R.layout.dialog_lucky_bag_rule.
        case  LAYOUT_DIALOGLUCKYBAGRULE: {
          if ("layout/dialog_lucky_bag_rule_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogLuckyBagRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_bag_rule is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGRATEUS is 9, reached from R.layout.dialog_rate_us.
        case  LAYOUT_DIALOGRATEUS: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGRECEIVEREWARD is 10; its tag is distinct from dialog_reward's, checked in
        // the next case.
        case  LAYOUT_DIALOGRECEIVEREWARD: {
          if ("layout/dialog_receive_reward_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogReceiveRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_reward is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGREWARD is 11, reached from R.layout.dialog_reward.
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGSLOTREWARD is 12, reached from R.layout.dialog_slot_reward.
        case  LAYOUT_DIALOGSLOTREWARD: {
          if ("layout/dialog_slot_reward_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogSlotRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slot_reward is invalid. Received: " + tag);
        }
        // LAYOUT_DIALOGUNITYEXIT is 13, reached from R.layout.dialog_unity_exit.
        case  LAYOUT_DIALOGUNITYEXIT: {
          if ("layout/dialog_unity_exit_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.DialogUnityExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unity_exit is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTGAMEGIFTBAG is 14, the first of the fragment layouts, numbered 14 to 21.
        case  LAYOUT_FRAGMENTGAMEGIFTBAG: {
          if ("layout/fragment_game_gift_bag_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.FragmentGameGiftBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_gift_bag is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTGAMEOPTIONS is 15, reached from R.layout.fragment_game_options.
        case  LAYOUT_FRAGMENTGAMEOPTIONS: {
          if ("layout/fragment_game_options_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.FragmentGameOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_options is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTGODVIEW is 16, reached from R.layout.fragment_god_view.
        case  LAYOUT_FRAGMENTGODVIEW: {
          if ("layout/fragment_god_view_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.FragmentGodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_god_view is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTINVITECODE is 17, reached from R.layout.fragment_invite_code.
        case  LAYOUT_FRAGMENTINVITECODE: {
          if ("layout/fragment_invite_code_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.FragmentInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTLOGIN is 18; a dialog_login tag does not match here and throws.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTSLOT is 19, the value traced in the example at the lookup above.
        case  LAYOUT_FRAGMENTSLOT: {
          if ("layout/fragment_slot_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.FragmentSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slot is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTUNITYREWARD is 20, reached from R.layout.fragment_unity_reward.
        case  LAYOUT_FRAGMENTUNITYREWARD: {
          if ("layout/fragment_unity_reward_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.FragmentUnityRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unity_reward is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTWEBVIEW is 21, the last fragment layout.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // LAYOUT_UINATIVEAD is 22, the first layout whose binding comes from the common package.
        case  LAYOUT_UINATIVEAD: {
          if ("layout/ui_native_ad_0".equals(tag)) {
            return new com.evlaza.common.databinding.UiNativeAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_native_ad is invalid. Received: " + tag);
        }
        // LAYOUT_UINATIVEADGOOGLEITEM is 23; its binding is also built from the common package.
        case  LAYOUT_UINATIVEADGOOGLEITEM: {
          if ("layout/ui_native_ad_google_item_0".equals(tag)) {
            return new com.evlaza.common.databinding.UiNativeAdGoogleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_native_ad_google_item is invalid. Received: " + tag);
        }
        // LAYOUT_UINATIVEADITEM is 24; its binding is also built from the common package.
        case  LAYOUT_UINATIVEADITEM: {
          if ("layout/ui_native_ad_item_0".equals(tag)) {
            return new com.evlaza.common.databinding.UiNativeAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_native_ad_item is invalid. Received: " + tag);
        }
        // LAYOUT_UINATIVEVIDEOADITEM is 25, the last layout whose binding comes from the common
        // package.
        case  LAYOUT_UINATIVEVIDEOADITEM: {
          if ("layout/ui_native_video_ad_item_0".equals(tag)) {
            return new com.evlaza.common.databinding.UiNativeVideoAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_native_video_ad_item is invalid. Received: " + tag);
        }
        // LAYOUT_UIREWARDCOLLECT is 26; from here on, bindings come from the unitygame package
        // again.
        case  LAYOUT_UIREWARDCOLLECT: {
          if ("layout/ui_reward_collect_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.UiRewardCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_reward_collect is invalid. Received: " + tag);
        }
        // LAYOUT_UISLOTITEM is 27, reached from R.layout.ui_slot_item.
        case  LAYOUT_UISLOTITEM: {
          if ("layout/ui_slot_item_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.UiSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_slot_item is invalid. Received: " + tag);
        }
        // LAYOUT_UIUNITYREWARDPROGRESS is 28, the highest local number and the last case.
        case  LAYOUT_UIUNITYREWARDPROGRESS: {
          if ("layout/ui_unity_reward_progress_0".equals(tag)) {
            return new com.evlaza.unitygame.databinding.UiUnityRewardProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_unity_reward_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no entry in the table, since every case either returns or
    // throws.
    return null;
  }

  /**
   * The reverse of the tag check: turns a root tag into its layout resource id. For example,
   * layout/dialog_reward_0 gives R.layout.dialog_reward. A null or unknown tag yields 0, the same
   * not-found value getDataBinder relies on.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys first loads InnerLayoutIdLookup, so its map is built on the first call, not
    // when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id: 4 gives viewmodel and 10 gives username, matching BR's fields. An id outside 0
   * to 10 gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Java initializes a nested class only on first use, so this table is filled on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Holds the 11 ids 0 to 10, whose names must match BR's constants one for one.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "birthday");
      sKeys.put(2, "uid");
      sKeys.put(3, "country");
      sKeys.put(4, "viewmodel");
      sKeys.put(5, "avatar_url");
      sKeys.put(6, "gender");
      sKeys.put(7, "province");
      sKeys.put(8, "city");
      sKeys.put(9, "id");
      sKeys.put(10, "username");
    }
  }

  /**
   * Pairs the tag strings checked in the switch with their layout resource ids; each tag here must
   * equal the string in its case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 28 matches the 28 tags put below; HashMap grows past it if needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_unity_match_game_0", R.layout.activity_unity_match_game);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/content_view_0", R.layout.content_view);
      sKeys.put("layout/dialog_big_bonus_0", R.layout.dialog_big_bonus);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_lucky_bag_0", R.layout.dialog_lucky_bag);
      sKeys.put("layout/dialog_lucky_bag_rule_0", R.layout.dialog_lucky_bag_rule);
      sKeys.put("layout/dialog_rate_us_0", R.layout.dialog_rate_us);
      sKeys.put("layout/dialog_receive_reward_0", R.layout.dialog_receive_reward);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_slot_reward_0", R.layout.dialog_slot_reward);
      sKeys.put("layout/dialog_unity_exit_0", R.layout.dialog_unity_exit);
      sKeys.put("layout/fragment_game_gift_bag_0", R.layout.fragment_game_gift_bag);
      sKeys.put("layout/fragment_game_options_0", R.layout.fragment_game_options);
      sKeys.put("layout/fragment_god_view_0", R.layout.fragment_god_view);
      sKeys.put("layout/fragment_invite_code_0", R.layout.fragment_invite_code);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_slot_0", R.layout.fragment_slot);
      sKeys.put("layout/fragment_unity_reward_0", R.layout.fragment_unity_reward);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/ui_native_ad_0", R.layout.ui_native_ad);
      sKeys.put("layout/ui_native_ad_google_item_0", R.layout.ui_native_ad_google_item);
      sKeys.put("layout/ui_native_ad_item_0", R.layout.ui_native_ad_item);
      sKeys.put("layout/ui_native_video_ad_item_0", R.layout.ui_native_video_ad_item);
      sKeys.put("layout/ui_reward_collect_0", R.layout.ui_reward_collect);
      sKeys.put("layout/ui_slot_item_0", R.layout.ui_slot_item);
      // Last entry. This map, INTERNAL_LAYOUT_ID_LOOKUP and the switch list the same 28 layouts.
      sKeys.put("layout/ui_unity_reward_progress_0", R.layout.ui_unity_reward_progress);
    }
  }
}
