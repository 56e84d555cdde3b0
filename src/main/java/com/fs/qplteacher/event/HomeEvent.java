/*
 * Empty marker type; its class alone identifies the signal.
 */
package com.fs.qplteacher.event;

public class HomeEvent {
}
