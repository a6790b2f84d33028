/*
 * Backs a game options screen with data-binding fields for cash balance, joy balance, the user's
 * invite code and whether an invite code was already used. On construction it registers for bus
 * events, posts balance refresh events, subscribes to the app's user-property stream and loads
 * both invite values. Invite values come from preferences first and fall back to the invite API on
 * an IO thread, with results set on the main thread. Logout is returned as a Completable that does
 * nothing until the caller subscribes.
 */
package com.evlaza.unitygame.controller.game_options.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.evlaza.common.base.BaseViewModel
import com.evlaza.common.utils.rx.RxErrorConsumer
import com.evlaza.common.utils.model.Preferences
import com.evlaza.common.widget.event.CashAutoRefreshEvent
import com.evlaza.model.auth.AuthRepository
import com.evlaza.model.common.CommonApi
import com.evlaza.model.invite.InviteApi
import com.evlaza.model.user_info.types.UserProperty
import com.evlaza.unitygame.app.App
import com.evlaza.unitygame.controller.invite.event.InviteCodeSubmittedEvent
import com.evlaza.unitygame.utils.notice.RefreshJoyEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameOptionsViewModel @Inject constructor(
    private val mBus: EventBus,
    private val mAuthRepository: AuthRepository,
    private val mCommonApi: CommonApi,
    private val mInviteApi: InviteApi) : BaseViewModel() {

    var mCashObservable = ObservableLong(0)

    var mJoyBalance: ObservableLong = ObservableLong(0)

    /**
     * Both invite fields start from the cached preferences so the screen has a value at once; the
     * loaders below may replace them, and onInviteCodeUsedEvent forces the flag to true.
     */
    val mInviteCodeObservable: ObservableField<String> = ObservableField(Preferences.get("pref_invite_code", ""))

    val mInputInviteCodeObservable: ObservableBoolean = ObservableBoolean(Preferences.get("pref_used_invite_code", false))

    init {
        registerEventBus()
        refreshBalance()
        observeUserProperty()
        getInviteCode()
        loadUsedInviteCode()
    }

    /**
     * 获取邀请码
     */
    private fun getInviteCode() {
        addDisposable(Observable.fromCallable(Callable {
            // A null or empty cached code counts as missing, so the API is asked again until a
            // non-empty code has been stored.
            var inviteCode = Preferences.get("pref_invite_code", "")
            if (inviteCode.isNullOrEmpty()) {
                // The blocking wait happens inside the callable, which runs on Schedulers.io(), so
                // the main thread is not held; if the request fails, the error goes to
                // RxErrorConsumer.DEFAULT and nothing is cached.
                val result = mInviteApi.inviteCode().blockingFirst()
                inviteCode = result.invite_code()

                Preferences.put("pref_invite_code", inviteCode)
            }

            inviteCode
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<String> {
                    mInviteCodeObservable.set(it)
                }, RxErrorConsumer.DEFAULT))
    }

    /**
     * whether the user has used an invite code
     */
    private fun loadUsedInviteCode() {
        addDisposable(Single.fromCallable(Callable {
            // contains is checked instead of relying on the false default, since a stored false
            // and a value never fetched would otherwise look the same and the API would never be
            // asked.
            if (Preferences.contains("pref_used_invite_code")) {
                Preferences.get("pref_used_invite_code", false)
            } else {
                val result = mInviteApi.hasUsedInviteCode().blockingFirst()
                val hasUsedCode = result.has_used_code()
                Preferences.put("pref_used_invite_code", hasUsedCode)

                hasUsedCode
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> {
                    mInputInviteCodeObservable.set(it)
                }, RxErrorConsumer.LOG_ERROR))
    }

    private fun observeUserProperty() {
        addDisposable(App.getInstance().getUserPropertyFlow()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<UserProperty> {
                    // Both balances are set again on every emission of the user-property stream,
                    // on the main thread where bound views update.
                    mCashObservable.set(it.cash_balance().balance())

                    mJoyBalance.set(it.joy_amount())
                }, RxErrorConsumer.LOG_ERROR))
    }

    private fun refreshBalance() {
        mBus.post(CashAutoRefreshEvent())
        mBus.post(RefreshJoyEvent())
    }

    override fun getBus(): EventBus {
        return mBus
    }

    /**
     * 执行登出操作
     */
    fun logout(): Completable {
        // Push registration is deleted first, then the auth logout uses the current token, and
        // App.getInstance().logout() runs only after both complete; if either call fails, the
        // local logout is skipped.
        return mCommonApi.deletePushRegInfo()
                .andThen(mAuthRepository.logout(App.getInstance().getSelf().token))
                .doOnComplete(LogoutAction)
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInviteCodeUsedEvent(event: InviteCodeSubmittedEvent) {
        mInputInviteCodeObservable.set(true)
    }

    private object LogoutAction : Action {
        override fun run() {
            App.getInstance().logout()
        }
    }
}
