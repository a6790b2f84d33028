/*
 * Copies the dialog's arguments Bundle into its annotated fields by key. When a required value
 * (reward_info or source) comes out null, it logs an error and throws nothing, so the dialog still
 * opens with that field null.
 */
package com.evlaza.unitygame.controller.unity_match_game.fragment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnityRewardDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Each read below calls getArguments(), so the target must already have an arguments Bundle. A
    // missing key yields null for parcelables and strings and false for the two booleans.
    UnityRewardDialog substitute = (UnityRewardDialog)target;
    substitute.mRewardInfo = substitute.getArguments().getParcelable("reward_info");
    if (null == substitute.mRewardInfo) {
      Log.e("ARouter::", "The field 'mRewardInfo' is null, in class '" + UnityRewardDialog.class.getName() + "!");
    }
    substitute.mProgressRewardData = substitute.getArguments().getParcelable("game_progress_data");
    substitute.mSource = substitute.getArguments().getString("source");
    if (null == substitute.mSource) {
      Log.e("ARouter::", "The field 'mSource' is null, in class '" + UnityRewardDialog.class.getName() + "!");
    }
    substitute.mIsNewbie = substitute.getArguments().getBoolean("is_newbie");
    substitute.mIsMiss = substitute.getArguments().getBoolean("is_miss");
  }
}
