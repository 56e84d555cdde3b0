/*
 * Carries nothing; its type alone tells listeners what happened.
 */
package com.fs.qplteacher.event;

public class UserInfoEvent {
}
