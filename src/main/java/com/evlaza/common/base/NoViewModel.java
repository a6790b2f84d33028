package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

/**
 * Type argument for screens that have no view model: none is created for it.
 */
public final class NoViewModel extends ViewModel {
}
