/*
 * Dagger subcomponent that injects a GameGiftBagDialog through AndroidInjector. Its nested builder
 * is what Dagger uses to create it, and its bindings live in the PerActivity scope.
 */
package com.evlaza.unitygame.controller.unity_match_game.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.unity_match_game.fragment.GameGiftBagDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GameGiftBagDialogSubcomponent extends AndroidInjector<GameGiftBagDialog> {

  @Subcomponent.Builder
  public abstract class GameGiftBagDialogSubcomponentBuilder extends AndroidInjector.Builder<GameGiftBagDialog> {}
}
