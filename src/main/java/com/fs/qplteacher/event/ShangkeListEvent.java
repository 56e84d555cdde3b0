/*
 * No fields, so the event type itself is the whole message.
 */
package com.fs.qplteacher.event;

public class ShangkeListEvent {
}
