package com.evlaza.common.widget.event;

/**
 * Posted when a user has logged in.
 */
public class LoginSuccessEvent {
}
