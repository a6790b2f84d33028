/*
 * Fills GameGiftBagDialog's @Autowired fields from its fragment arguments: the int under
 * "game_level" goes into mGameLevel and the string under "type" goes into type. Both must be set
 * before bindViews branches on them.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameGiftBagDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameGiftBagDialog substitute = (GameGiftBagDialog)target;
    substitute.mGameLevel = substitute.getArguments().getInt("game_level");
    substitute.type = substitute.getArguments().getString("type");
  }
}
