/*
 * Hands each by-name column read to the matching CursorUtil method; a missing column throws from
 * getColumnIndexOrThrow, and the OrNull forms give null for a SQL NULL.
 */
package app.core;

import android.database.Cursor;

/**
 * Column reads by name, as CursorUtil offers them.
 */
public final class CursorValues {

    public static long getLong(Cursor cursor, String column) {
        return CursorUtil.getLongColumn(cursor, column);
    }

    public static Long getLongOrNull(Cursor cursor, String column) {
        return CursorUtil.getNullableLongColumn(cursor, column);
    }

    public static Integer getIntOrNull(Cursor cursor, String column) {
        return CursorUtil.getNullableIntColumn(cursor, column);
    }

    public static String getStringOrNull(Cursor cursor, String column) {
        return CursorUtil.getNullableStringColumn(cursor, column);
    }
}
