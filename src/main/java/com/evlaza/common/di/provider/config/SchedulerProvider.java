/*
 * Hands out RxJava's shared io scheduler, the one Retrofit calls subscribe on.
 */
package com.evlaza.common.di.provider.config;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {

  public Scheduler io() {
    return Schedulers.io();
  }
}
