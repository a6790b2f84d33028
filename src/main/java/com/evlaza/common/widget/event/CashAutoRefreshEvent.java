package com.evlaza.common.widget.event;

/**
 * Asks for the cash balance to be fetched again.
 */
public class CashAutoRefreshEvent {
}
