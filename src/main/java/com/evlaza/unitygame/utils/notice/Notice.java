package com.evlaza.unitygame.utils.notice;

/**
 * Holds display text and whether the notice is enabled.
 */
public class Notice {
    private String text;
    private boolean enabled;

    public Notice(String text, boolean enabled, String extra) {
        this.text = text;
        this.enabled = enabled;
    }

    public String getText() {
        return  text;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
