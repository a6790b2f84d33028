/*
 * Per-activity scoped Dagger subcomponent that injects GodViewFragment. Its nested builder extends
 * AndroidInjector.Builder, which is how the fragment's injector is produced.
 */
package com.evlaza.unitygame.controller.god_view.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.god_view.fragment.GodViewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GodViewFragmentSubcomponent extends AndroidInjector<GodViewFragment> {

    @Subcomponent.Builder
    abstract class GodViewFragmentSubcomponentBuilder extends AndroidInjector.Builder<GodViewFragment> {

    }
}
