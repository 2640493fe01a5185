package app.core;

import android.database.Cursor;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Reads database cursors: walks the rows and fetches columns by name.
 */
public final class CursorUtil {

    /** Hands every row of the cursor, from the first on, to the action. */
    public static void forEachRow(Cursor cursor, kotlin.jvm.functions.Function1 action) {
        if (cursor.moveToFirst()) {
            do {
                action.invoke(cursor);
            } while (cursor.moveToNext());
        }
    }

    /** Maps every row of the cursor, in order. */
    public static <T> ArrayList<T> mapRows(Cursor cursor, kotlin.jvm.functions.Function1 mapper) {
        ArrayList<T> rows = new ArrayList<>(cursor.getCount());
        if (cursor.moveToFirst()) {
            do {
                rows.add((T) mapper.invoke(cursor));
            } while (cursor.moveToNext());
        }
        return rows;
    }

    public static long getLongColumn(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static Long getNullableLongColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static Integer getNullableIntColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    public static String getStringColumn(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static String getNullableStringColumn(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** Decimals are stored as text; a NULL column gives null. */
    public static BigDecimal getDecimalColumn(Cursor cursor, String column) {
        String text = getNullableStringColumn(cursor, column);
        return text == null ? null : new BigDecimal(text);
    }

    /** The last value a progression from start towards end with the given step reaches. */
    public static int alignToStep(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    /**
     * Whether a disconnect that happened at the given time (epoch millis) lies longer ago than
     * the five-minute margin, so the session has to be treated as expired.
     */
    public static boolean isExpired(long disconnectedAt) {
        long margin = ((Number) FiveMinutesProvider.INSTANCE.invoke()).longValue();
        return System.currentTimeMillis() - disconnectedAt > margin;
    }
}
