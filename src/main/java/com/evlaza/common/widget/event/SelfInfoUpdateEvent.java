package com.evlaza.common.widget.event;

/**
 * Posted when the signed-in user's own data has changed.
 */
public class SelfInfoUpdateEvent {
}
