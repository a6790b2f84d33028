/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.evlaza.unitygame.controller.unity_match_game.di;

import dagger.Module;

@Module
public abstract class UnityMatchGameBindingModule {
}
