package com.evlaza.common.helper.rx;

/**
 * What to do once the lucky bag is opened.
 */
public interface OpenAction {
    void call();
}
