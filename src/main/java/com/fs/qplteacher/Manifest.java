/*
 * Holds the app's JPUSH_MESSAGE permission name as a string constant.
 */
package com.fs.qplteacher;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.fs.qplteacher.permission.JPUSH_MESSAGE";
    }
}
