package com.evlaza.unitygame.push;

/**
 * A new push registration token, posted on the bus for upload.
 */
public class PushTokenEvent {
    private final String token;

    public PushTokenEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
