/*
 * Declares an activity-scoped Dagger subcomponent whose builder, bound to a SlotActivity, produces
 * the injector that fills that activity's fields.
 */
package com.evlaza.unitygame.controller.slot.di;

import com.evlaza.common.di.PerActivity;
import com.evlaza.unitygame.controller.slot.SlotActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@PerActivity
@Subcomponent
public interface SlotActivitySubcomponent extends AndroidInjector<SlotActivity> {

    @Subcomponent.Builder
    abstract class SlotActivitySubcomponentBuilder extends AndroidInjector.Builder<SlotActivity> {
    }

}
