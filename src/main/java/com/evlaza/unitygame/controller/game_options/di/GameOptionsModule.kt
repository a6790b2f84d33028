/*
 * Declares an empty Dagger module for the game options screen.
 */
package com.evlaza.unitygame.controller.game_options.di

import dagger.Module

@Module
abstract class GameOptionsModule {
}
