/*
 * Dagger module with no bindings of its own. Including it brings in the PluginGameApi, CashApi and
 * JoyApi modules together.
 */
package com.evlaza.unitygame.controller.unity_match_game.di;

import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;

import dagger.Module;

@Module(includes = {
    PluginGameApiModule.class,
    CashApiModule.class,
    JoyApiModule.class
})
public abstract class UnityMatchGameModule {
}
