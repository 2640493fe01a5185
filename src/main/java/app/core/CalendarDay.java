/*
 * Represents one calendar month as a value: the static factories and the constructor all end with
 * a Calendar set to day one, which is copied and whose month, year, week length, month length and
 * epoch millis are cached. Equality and hashing use only month and year, and parceling writes just
 * those two ints.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Calendar;

public final class CalendarDay implements Comparable, Parcelable {
    public static final Parcelable.Creator<CalendarDay> CREATOR = new CalendarDayCreator();
    public final Calendar calendar;
    public final int daysInMonth;
    public final int daysInWeek;
    public String formattedDate;
    public final int month;
    public final long millis;
    public final int year;

    public CalendarDay(Calendar calendar) {
        // This changes the caller's Calendar before it is copied, so the instance passed in is
        // also moved to the first of its month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = CalendarUtils.copyCalendar(calendar);
        this.month = this.calendar.get(Calendar.MONTH);
        this.year = this.calendar.get(Calendar.YEAR);
        this.daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        this.millis = this.calendar.getTimeInMillis();
    }

    public static CalendarDay of(int year, int month) {
        Calendar d = CalendarUtils.createCalendar(null);
        d.set(Calendar.YEAR, year);
        d.set(Calendar.MONTH, month);
        return new CalendarDay(d);
    }

    public static CalendarDay fromMillis(long timeInMillis) {
        Calendar d = CalendarUtils.createCalendar(null);
        d.setTimeInMillis(timeInMillis);
        return new CalendarDay(d);
    }

    @Override
    public final int compareTo(Object other) {
        // This orders by the full instant of the stored calendars, while equals looks only at
        // month and year.
        return this.calendar.compareTo(((CalendarDay) other).calendar);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getWeekdayOffset() {
        int dow = this.calendar.get(Calendar.DAY_OF_WEEK);
        int offset = dow - this.calendar.getFirstDayOfWeek();
        // Where the week starts on Sunday (1) and the first falls on Wednesday (4), the offset is
        // 4-1=3. Where the week starts on Monday (2) and the first is a Sunday (1), it is -1+7=6.
        return offset < 0 ? offset + this.daysInWeek : offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) o;
        if (this.month == that.month && this.year == that.year) {
            return true;
        }
        return false;
    }

    public final String getFormattedDate() {
        if (this.formattedDate == null) {
            // This is computed on the first call and kept in the mutable field, so later calls
            // return the same string.
            this.formattedDate = DateUtils.formatDateTime(null, this.calendar.getTimeInMillis(), 8228);
        }
        return this.formattedDate;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.month, this.year});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
    }
}
