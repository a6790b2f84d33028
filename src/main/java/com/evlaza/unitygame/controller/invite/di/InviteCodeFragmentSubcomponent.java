/*
 * Dagger subcomponent with per-activity scope, whose builder creates the injector for an
 * InviteCodeFragment's injected fields.
 */
package com.evlaza.unitygame.controller.invite.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.invite.fragment.InviteCodeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface InviteCodeFragmentSubcomponent extends AndroidInjector<InviteCodeFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InviteCodeFragment> {
    }
}
