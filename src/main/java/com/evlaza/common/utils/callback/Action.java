package com.evlaza.common.utils.callback;

/**
 * An action with no arguments.
 */
public interface Action {
    void call();
}
