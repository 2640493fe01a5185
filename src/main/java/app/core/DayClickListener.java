/*
 * On a click, builds a CalendarDay from the stored position and the month read from the adapter's
 * calendar. It moves that day inside the start and end bounds, passes the result to R0, and then
 * calls S0 with 1.
 */
package app.core;

import android.view.View;

import java.util.Calendar;

public final class DayClickListener implements View.OnClickListener {
    public final int position;
    public final YearAdapter host;

    public DayClickListener(YearAdapter yearAdapter, int i) {
        this.host = yearAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        YearAdapter yearAdapter = this.host;
        // The month is read at click time, so the day follows whatever value c0 holds when the
        // click happens.
        int i = yearAdapter.calendar.c0.month;
        CalendarDay day = CalendarDay.create(this.position, i);
        com.google.android.material.datepicker.c materialCalendar = yearAdapter.calendar;
        com.google.android.material.datepicker.CalendarConstraints constraints = materialCalendar.b0;
        CalendarDay start = constraints.s;
        Calendar startCalendar = start.calendar;
        Calendar dayCalendar = day.calendar;
        // Clamp the picked day into the allowed range
        if (dayCalendar.compareTo(startCalendar) < 0) {
            day = start;
        } else {
            // Reached only when the day is not before start; a day equal to either bound is kept
            // as it is, because compareTo returns 0.
            CalendarDay end = constraints.J;
            if (dayCalendar.compareTo(end.calendar) > 0) {
                day = end;
            }
        }
        materialCalendar.R0(day);
        materialCalendar.S0(1);
    }
}
