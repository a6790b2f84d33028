package com.evlaza.common.widget.share;

/**
 * Asks for the given text to be shared through the system share sheet.
 */
public class SystemShareEvent {
    private final String content;

    public SystemShareEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
