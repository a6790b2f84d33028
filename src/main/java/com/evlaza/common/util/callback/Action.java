package com.evlaza.common.util.callback;

/**
 * An action with no arguments.
 */
public interface Action {
    void call();
}
