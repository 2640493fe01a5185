/*
 * Forwards text to View.setTooltipText, which the Android platform provides from API level 26
 * onward.
 */
package app.core;

import android.view.View;

public final class ViewTooltipHelper {

    public static void setTooltip(View v, CharSequence tooltipText) {
        v.setTooltipText(tooltipText);
    }
}
