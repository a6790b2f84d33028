package com.evlaza.common.utils.net;

/**
 * Posted on the bus when a request could not reach the server.
 */
public class NoNetworkEvent {
}
