package com.evlaza.common.utils.net;

/**
 * Posted on the bus when the server refuses the account (HTTP 403).
 */
public class AccountBannedEvent {
}
