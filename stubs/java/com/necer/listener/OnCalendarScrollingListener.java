// Stand-in for NCalendar 4.x OnCalendarScrollingListener (the calendar does not scroll here, so never called).
package com.necer.listener;

public interface OnCalendarScrollingListener {
    void onCalendarScrolling(int distance);
}
