// Stand-in for NCalendar 4.x BaseCalendar: the grid of days (the whole month, or the selected day's week).
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.LocalDate;

/**
 * Unlike the library's calendar, which pages between months or weeks, this stub redraws one grid:
 * a weekday header, then six rows (month) or one (week) starting at the Sunday on or before the
 * 1st or the selected day; tapping a day calls owner.select.
 */
public class BaseCalendar extends LinearLayout {
    private final EmuiCalendar owner;

    BaseCalendar(Context context, EmuiCalendar owner) {
        super(context);
        this.owner = owner;
        setOrientation(VERTICAL);
    }

    void show(LocalDate selected, boolean week) {
        removeAllViews();
        LocalDate first = week ? selected : selected.withDayOfMonth(1);
        // Weeks start on Sunday (joda: Monday 1 .. Sunday 7).
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        addView(row(new String[]{"日", "一", "二", "三", "四", "五", "六"}, null, null, null));
        for (int r = 0; r < (week ? 1 : 6); r++) {
            String[] days = new String[7];
            LocalDate[] dates = new LocalDate[7];
            for (int c = 0; c < 7; c++) {
                dates[c] = start.plusDays(r * 7 + c);
                days[c] = String.valueOf(dates[c].getDayOfMonth());
            }
            addView(row(days, dates, selected, week ? null : selected));
        }
    }

    private LinearLayout row(String[] texts, LocalDate[] dates, LocalDate selected, LocalDate month) {
        LinearLayout row = new LinearLayout(getContext());
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 7; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(texts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad, 0, pad);
            if (dates != null) {
                final LocalDate date = dates[i];
                if (date.equals(new LocalDate())) {
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                }
                if (date.equals(selected)) {
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundColor(0xFFFF7043);
                } else if (month != null && date.getMonthOfYear() != month.getMonthOfYear()) {
                    tv.setTextColor(Color.LTGRAY);
                }
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        owner.select(date);
                    }
                });
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
