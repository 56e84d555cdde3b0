/*
 * Holds no data; it signals purely through its class.
 */
package com.fs.qplteacher.event;

public class ScheduleEvent {
}
