/*
 * Sets an InviteCodeFragment's can_skip field from the fragment arguments.
 */
package com.evlaza.unitygame.controller.invite.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class InviteCodeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteCodeFragment substitute = (InviteCodeFragment)target;
    // getBoolean returns false when the key is absent, so Skip stays hidden unless the caller
    // passed true, as InviteActivity does with withBoolean.
    substitute.can_skip = substitute.getArguments().getBoolean("can_skip");
  }
}
