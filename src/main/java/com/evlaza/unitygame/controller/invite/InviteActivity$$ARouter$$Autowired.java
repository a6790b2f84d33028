/*
 * Copies the two boolean intent extras into an InviteActivity's annotated fields. A missing extra
 * leaves the field at its current value, which is false unless it was set earlier.
 */
package com.evlaza.unitygame.controller.invite;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InviteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InviteActivity, or the cast throws.
    InviteActivity substitute = (InviteActivity)target;
    substitute.input_invite_code = substitute.getIntent().getBooleanExtra("input_invite_code", substitute.input_invite_code);
    substitute.can_skip = substitute.getIntent().getBooleanExtra("can_skip", substitute.can_skip);
  }
}
