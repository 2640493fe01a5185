package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class WindowInsetsApplier2 implements InsetsUtils.OnApplyInsetsListener {

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets, InsetsUtils.RelativePadding initialPadding) {
        initialPadding.bottom = insets.getBottom() + initialPadding.bottom;
        WeakHashMap<View, ViewPropertyState> weakHashMap = ViewSupport.viewPropertyStates;
        int layoutDirection = ((ViewSupport.ViewIdGenerator) null).getLayoutDirection(view);
        boolean isRtl = (layoutDirection == 1);
        int startSpacing = insets.getLeft();
        int endSpacing = insets.getRight();
        initialPadding.start += isRtl ? endSpacing : startSpacing;
        initialPadding.end += isRtl ? startSpacing : endSpacing;
        int startPadding = initialPadding.start;
        int top = initialPadding.top;
        int endPadding = initialPadding.end;
        int bottom = initialPadding.bottom;
        ((ViewSupport.ViewIdGenerator) null).setPadding(view, startPadding, top, endPadding, bottom);
        return insets;
    }
}
