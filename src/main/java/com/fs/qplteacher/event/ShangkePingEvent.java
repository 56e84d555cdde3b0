/*
 * Dataless marker; listeners tell it apart only by its class.
 */
package com.fs.qplteacher.event;

public class ShangkePingEvent {
}
