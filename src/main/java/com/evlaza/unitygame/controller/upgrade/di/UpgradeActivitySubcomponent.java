/*
 * Dagger subcomponent that injects an UpgradeActivity. Bindings with the PerActivity scope get one
 * instance per built subcomponent, and the nested builder takes the activity through
 * AndroidInjector.Builder.
 */
package com.evlaza.unitygame.controller.upgrade.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.upgrade.UpgradeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface UpgradeActivitySubcomponent extends AndroidInjector<UpgradeActivity> {

    @Subcomponent.Builder
    abstract class UpgradeActivitySubcomponentBuilder extends AndroidInjector.Builder<UpgradeActivity> {
    }
}
