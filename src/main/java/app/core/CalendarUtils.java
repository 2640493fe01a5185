package app.core;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * UTC calendars for the date picker's months and days (as material's UtcDates): every value is
 * a calendar in UTC, so a day or month is the same wherever the device is.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A UTC calendar at the instant of raw, or a cleared one (the epoch) when raw is null. */
    public static Calendar createCalendar(Calendar raw) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (raw == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(raw.getTimeInMillis());
        }
        return utc;
    }

    /** A UTC calendar at the start of raw's day (year, month and day of month kept). */
    public static Calendar copyCalendar(Calendar raw) {
        Calendar rawInUtc = createCalendar(raw);
        Calendar day = createCalendar(null);
        day.set(rawInUtc.get(Calendar.YEAR), rawInUtc.get(Calendar.MONTH), rawInUtc.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /** The same as copyCalendar. */
    public static Calendar copy(Calendar raw) {
        return copyCalendar(raw);
    }

    /** The same as copyCalendar. */
    public static Calendar copyOf(Calendar raw) {
        return copyCalendar(raw);
    }

    /** Today at midnight, as a UTC calendar. */
    public static Calendar today() {
        Calendar now = Calendar.getInstance();
        Calendar today = createCalendar(null);
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
