package com.evlaza.unitygame.utils.notice;

/**
 * Holds no state; its constructor does nothing.
 */
public class Placeholder {
    public Placeholder() {

    }
}
