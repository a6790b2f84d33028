package com.evlaza.common.widget.event;

/**
 * Posted when the user has logged out.
 */
public class LogoutEvent {
}
