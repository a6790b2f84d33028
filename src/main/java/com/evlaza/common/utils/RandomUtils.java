package com.evlaza.common.utils;

import java.util.Random;

public final class RandomUtils {
    private static final Random sRandom = new Random();

    private RandomUtils() {
    }

    /**
     * A random int from min (inclusive) to max (exclusive).
     */
    public static int randomInt(int min, int max) {
        return min + sRandom.nextInt(max - min);
    }
}
