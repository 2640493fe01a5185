package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Public base over TabLayout's package-private TabIndicatorInterpolator, for app.core's copies of
 * its subclasses. The class sits in com.google.android.material.tabs so it reaches the base.
 */
public abstract class TabIndicatorInterpolatorAccess extends TabIndicatorInterpolator {
    protected TabIndicatorInterpolatorAccess() {
    }

    /** The indicator's bounds for the tab's view, as the base computes them. */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        return TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, tab);
    }

    @Override
    public abstract void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float fraction,
            Drawable indicator);
}
