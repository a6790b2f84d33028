/*
 * Screen where the user enters an invite code and submits it through InviteViewModel. The submit
 * button unlocks at six characters, and either a tap on it or the keyboard's Next action sends the
 * code. A success posts InviteCodeSubmittedEvent, records the use in preferences and closes the
 * hosting activity. A stored be-invited code is prefilled unless it equals the user's own code.
 */
package com.evlaza.unitygame.controller.invite.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.block.escape.golden.R;
import com.evlaza.common.utils.rx.RxErrorConsumer;
import com.evlaza.common.helper.ui.StatusBarUtils;
import com.evlaza.common.utils.toast.ToastUtils;
import com.evlaza.common.utils.model.Preferences;
import com.evlaza.common.widget.CodeTransformationMethod;
import com.evlaza.unitygame.base.BaseViewModelFragment;
import com.evlaza.unitygame.controller.invite.event.InviteCodeSubmittedEvent;
import com.evlaza.unitygame.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.unitygame.databinding.FragmentInviteCodeBinding;

import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/invite_code/fragment")
public class InviteCodeFragment extends BaseViewModelFragment<InviteViewModel, FragmentInviteCodeBinding> {

    @Autowired
    boolean can_skip;

    @Inject
    EventBus mBus;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_invite_code;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        mDataBinding.setViewmodel(mViewModel);
    }

    /**
     * Sends the trimmed text. Request errors go to RxErrorConsumer.DEFAULT, while a result that is
     * not a success only shows the default error toast and keeps the screen open.
     */
    private void useInviteCode() {
        String code = mDataBinding.inviteCode.getText().toString().trim();
        addDisposable(mViewModel.useInviteCode(code)
                .subscribe(booleanResult -> {
                    if (booleanResult.isSuccess()) {
                        // The event and the stored flag come before finish(), so listeners and
                        // later checks see the code as used.
                        mBus.post(new InviteCodeSubmittedEvent());
                        Preferences.put("pref_used_invite_code", true);
                        mActivity.finish();
                        ToastUtils.show(R.string.enter_invite_code_success);
                    } else {
                        ToastUtils.show(com.evlaza.model.R.string.error_default);
                    }
                }, RxErrorConsumer.DEFAULT));
    }

    @Override
    protected void bindViews(View view) {
        StatusBarUtils.setTranslucent(mActivity);
        // Skip is shown only when can_skip is true. Both Skip and the toolbar's back arrow just
        // close the activity without submitting.
        mDataBinding.skip.setVisibility(can_skip ? View.VISIBLE : View.GONE);
        listenOnClick(mDataBinding.skip, v -> mActivity.finish());
        mDataBinding.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        // The button is enabled from the untrimmed length: "abc   " counts six and enables it. The
        // Next key checks the trimmed length instead, which is three here, so it does nothing.
        addDisposable(RxTextView.textChanges(mDataBinding.inviteCode)
                .map(text -> text.length() >= 6)
                .subscribe(mDataBinding.floatButton::setEnabled, RxErrorConsumer.LOG_ERROR)
        );
        // Only IME_ACTION_NEXT passes the predicate and is consumed; other actions fall through to
        // the default editor handling.
        addDisposable(
                RxTextView.editorActions(mDataBinding.inviteCode, action -> EditorInfo.IME_ACTION_NEXT == action)
                        .filter(action -> mDataBinding.inviteCode.getText().toString().trim().length() >= 6)
                        .subscribe(actionId -> useInviteCode(), RxErrorConsumer.LOG_ERROR)
        );
        listenOnClick(mDataBinding.floatButton, v -> this.useInviteCode());
        mDataBinding.inviteCode.setTransformationMethod(new CodeTransformationMethod());
        String beInvitedCode = Preferences.get("pref_be_invited_code", "");
        String myCode = Preferences.get("pref_invite_code", "");
        // Only a non-empty stored code that differs from the user's own code is prefilled, and the
        // cursor then moves to the end. An exception from setSelection is printed, and the text
        // stays set.
        if (!TextUtils.isEmpty(beInvitedCode) && !TextUtils.equals(beInvitedCode, myCode)) {
            mDataBinding.inviteCode.setText(beInvitedCode);
            try {
                mDataBinding.inviteCode.setSelection(mDataBinding.inviteCode.getText().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
