/*
 * Static pass-throughs that read and write the horizontal and vertical maximum scroll offsets of
 * an Android AccessibilityRecord, forwarding each call straight to the record with no added checks
 * or conversion.
 */
package app.core;

import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityScrollCompat {
    public static int getMaxScrollX(AccessibilityRecord record) {
        return record.getMaxScrollX();
    }

    public static int getMaxScrollY(AccessibilityRecord record) {
        return record.getMaxScrollY();
    }

    public static void setMaxScrollX(AccessibilityRecord obj, int i) {
        obj.setMaxScrollX(i);
    }

    public static void setMaxScrollY(AccessibilityRecord obj, int i) {
        obj.setMaxScrollY(i);
    }
}
