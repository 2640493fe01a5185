/*
 * Supplies one header cell per weekday for a calendar grid, starting at the calendar's first day
 * of week. getItem and getView map a column position to a Calendar DAY_OF_WEEK value with the same
 * wrap rule. getView reuses a single calendar to get the narrow label shown in the cell and the
 * long name used for the content description.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {
    public final int daysInWeek;
    public final int firstDayOfWeek;
    /**
     * Shared across calls: each getView overwrites its DAY_OF_WEEK field before reading display
     * names.
     */
    public final Calendar calendar = CalendarUtils.createCalendar(null);

    public DayOfWeekAdapter() {
        Calendar calendar = this.calendar;
        // For a Gregorian calendar this is 7, which also fixes getCount.
        this.daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public final int getCount() {
        return this.daysInWeek;
    }

    @Override
    public final Object getItem(int i) {
        if (i >= this.daysInWeek) {
            return null;
        }
        // Wraps past the last day: with firstDayOfWeek 2 and daysInWeek 7, position 6 gives 8,
        // which becomes 1. One subtraction is enough because i is below daysInWeek.
        int dayOfWeek = this.firstDayOfWeek + i;
        if (dayOfWeek > this.daysInWeek) {
            dayOfWeek -= this.daysInWeek;
        }
        return Integer.valueOf(dayOfWeek);
    }

    @Override
    public final long getItemId(int i) {
        // Every item reports id 0.
        return 0L;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        // Inflates only when there is no recycled view; a recycled view is cast straight to
        // TextView.
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int dayOfWeek = i + this.firstDayOfWeek;
        if (dayOfWeek > this.daysInWeek) {
            dayOfWeek -= this.daysInWeek;
        }
        this.calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        // The narrow format is for the cell text. The long format is used for the content
        // description.
        textView.setText(this.calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.NARROW_FORMAT, textView.getResources().getConfiguration().locale));
        // The long name here uses the default locale, while the cell text above uses the
        // resources' configuration locale.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
        return textView;
    }
}
