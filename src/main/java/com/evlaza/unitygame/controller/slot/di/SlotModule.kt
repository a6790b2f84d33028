/*
 * Declares an empty Dagger module for the slot feature, with no bindings.
 */
package com.evlaza.unitygame.controller.slot.di

import dagger.Module

@Module
abstract class SlotModule {

}
