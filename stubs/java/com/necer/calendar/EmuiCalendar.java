// Stand-in for NCalendar 4.x EmuiCalendar: arrows and a day grid on top, the one child view from the layout below.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.listener.OnCalendarStateChangedListener;

import org.joda.time.LocalDate;

public class EmuiCalendar extends LinearLayout {
    private final BaseCalendar calendar;
    private LocalDate selected = new LocalDate();
    private CalendarState state = CalendarState.MONTH;
    private boolean shown;
    private OnCalendarChangedListener changedListener;
    private OnCalendarStateChangedListener stateListener;

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // NCalendar turns pages by swiping; this stub turns them with these two arrows.
        LinearLayout arrows = new LinearLayout(context);
        arrows.addView(arrow("‹", -1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        arrows.addView(arrow("›", 1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(arrows);
        calendar = new BaseCalendar(context, this);
        addView(calendar);
        calendar.show(selected, false);
    }

    /** Moves the selection one week or one month, like turning a page. */
    private TextView arrow(String text, final int step) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(20);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(state == CalendarState.WEEK ? selected.plusWeeks(step) : selected.plusMonths(step));
            }
        });
        return tv;
    }

    void select(LocalDate date) {
        selected = date;
        calendar.show(date, state == CalendarState.WEEK);
        if (changedListener != null) {
            changedListener.onCalendarChange(calendar, date.getYear(), date.getMonthOfYear(), date);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!shown) {
            shown = true;
            // Like NCalendar, the first day is reported after layout, once the screen has set its listener.
            post(new Runnable() {
                @Override
                public void run() {
                    select(selected);
                }
            });
        }
    }

    public void setCalendarState(CalendarState calendarState) {
        state = calendarState;
        calendar.show(selected, state == CalendarState.WEEK);
        if (stateListener != null) {
            stateListener.onCalendarStateChange(state);
        }
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.changedListener = listener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        this.stateListener = listener;
    }

    /**
     * Ignored here, so never called; NCalendar calls it with the selected days in
     * multiple-selection mode.
     */
    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
    }

    /**
     * Ignored too; NCalendar calls it with the distance while the calendar folds between month and
     * week.
     */
    public void setOnCalendarScrollingListener(OnCalendarScrollingListener listener) {
    }
}
