/*
 * Copies the "content" string from an UnityExitDialog's arguments bundle into its content field
 * when ARouter injects that dialog.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnityExitDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnityExitDialog substitute = (UnityExitDialog)target;
    // getString yields null when "content" is missing; the dialog then keeps the layout's own
    // text.
    substitute.content = substitute.getArguments().getString("content");
  }
}
