/*
 * Dagger subcomponent, scoped per activity, whose builder creates the injector that fills an
 * InviteActivity's injected members.
 */
package com.evlaza.unitygame.controller.invite.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.invite.InviteActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface InviteActivitySubcomponent extends AndroidInjector<InviteActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteActivity> {
    }
}
