/*
 * Empty Dagger module that declares no bindings of its own.
 */
package com.evlaza.unitygame.controller.invite.di;

import dagger.Module;

@Module
public abstract class InviteModule {
}
