/*
 * Marker with no data; receivers react to its type alone.
 */
package com.fs.qplteacher.event;

public class CourseOrderEvent {

    public CourseOrderEvent() {
    }
}
