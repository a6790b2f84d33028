/*
 * Dagger subcomponent in per-activity scope that injects a GameOptionsActivity. Its nested builder
 * is the AndroidInjector builder through which the activity's injector is created.
 */
package com.evlaza.unitygame.controller.game_options.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.game_options.GameOptionsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GameOptionsActivitySubcomponent extends AndroidInjector<GameOptionsActivity> {

    @Subcomponent.Builder
    public abstract class GameOptionsActivitySubcomponentBuilder extends AndroidInjector.Builder<GameOptionsActivity> {
    }
}
