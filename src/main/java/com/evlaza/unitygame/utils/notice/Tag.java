package com.evlaza.unitygame.utils.notice;

/**
 * Wraps one string value that is set at construction.
 */
public class Tag {

    private String value;

    public Tag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
