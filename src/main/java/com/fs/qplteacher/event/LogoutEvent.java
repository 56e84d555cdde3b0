/*
 * Carries no fields; only its type distinguishes it from other events.
 */
package com.fs.qplteacher.event;

public class LogoutEvent {

}
