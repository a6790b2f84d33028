/*
 * Dagger subcomponent that injects UnityMatchGameActivity through AndroidInjector. Its nested
 * builder is what Dagger uses to create it, and its bindings share the PerActivity scope with the
 * dialog subcomponents.
 */
package com.evlaza.unitygame.controller.unity_match_game.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.unity_match_game.UnityMatchGameActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface UnityMatchGameActivitySubcomponent extends AndroidInjector<UnityMatchGameActivity> {

  @Subcomponent.Builder
  public abstract class UnityMatchGameActivitySubcomponentBuilder extends AndroidInjector.Builder<UnityMatchGameActivity> {}
}
