/*
 * Keeps a paging month calendar's title button in step with scrolling. Each onScrolled call takes
 * the adapter position of a visible item, adds it as whole months to the calendar at
 * monthAdapter.d_3.s.s, stores the resulting date in calendarView.c0 and writes a month-and-year
 * label to toggleButton. When scrolling settles, onScrollStateChanged reads that button text back
 * for accessibility, so the announcement depends on the label written by the last onScrolled call.
 */
package app.core;

import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;

public final class CalendarPageScrollListener extends RecyclerView.OnScrollListener {
    public final com.google.android.material.datepicker.g monthAdapter;
    public final com.google.android.material.datepicker.c calendarView;
    public final MaterialButton toggleButton;

    public CalendarPageScrollListener(com.google.android.material.datepicker.c calendarView,
            com.google.android.material.datepicker.g monthAdapter, MaterialButton toggleButton) {
        super();
        this.calendarView = calendarView;
        this.monthAdapter = monthAdapter;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state announces, so a fling that passes several months is spoken once,
        // after it stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.announceForAccessibility(toggleButton.getText());
        }
    }


    // Scrolling back uses the first visible month, scrolling forward the last one
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int month;
        // A dx of zero, such as a purely vertical or programmatic scroll event, takes the else
        // branch and uses the last visible item.
        if (dx < 0) {
            month = ((LinearLayoutManager) calendarView.g0.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            month = ((LinearLayoutManager) calendarView.g0.getLayoutManager()).findLastVisibleItemPosition();
        }

        // The item position is treated as a month offset from the start calendar: position 0 is
        // the start month and position 3 is three months later.
        Calendar dateCalendar = CalendarUtils.copy(monthAdapter.d_3.s.s);
        dateCalendar.add(Calendar.MONTH, month);
        calendarView.c0 = new CalendarDay(dateCalendar);

        Calendar mCalendar = CalendarUtils.copy(monthAdapter.d_3.s.s);

        mCalendar.add(Calendar.MONTH, month);

        // The day is pinned to 1 so the formatted date lies inside the target month whatever day
        // the start calendar held.
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);

        Calendar firstDayCalendar = CalendarUtils.copy(mCalendar);

        int month1 = firstDayCalendar.get(Calendar.MONTH);
        int year = firstDayCalendar.get(Calendar.YEAR);

        int daysInWeek = firstDayCalendar.getMaximum(Calendar.DAY_OF_WEEK);
        int daysInMonth = firstDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar firstDayOfMonth = firstDayCalendar;

        long timeInMillis = firstDayCalendar.getTimeInMillis();
        // FORMAT_NO_MONTH_DAY with FORMAT_SHOW_YEAR gives only month and year, and FORMAT_UTC
        // formats the millis in UTC rather than the device zone.
        String monthYearDesc = DateUtils.formatDateTime(null, firstDayOfMonth.getTimeInMillis(),
                DateUtils.FORMAT_UTC | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);

        toggleButton.setText(monthYearDesc);
    }

}
