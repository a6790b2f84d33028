/*
 * Per-activity scoped Dagger subcomponent that injects GodViewActivity. Its nested builder extends
 * AndroidInjector.Builder, which is how the activity's injector is produced.
 */
package com.evlaza.unitygame.controller.god_view.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.god_view.GodViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface GodViewActivitySubcomponent extends AndroidInjector<GodViewActivity> {

    @Subcomponent.Builder
    abstract class GodViewActivitySubcomponentBuilder extends AndroidInjector.Builder<GodViewActivity> {

    }
}
