/*
 * Passes an accessibility record's source view and virtual descendant id straight to the platform
 * setter.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityRecordHelper {
    public static void setSource(AccessibilityRecord record, View source, int virtualDescendantId) {
        record.setSource(source, virtualDescendantId);
    }
}
