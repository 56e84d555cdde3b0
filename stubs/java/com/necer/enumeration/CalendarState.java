// Stand-in for NCalendar 4.x CalendarState.
package com.necer.enumeration;

public enum CalendarState {
    MONTH, WEEK
}
