/*
 * Click handler that moves the picker to the month one position before the last visible item of
 * its month list. It reads the position from the picker's LinearLayoutManager and offsets a copy
 * of the adapter's start calendar by that many months.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class MonthNavigationListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c picker;

    public final com.google.android.material.datepicker.g monthAdapter;

    public MonthNavigationListener(com.google.android.material.datepicker.c picker, com.google.android.material.datepicker.g monthAdapter) {
        this.picker = picker;
        this.monthAdapter = monthAdapter;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.c picker = this.picker;
        // Steps to the month before the one at the reported position.
        int previous = ((LinearLayoutManager) picker.g0.getLayoutManager()).findLastVisibleItemPosition() - 1;
        // Nothing happens when the last visible position is 0 or there is no visible item (-1
        // becomes -2).
        if (previous >= 0) {
            // The calendar is copied so that add does not change the adapter's stored start. Field
            // 2 is Calendar.MONTH, so this adds whole months.
            Calendar calendar = CalendarUtils.copyOf(this.monthAdapter.d_3.s.s);
            calendar.add(2, previous);
            picker.R0(new CalendarDay(calendar));
        }
    }
}
