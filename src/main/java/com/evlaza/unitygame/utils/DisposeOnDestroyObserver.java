/*
 * Disposes the held subscription, unless it is already disposed, when the observed lifecycle
 * reaches ON_DESTROY; disposable must be set before that event.
 */
package com.evlaza.unitygame.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;

class DisposeOnDestroyObserver implements LifecycleObserver {

  Disposable disposable;

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    if (!disposable.isDisposed()) {
      disposable.dispose();
    }
  }
}
