/*
 * Runs the lucky-slot screen. bindViews wires the ad observer, the reels and the click handlers,
 * then loadSlotInfo fetches the machine's state from the view model and fills the reels,
 * broadcast, jackpot bar and spin counter. A spin asks the view model for a result, updates cash,
 * jackpot and spins left, turns the reels to the returned symbols and shows the reward dialog
 * after a fixed delay. mPositions is shared by loading and turning, mSpinning keeps spins from
 * overlapping, and when no spins are left a countdown ends by fetching a refilled count.
 */
package com.evlaza.unitygame.controller.slot.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.block.escape.golden.R;
import com.evlaza.common.core.time.TimeFormatter;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.widget.broadcast_view.BroadcastEntity;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.model.cash.types.BalanceResult;
import com.evlaza.model.slot.types.LuckySlotInfo;
import com.evlaza.model.slot.types.Slot;
import com.evlaza.model.slot.types.SlotResult;
import com.evlaza.unitygame.app.App;
import com.evlaza.unitygame.base.BaseViewModelFragment;
import com.evlaza.unitygame.controller.slot.adapter.RewardBroadcastAdapter;
import com.evlaza.unitygame.controller.slot.adapter.SlotAdapter;
import com.evlaza.unitygame.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.unitygame.databinding.FragmentSlotBinding;
import com.evlaza.unitygame.widget.ad.AdLifecycleObserver;
import com.evlaza.unitygame.widget.ad.AdRewardRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lucky slot: three looping reels, the spins left with their refill countdown, the jackpot ring
 * and a broadcast of recent wins.
 */
@Route(path = "/slot/fragment")
public class SlotFragment extends BaseViewModelFragment<SlotViewModel, FragmentSlotBinding> {
    // The watch-ad offer of the slot machine.
    private static final int WATCH_AD_OPTION_ID = 1;

    /**
     * Filled when onAttach runs injection; getBus hands it to the base class, which registers this
     * fragment for the login and logout subscribers below.
     */
    @Inject
    EventBus mBus;
    @Inject
    AdRewardRepository mAdRewardRepository;

    private AdLifecycleObserver mAdLifecycleObserver;
    /**
     * One adapter per reel, kept for the fragment's life so each reload refills the same adapters;
     * index i matches getReels order.
     */
    private final SlotAdapter[] mAdapters = {new SlotAdapter(), new SlotAdapter(), new SlotAdapter()};
    /**
     * Current adapter position of each reel; loading resets it to the middle and each spin moves
     * it forward several full cycles.
     */
    private final int[] mPositions = new int[3];
    private RewardBroadcastAdapter mBroadcastAdapter;
    private LuckySlotInfo mSlotInfo;
    /**
     * Spins left as last reported; a normal spin is refused at zero or below.
     */
    private int mLeftCount;
    /**
     * The running refill countdown; updateLeftCount disposes it before anything else so at most
     * one ticks at once.
     */
    private Disposable mCountdown;
    /**
     * True from a spin request until its reward dialog is due or the request fails; blocks taps
     * that get past the one-second click throttle.
     */
    private boolean mSpinning;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_slot;
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The binding exists here because onCreateView inflated it before onViewCreated calls this
        // method.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        // Added to the view's lifecycle, not the fragment's, so it follows the view being created
        // and destroyed.
        mAdLifecycleObserver = new AdLifecycleObserver(mActivity, mAdRewardRepository);
        getViewLifecycleOwner().getLifecycle().addObserver(mAdLifecycleObserver);

        for (RecyclerView reel : getReels()) {
            reel.setLayoutManager(new LinearLayoutManager(mActivity));
        }
        mBroadcastAdapter = new RewardBroadcastAdapter(mActivity, 0);
        mDataBinding.broadcast.setAdapter(mBroadcastAdapter);

        // Closing finishes the hosting activity rather than popping this fragment.
        listenOnClick(mDataBinding.close, v -> mActivity.finish());
        listenOnClick(mDataBinding.startSlot, v -> spin(false));
        // The jackpot button is only visible when the bar is full (see updateJackpot), and
        // spin(true) skips the spins-left check.
        listenOnClick(mDataBinding.jackpotSpin, v -> spin(true));
        listenOnClick(mDataBinding.slotOption, v -> watchAdForSpins());

        // Loading starts after the listeners are set; until it succeeds, spin returns at once
        // because mSlotInfo is null.
        loadSlotInfo();
    }

    private RecyclerView[] getReels() {
        // This order fixes which mAdapters and mPositions index, and which returned symbol id,
        // belongs to each reel.
        return new RecyclerView[]{mDataBinding.slot1, mDataBinding.slot2, mDataBinding.slot3};
    }

    private void loadSlotInfo() {
        mDataBinding.progressBar.setVisibility(View.VISIBLE);
        // Also runs on login and logout, reusing the same adapters and moving each reel back to
        // the middle.
        addDisposable(mViewModel.getSlotInfo().subscribe(info -> {
            mDataBinding.progressBar.setVisibility(View.GONE);
            mSlotInfo = info;
            int size = info.slots().size();
            RecyclerView[] reels = getReels();
            for (int i = 0; i < reels.length; i++) {
                // The reels loop over the symbols, so they get their adapter once there are some.
                mAdapters[i].setNewData(info.slots());
                reels[i].setAdapter(mAdapters[i]);
                // Start mid-way so the reels can turn far both ways.
                mPositions[i] = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % size + i;
                // Example with 10 symbols: Integer.MAX_VALUE / 2 is 1073741823, and subtracting
                // 1073741823 % 10 = 3 gives 1073741820, a multiple of 10. Reel i therefore shows
                // symbol i at 1073741820 + i.
                reels[i].scrollToPosition(mPositions[i]);
            }
            List<BroadcastEntity> broadcasts = new ArrayList<>();
            for (String text : info.broadcasts()) {
                broadcasts.add(BroadcastEntity.create(text, null));
            }
            mBroadcastAdapter.setData(broadcasts);
            updateJackpot(info.jackpotProgress());
            updateLeftCount(info.leftCount(), info.refreshSeconds());
        }, throwable -> {
            // The spinner is hidden on failure too, so it does not stay up; the default consumer
            // handles the error.
            mDataBinding.progressBar.setVisibility(View.GONE);
            RxErrorConsumer.DEFAULT.accept(throwable);
        }));
    }

    private void updateJackpot(int progress) {
        // The bar's max follows jackpotMax and the progress is capped to it. The button appears
        // once progress reaches it: with max 100 and progress 120 the bar is full and the button
        // is visible.
        mDataBinding.slotProgress.setMax(mSlotInfo.jackpotMax());
        mDataBinding.slotProgress.setProgress(Math.min(progress, mSlotInfo.jackpotMax()));
        mDataBinding.jackpotSpin.setVisibility(progress >= mSlotInfo.jackpotMax() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the spins left; when none are left, the watch-ad offer and the refill countdown.
     */
    private void updateLeftCount(int leftCount, long refreshSeconds) {
        mLeftCount = leftCount;
        mDataBinding.leftCount.setText(String.valueOf(leftCount));
        mDataBinding.slotOption.setVisibility(leftCount > 0 ? View.GONE : View.VISIBLE);
        // Any earlier countdown stops first, even when spins are left, so a stale one cannot later
        // trigger a refresh.
        if (mCountdown != null) {
            mCountdown.dispose();
        }
        mDataBinding.slotCountdown.setVisibility(leftCount > 0 ? View.GONE : View.VISIBLE);
        if (leftCount > 0) {
            return;
        }
        // intervalRange emits refreshSeconds + 1 ticks, the first at once and then one per second,
        // so the label runs from refreshSeconds down to 0; 60 gives 61 ticks showing 60 to 0. On
        // completion it fetches the refreshed count and calls this method again, which restarts
        // the countdown if none are left.
        mCountdown = Observable.intervalRange(0, refreshSeconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> mDataBinding.slotCountdown.setText(TimeFormatter.format(refreshSeconds - tick)),
                        RxErrorConsumer.LOG_ERROR,
                        () -> addDisposable(mViewModel.refreshSlotCount().subscribe(
                                result -> updateLeftCount(result.leftCount(), result.refreshSeconds()),
                                RxErrorConsumer.LOG_ERROR)));
        // Also added to the base class's disposables, so leaving the view stops it.
        addDisposable(mCountdown);
    }

    private void spin(boolean jackpot) {
        // Any spin waits for the slot info and for the previous spin to finish; only normal spins
        // need spins left.
        if (mSpinning || mSlotInfo == null || (!jackpot && mLeftCount <= 0)) {
            return;
        }
        mSpinning = true;
        Observable<SlotResult> spin = jackpot ? mViewModel.startJackpotLuckySlotSpin() : mViewModel.startNormalLuckySlotSpin();
        addDisposable(spin.subscribe(result -> {
            App.getInstance().updateCash(BalanceResult.create(result.cashBalance()));
            turnReels(result.slotIds());
            updateJackpot(result.jackpotProgress());
            // The refill period comes from the loaded slot info, not from the spin result.
            updateLeftCount(result.leftCount(), mSlotInfo.refreshSeconds());
            // The dialog waits for the reels to stop.
            addDisposable(Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> {
                        // Cleared only after the delay, so taps while the reels move are ignored.
                        mSpinning = false;
                        showReward(jackpot, result.value());
                    }, RxErrorConsumer.LOG_ERROR));
        }, throwable -> {
            // A failed request re-enables spinning at once.
            mSpinning = false;
            RxErrorConsumer.DEFAULT.accept(throwable);
        }));
    }

    /**
     * Each reel turns a few full rounds further than the one before and stops on its symbol.
     */
    private void turnReels(List<Integer> slotIds) {
        List<Slot> slots = mSlotInfo.slots();
        RecyclerView[] reels = getReels();
        // Stops at the shorter of the reels and the returned ids; a reel without an id stays where
        // it is.
        for (int i = 0; i < reels.length && i < slotIds.size(); i++) {
            // Stays 0 when no symbol matches; with duplicate ids the last match wins.
            int target = 0;
            for (int j = 0; j < slots.size(); j++) {
                if (slots.get(j).id() == slotIds.get(i)) {
                    target = j;
                }
            }
            // Rounds down to the start of the current cycle, then adds 3 + i full cycles and the
            // target index. With 10 symbols, position 1073741820 and target 4, reel 0 goes to
            // 1073741820 + 30 + 4 = 1073741854, and reel 2 adds 50 instead of 30.
            int position = mPositions[i] - mPositions[i] % slots.size() + slots.size() * (3 + i) + target;
            mPositions[i] = position;
            // A reel scrolling down stops with the target as its bottom cell: aiming one past it
            // stops the symbol in the middle row, under the arrows.
            reels[i].smoothScrollToPosition(position + 1);
        }
    }

    private void showReward(boolean jackpot, int value) {
        // The route's result is cast to SlotRewardDialog; the flags tell the dialog whether this
        // was a jackpot spin and what value was won.
        SlotRewardDialog dialog = (SlotRewardDialog) ARouter.getInstance().build("/slot/reward_dialog")
                .withBoolean("jackpot_slot", jackpot)
                .withInt("result_value", value)
                .navigation();
        // The dialog's ad button plays a rewarded video for the bet the dialog passes in.
        dialog.setAdAction(bet -> mAdLifecycleObserver.showRewardVideoAd("lucky_slot",
                "slot_reward_dialog_video_button", bet, AdLifecycleObserver.rewardConsumer()));
        dialog.show(getChildFragmentManager(), SlotRewardDialog.class.getName());
    }

    private void watchAdForSpins() {
        // Only a video that ends without error asks the server for extra spins under
        // WATCH_AD_OPTION_ID, and the result restarts the counter with the new count.
        mAdLifecycleObserver.showRewardVideoAd("extra_game_chances", "slot_watch_ad_spins", info -> {
            if (!info.isError()) {
                addDisposable(mViewModel.watchAdIncreaseSlotCount(WATCH_AD_OPTION_ID).subscribe(
                        result -> updateLeftCount(result.leftCount(), result.refreshSeconds()),
                        RxErrorConsumer.DEFAULT));
            }
        });
    }

    /**
     * A login or logout reloads the machine's whole state for the new session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        loadSlotInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        loadSlotInfo();
    }
}
