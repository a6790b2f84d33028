package com.evlaza.common.widget.event;

/**
 * Posted when the report page closes.
 */
public class CloseReportEvent {
}
