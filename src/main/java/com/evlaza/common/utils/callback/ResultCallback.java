package com.evlaza.common.utils.callback;

/**
 * Hands one result back to the caller (files chosen, an ad's outcome, an amount).
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
