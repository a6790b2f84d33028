/*
 * Holds the invite screen's data. getInviteCode fills mInviteCodeObservable with the user's own
 * invite code, read from preferences or, when none is stored, fetched from InviteApi and cached.
 * useInviteCode returns the API call for a code, with results delivered on the main thread.
 */
package com.evlaza.unitygame.controller.invite.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.model.base.types.BooleanResult;
import com.evlaza.model.invite.InviteApi;
import com.evlaza.model.invite.types.InviteCodeResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InviteViewModel extends BaseViewModel {

    /**
     * Stays null until getInviteCode delivers a value; setting it notifies any observers.
     */
    public final ObservableField<String> mInviteCodeObservable;

    private final EventBus mBus;

    private final InviteApi mInviteApi;

    @Inject
    public InviteViewModel(EventBus bus, InviteApi inviteApi) {
        // mBus is set first, so getBus() returns the injected bus once registerEventBus runs.
        mBus = bus;
        registerEventBus();
        mInviteApi = inviteApi;
        mInviteCodeObservable = new ObservableField<>();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public void getInviteCode() {
        addDisposable(Observable.fromCallable(() -> {
                    String inviteCode = Preferences.get("pref_invite_code", "");
                    // This runs on an io thread, so blockingFirst can wait for the network. An
                    // empty code from the API is stored as is and triggers a new fetch on the next
                    // call. A failed fetch leaves the field unchanged.
                    if (TextUtils.isEmpty(inviteCode)) {
                        InviteCodeResult inviteCodeResult = mInviteApi.inviteCode().blockingFirst();
                        inviteCode = inviteCodeResult.invite_code();
                        Preferences.put("pref_invite_code", inviteCode);
                    }
                    return inviteCode;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mInviteCodeObservable::set, RxErrorConsumer.DEFAULT)
        );
    }

    /**
     * Nothing is sent until the caller subscribes, as InviteCodeFragment does. Only result
     * delivery moves to the main thread.
     */
    public Observable<BooleanResult> useInviteCode(String code) {
        return mInviteApi.useInviteCode(code)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
