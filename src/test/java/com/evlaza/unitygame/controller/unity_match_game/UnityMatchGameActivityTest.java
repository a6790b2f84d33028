/*
 * Drives the game screen under Robolectric against the server from AppDriver, from login through
 * finished levels, gift bags, reward dialogs, ads, rotation and the exit dialog. Most tests create
 * a device user on the server, log in through loggedInGame, report a level's end on the
 * UnityPlayer inside game_view, then find each dialog with shown, which expects dialogs to be
 * added under their class name as tag. Checks compare the views' text with the server's balances
 * and records, so each assertion ties what is on screen to what the server holds. The helpers are
 * public static because BigBonusDialogTest and LuckyBagDialogTest call them too.
 */
package com.evlaza.unitygame.controller.unity_match_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.block.escape.golden.R;
import com.evlaza.minijoyad.AdFailReason;
import com.evlaza.minijoyad.AdLoader;
import com.evlaza.model.ad.types.RewardInfo;
import com.evlaza.model.plugin_game.types.GameLevelReward;
import com.evlaza.unitygame.AppDriver;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.base.ReceiveRewardDialog;
import com.evlaza.unitygame.controller.unity_match_game.fragment.GameGiftBagDialog;
import com.evlaza.unitygame.controller.unity_match_game.fragment.RateUsDialog;
import com.evlaza.unitygame.controller.unity_match_game.fragment.UnityExitDialog;
import com.evlaza.unitygame.controller.unity_match_game.fragment.UnityRewardDialog;
import com.evlaza.unitygame.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.unitygame.utils.NumberFormatUtils;
import com.evlaza.unitygame.widget.customview.UnityRewardProgressLayout;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class UnityMatchGameActivityTest {

    /**
     * AppDriver.server() is called once, before the first test of the class and ahead of any
     * screen launch; its return value is not kept.
     */
    @BeforeClass
    public static void startServer() {
        AppDriver.server();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.reset();
    }

    /** The game screen with the server's device user logged in through its view model; back leaves the login page. */
    public static UnityMatchGameActivity loggedInGame(String deviceId) {
        // ViewModelProvider with the activity as owner returns the activity-scoped view model, the
        // same instance the screen gets, so the login below is seen by the screen itself.
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        // subscribe() starts the login and drops its result; completion is seen through
        // App.isLoggedIn on the next line.
        new ViewModelProvider(game).get(UnityMatchGameViewModel.class).loginWithDeviceId(deviceId).subscribe();
        AppDriver.waitFor(() -> App.getInstance().isLoggedIn());
        AppDriver.settle();
        // This back press is sent while the login page is still on top; once that page is gone,
        // backShowsTheExitDialogWhoseOkLeaves shows that back opens UnityExitDialog instead.
        game.onBackPressed();
        AppDriver.idle();
        return game;
    }

    /**
     * Waits until a fragment tagged with the dialog's class name is in the activity's manager and
     * returns it; a dialog shown under another tag, like the "splash" bag below, has to be looked
     * up by that tag instead.
     */
    public static Fragment shown(UnityMatchGameActivity game, Class<?> dialog) {
        AppDriver.waitFor(() -> game.getSupportFragmentManager().findFragmentByTag(dialog.getName()) != null);
        return game.getSupportFragmentManager().findFragmentByTag(dialog.getName());
    }

    /** The engine reports a finished level, as the game does at a level's end. */
    private static void finishLevel(UnityMatchGameActivity game, int level) {
        ((UnityPlayer) ((ViewGroup) game.findViewById(R.id.game_view)).getChildAt(0)).finishLevel(level);
    }

    /** The level's end, then a tap on its gift bag's open button. */
    private static void openLevelGiftBag(UnityMatchGameActivity game, int level) {
        finishLevel(game, level);
        // shown waits for the bag to be added before its open button is clicked.
        shown(game, GameGiftBagDialog.class).requireView().findViewById(R.id.open).performClick();
    }

    /**
     * Reads a TextView's text under root; the cast fails if id names another kind of view, and an
     * id not under root gives null from findViewById and then a NullPointerException.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheServersBalances() {
        String deviceId = UUID.randomUUID().toString();
        long uid = AppDriver.server().addDeviceUser(deviceId);
        // 1234 joy and 250 cash: the joy is expected as the short form "1.2K", while cash is
        // compared with NumberFormatUtils.formatAmount, so the test follows whatever format that
        // method applies.
        AppDriver.server().setBalances(uid, 1234, 250);
        UnityMatchGameActivity game = loggedInGame(deviceId);
        View bar = game.findViewById(R.id.top_bar);
        AppDriver.waitFor(() -> text(bar, R.id.joy_balance).equals("1.2K"));
        AppDriver.waitFor(() -> text(bar, R.id.cash_balance).equals(NumberFormatUtils.formatAmount(250)));
    }

    /** Level 1 (the server's level 0: 10 joy) -> its record and gift bag -> video -> the reward dialog. */
    @Test
    public void aFinishedLevelEndsInTheRewardDialogWithTheServersReward() {
        String deviceId = UUID.randomUUID().toString();
        long uid = AppDriver.server().addDeviceUser(deviceId);
        UnityMatchGameActivity game = loggedInGame(deviceId);
        openLevelGiftBag(game, 1);
        View reward = shown(game, UnityRewardDialog.class).requireView();
        // The server's joy is checked right after the dialog is shown, with no wait, so the 10 joy
        // must already be credited when the dialog appears; the top bar and the game record are
        // waited for since they may arrive later.
        assertEquals(10, AppDriver.server().joy(uid));
        assertEquals("10", text(reward, R.id.joy_reward));
        AppDriver.waitFor(() -> text(game.findViewById(R.id.top_bar), R.id.joy_balance).equals("10"));
        AppDriver.waitFor(() -> AppDriver.server().gameRecords(uid).size() == 1);
    }

    /** A new guest gets the newbie bag (no video) and its reward; a splash bag's video gives the screen reward. */
    @Test
    public void theNewbieAndSplashGiftBagsReachTheirRewards() {
        UnityMatchGameActivity game = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        // A guest login with no device user added on the server beforehand makes a new guest, the
        // case that gets the newbie bag.
        game.findViewById(R.id.guest_login).performClick();
        shown(game, GameGiftBagDialog.class).requireView().findViewById(R.id.open).performClick();
        View newbie = shown(game, UnityRewardDialog.class).requireView();
        assertEquals(game.getString(R.string.unity_newb_gift), text(newbie, R.id.title));
        assertEquals("100", text(newbie, R.id.joy_reward));

        ((DialogFragment) ARouter.getInstance().build("/plugin_float/game_gift_bag_fragment")
                .withString("type", GameGiftBagDialog.SPLASH_GIFT_BAG).navigation())
                .show(game.getSupportFragmentManager(), "splash");
        // The splash bag is shown under the tag "splash", not its class name, so shown() can't
        // find it; idle lets the show transaction run before the lookup by tag.
        AppDriver.idle();
        game.getSupportFragmentManager().findFragmentByTag("splash").requireView().findViewById(R.id.open).performClick();
        View screen = shown(game, ReceiveRewardDialog.class).requireView();
        long uid = App.getInstance().getUid();
        // 130 = 100 from the newbie bag + 30 from the splash bag's video, the amount the screen's
        // ReceiveRewardDialog shows.
        assertEquals(130, AppDriver.server().joy(uid));
        assertEquals("30", text(screen, R.id.joy_reward));
    }

    /** Level 3: the dialog's video multiplies the reward (bet 14, twice), then a rating is asked for. */
    @Test
    public void theRewardVideoMultipliesTheRewardAndLevelThreeAsksForARating() {
        String deviceId = UUID.randomUUID().toString();
        long uid = AppDriver.server().addDeviceUser(deviceId);
        UnityMatchGameActivity game = loggedInGame(deviceId);
        openLevelGiftBag(game, 3);
        // ad_reward plays the reward video: with a bet of 14 it adds twice the bet, 28, to the 14
        // credited when the dialog opened, so the server ends at 14 + 28 = 42.
        shown(game, UnityRewardDialog.class).requireView().findViewById(R.id.ad_reward).performClick();
        assertNotNull(shown(game, RateUsDialog.class));
        assertEquals(14 + 28, AppDriver.server().joy(uid));
    }

    /** Level 104 is past the 101 entries of the progress list: a chest level that pays cash. */
    @Test
    public void aLevelPastTheProgressListShowsItsLastEntriesAndItsCash() {
        String deviceId = UUID.randomUUID().toString();
        long uid = AppDriver.server().addDeviceUser(deviceId);
        UnityMatchGameActivity game = loggedInGame(deviceId);
        openLevelGiftBag(game, 104);
        View reward = shown(game, UnityRewardDialog.class).requireView();
        // The strip shows five labels; past the end of the list it shows the last five, 96 through
        // 100, rather than labels around 104.
        assertEquals("96", text(reward, R.id.level_label_1));
        assertEquals("100", text(reward, R.id.level_label_5));
        // The cash label must equal the server's cash in formatAmount's format and must not be
        // "0", which shows that level 104 paid cash.
        assertEquals(NumberFormatUtils.formatAmount(AppDriver.server().cash(uid)), text(reward, R.id.cash_reward));
        assertNotEquals("0", text(reward, R.id.cash_reward));
    }

    /** The title stands below the header picture; an MREC that can't be had leaves its fallback at the MREC's size. */
    @Test
    public void theRewardDialogShowsItsTitleAndKeepsTheMrecSizeForItsFallback() {
        String deviceId = UUID.randomUUID().toString();
        AppDriver.server().addDeviceUser(deviceId);
        UnityMatchGameActivity game = loggedInGame(deviceId);
        openLevelGiftBag(game, 1);
        // NO_FILL is set only after the bag has closed, so it reaches the next ad request, the
        // reward dialog's MREC, instead of the bag's video.
        AppDriver.waitFor(() -> game.getSupportFragmentManager().findFragmentByTag(GameGiftBagDialog.class.getName()) == null);
        AdLoader.getInstance().setNextResult(AdFailReason.NO_FILL);
        View reward = shown(game, UnityRewardDialog.class).requireView();
        AppDriver.idle();
        // getLocationInWindow fills [x, y]; index 1 is the top edge, so the header's bottom (top +
        // height) must not pass the title's top.
        int[] header = new int[2];
        int[] title = new int[2];
        reward.findViewById(R.id.header).getLocationInWindow(header);
        reward.findViewById(R.id.title).getLocationInWindow(title);
        assertTrue(header[1] + reward.findViewById(R.id.header).getHeight() <= title[1]);
        float density = game.getResources().getDisplayMetrics().density;
        // The fallback keeps the MREC's 250 dp height, converted to pixels with the display
        // density and rounded; density 1.5, for example, gives 375 px.
        assertEquals(Math.round(250 * density), reward.findViewById(R.id.adContainer).getHeight());
    }

    /** Turning the phone rebuilds the screen with its dialog: neither the bag's upload nor the rate prompt runs until the user acts. */
    @Test
    public void aDialogOpenWhileThePhoneTurnsComesBackAndRunsNoFollowUp() {
        String deviceId = UUID.randomUUID().toString();
        long uid = AppDriver.server().addDeviceUser(deviceId);
        UnityMatchGameActivity game = loggedInGame(deviceId);
        finishLevel(game, 3);
        shown(game, GameGiftBagDialog.class);
        // AppDriver.rotate returns a new activity instance, and the bag comes back through the
        // fragment manager.
        UnityMatchGameActivity turned = (UnityMatchGameActivity) AppDriver.rotate(game);
        AppDriver.settle();
        // 0 joy after settling shows that recreating the bag did not run its upload.
        assertEquals(0, AppDriver.server().joy(uid));
        // The restored bag is picked by its type argument among all fragments, since the arguments
        // survive the recreation.
        turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> GameGiftBagDialog.UNITY_GIFT_BAG.equals(f.requireArguments().getString("type")))
                .findFirst().get().requireView().findViewById(R.id.open).performClick();
        shown(turned, UnityRewardDialog.class);
        // A second turn with the reward dialog open: the rate prompt that level 3 brings after the
        // video must not appear, and joy stays at 14, so the reward was not credited again.
        UnityMatchGameActivity again = (UnityMatchGameActivity) AppDriver.rotate(turned);
        assertNotNull(shown(again, UnityRewardDialog.class));
        assertNull(again.getSupportFragmentManager().findFragmentByTag(RateUsDialog.class.getName()));
        assertEquals(14, AppDriver.server().joy(uid));
    }

    /** game_progress_data is optional: without it the dialog shows no progress and closes. */
    @Test
    public void theRewardDialogOpensWithoutItsProgress() {
        UnityMatchGameActivity game = loggedInGame(UUID.randomUUID().toString());
        // RewardInfo is built from JSON holding only reward_joy, and the route gets no
        // game_progress_data extra.
        DialogFragment dialog = (DialogFragment) ARouter.getInstance().build("/plugin_float/unity_reward_fragment")
                .withParcelable("reward_info", new Gson().fromJson("{\"reward_joy\":10}", RewardInfo.class))
                .withString("source", "unity_match_game").navigation();
        dialog.show(game.getSupportFragmentManager(), "reward");
        AppDriver.idle();
        // With no progress data the progress view is GONE rather than shown empty.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.game_reward_view).getVisibility());
        dialog.dismiss();
        AppDriver.idle();
        // dismiss() removes the fragment only when its transaction runs, hence the idle before the
        // lookup by tag.
        assertNull(game.getSupportFragmentManager().findFragmentByTag("reward"));
    }

    /** A later update anchors the indicator on its new slot; the earlier slide is not added again. */
    @Test
    public void theProgressIndicatorLandsOnTheSlotOfEachUpdate() {
        UnityMatchGameActivity game = loggedInGame(UUID.randomUUID().toString());
        openLevelGiftBag(game, 6);
        UnityRewardProgressLayout progress = shown(game, UnityRewardDialog.class).requireView().findViewById(R.id.game_reward_view);
        // The layout's private rewards list is read by reflection, so the update passes the same
        // list the dialog built.
        List<GameLevelReward> rewards = ReflectionHelpers.getField(progress, "rewards");
        // needScore of index 3 is the fourth entry's score, which maps to the slot with id
        // reward_4, since slot ids count from 1.
        progress.update(rewards, rewards.get(3).needScore());
        // Two seconds of main-looper time let the indicator's slide finish before its position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View indicator = progress.findViewById(R.id.indicator);
        View slot = progress.findViewById(R.id.reward_4);
        // The indicator's center is its layout left plus translationX plus half its width; it must
        // match the slot's center within 1 px.
        assertEquals(slot.getLeft() + slot.getWidth() / 2f,
                indicator.getLeft() + indicator.getTranslationX() + indicator.getWidth() / 2f, 1f);
    }

    /** A restored session starts with the launch page's gift bag. */
    @Test
    public void aStartWithARestoredSessionOpensTheSplashGiftBag() {
        // The first login leaves a saved session, and the second launch starts from it with no
        // login step.
        loggedInGame(UUID.randomUUID().toString());
        UnityMatchGameActivity again = AppDriver.launch(UnityMatchGameActivity.class, new Intent());
        GameGiftBagDialog bag = (GameGiftBagDialog) shown(again, GameGiftBagDialog.class);
        assertEquals(GameGiftBagDialog.SPLASH_GIFT_BAG, bag.requireArguments().getString("type"));
    }

    @Test
    public void backShowsTheExitDialogWhoseOkLeaves() {
        UnityMatchGameActivity game = loggedInGame(UUID.randomUUID().toString());
        // With the login page already gone, back on the game screen opens UnityExitDialog.
        game.onBackPressed();
        shown(game, UnityExitDialog.class).requireView().findViewById(R.id.ok).performClick();
        // isFinishing is true once finish() has been called on the activity.
        assertTrue(game.isFinishing());
    }
}
