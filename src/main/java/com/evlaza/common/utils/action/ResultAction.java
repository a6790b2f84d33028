package com.evlaza.common.utils.action;

/**
 * An action that receives a result.
 */
public interface ResultAction<T> {
    void onResult(T result);
}
