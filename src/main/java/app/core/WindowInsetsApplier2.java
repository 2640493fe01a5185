/*
 * Adds the system window insets to a view's recorded padding and applies the result with
 * ViewCompat.setPaddingRelative. Bottom always takes the bottom inset. Left and right insets go to
 * start or end depending on layout direction, and top is left unchanged.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

public final class WindowInsetsApplier2 implements ViewUtils.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // The passed RelativePadding is changed in place as well as the view's padding, so the
        // insets are added to whatever values it already holds.
        initialPadding.bottom = insets.getSystemWindowInsetBottom() + initialPadding.bottom;
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        // Layout direction 1 is ViewCompat's RTL value. For example, in RTL with a left inset of
        // 10 and a right inset of 20, start grows by 20 and end grows by 10.
        boolean isRtl = (layoutDirection == 1);
        int startSpacing = insets.getSystemWindowInsetLeft();
        int endSpacing = insets.getSystemWindowInsetRight();
        initialPadding.start += isRtl ? endSpacing : startSpacing;
        initialPadding.end += isRtl ? startSpacing : endSpacing;
        int startPadding = initialPadding.start;
        int top = initialPadding.top;
        int endPadding = initialPadding.end;
        int bottom = initialPadding.bottom;
        ViewCompat.setPaddingRelative(view, startPadding, top, endPadding, bottom);
        // The insets are returned as received, without consuming any of them.
        return insets;
    }
}
