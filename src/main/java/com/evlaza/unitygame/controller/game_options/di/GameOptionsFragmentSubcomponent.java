/*
 * Dagger subcomponent in per-activity scope that injects a GameOptionsFragment. The nested builder
 * extends AndroidInjector.Builder, so the fragment's injector is created through it.
 */
package com.evlaza.unitygame.controller.game_options.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.game_options.fragment.GameOptionsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GameOptionsFragmentSubcomponent extends AndroidInjector<GameOptionsFragment> {

    @Subcomponent.Builder
    public abstract class GameOptionsFragmentSubcomponentBuilder extends AndroidInjector.Builder<GameOptionsFragment> {
    }
}
