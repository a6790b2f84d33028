package com.evlaza.unitygame.app;

import com.facebook.common.memory.b_2;

/**
 * Stateless shared instance; use {@link #INSTANCE}.
 */
public final class MemoryTrimSingleton implements b_2 {
  public static final MemoryTrimSingleton INSTANCE = new MemoryTrimSingleton();

  private MemoryTrimSingleton() {}
}
