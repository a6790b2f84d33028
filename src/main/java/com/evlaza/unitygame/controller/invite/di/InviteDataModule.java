/*
 * Dagger module that contributes only the bindings of InviteApiModule.
 */
package com.evlaza.unitygame.controller.invite.di;

import com.evlaza.model.invite.module.InviteApiModule;

import dagger.Module;

@Module(includes = {InviteApiModule.class})
public abstract class InviteDataModule {
}
