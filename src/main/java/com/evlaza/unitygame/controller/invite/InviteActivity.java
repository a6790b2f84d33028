/*
 * Screen behind the invite route. On a fresh start with input_invite_code set, it hosts the
 * invite-code fragment as its root and passes can_skip on to it. The bus arrives through member
 * injection and is exposed through getBus().
 */
package com.evlaza.unitygame.controller.invite;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.unitygame.base.BaseActivity;
import com.evlaza.unitygame.controller.invite.fragment.InviteCodeFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/invite/activity")
public class InviteActivity extends BaseActivity {

    @Autowired
    boolean input_invite_code;

    @Autowired
    boolean can_skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the fragment was already restored, so a second copy is not
        // added. When input_invite_code is false, no content is loaded at all.
        if (null == savedInstanceState && input_invite_code) {
            InviteCodeFragment inviteCodeFragment = (InviteCodeFragment)
                    ARouter.getInstance().build("/invite_code/fragment")
                            .withBoolean("can_skip", can_skip)
                            .navigation();
            loadRootFragment(android.R.id.content, inviteCodeFragment);
        }
    }

    @Inject
    EventBus mBus;

    @Override
    protected EventBus getBus() {
        return mBus;
    }
}
