/*
 * Declares an empty Dagger module for the god view, holding no bindings.
 */
package com.evlaza.unitygame.controller.god_view.di;

import dagger.Module;

@Module
public abstract class GodViewModule {
}
