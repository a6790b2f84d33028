/*
 * Fresco memory-trim registry that ignores every registration, so nothing registered through it is
 * ever asked to trim.
 */
package com.evlaza.unitygame.app;

import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

/**
 * Stateless shared instance; use {@link #INSTANCE}.
 */
public final class MemoryTrimSingleton implements MemoryTrimmableRegistry {
  public static final MemoryTrimSingleton INSTANCE = new MemoryTrimSingleton();

  /**
   * The private constructor leaves INSTANCE as the only object.
   */
  private MemoryTrimSingleton() {}

  /**
   * Accepts the object and keeps no reference to it.
   */
  @Override
  public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
  }

  @Override
  public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
  }
}
