package com.evlaza.common.utils.net;

/**
 * Posted on the bus when the server refuses the session token (HTTP 401).
 */
public class TokenErrorEvent {
}
