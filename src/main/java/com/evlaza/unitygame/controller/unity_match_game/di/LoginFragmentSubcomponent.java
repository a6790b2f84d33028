/*
 * Dagger subcomponent that injects a LoginFragment through AndroidInjector. Its nested builder is
 * what Dagger uses to create it, and its bindings live in the PerActivity scope.
 */
package com.evlaza.unitygame.controller.unity_match_game.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.unity_match_game.fragment.LoginFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

  @Subcomponent.Builder
  public abstract class LoginFragmentSubcomponentBuilder extends AndroidInjector.Builder<LoginFragment> {

  }
}
