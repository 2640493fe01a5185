/*
 * Stretches the tab indicator while the selection moves between tabs, so one edge leads and the
 * other trails. Both tabs' indicator bounds come from the base helper, and each horizontal edge is
 * blended between them on its own easing curve driven by fraction.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolatorAccess;
import com.google.android.material.tabs.TabLayout;

public final class ElasticTabIndicatorInterpolator extends TabIndicatorInterpolatorAccess {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View selectedTitle, View hoveredTab, float fraction, Drawable selectedIndicator) {
        RectF startBulbRect = TabIndicatorInterpolatorAccess.calculateIndicatorWidthForTab(tabLayout, selectedTitle);
        RectF endBulbRect = TabIndicatorInterpolatorAccess.calculateIndicatorWidthForTab(tabLayout, hoveredTab);
        float contentLeft;
        float contentRight;
        // Moving right, the right edge leads on sin and the left trails on 1 - cos of fraction
        // times pi over 2; at fraction 0.5 these are about 0.707 and 0.293, and both reach 1 at
        // fraction 1.
        if (startBulbRect.left < endBulbRect.left) {
            contentLeft = (float) (1.0d - Math.cos((((double) fraction) * 3.141592653589793d) / 2.0d));
            contentRight = (float) Math.sin((((double) fraction) * 3.141592653589793d) / 2.0d);
        } else {
            contentLeft = (float) Math.sin((((double) fraction) * 3.141592653589793d) / 2.0d);
            contentRight = (float) (1.0d - Math.cos((((double) fraction) * 3.141592653589793d) / 2.0d));
        }
        // Only left and right change; top and bottom keep the current bounds, and rect edges are
        // truncated to int.
        selectedIndicator.setBounds(
                AnimationInterpolators.lerpInt(contentLeft, (int) startBulbRect.left, (int) endBulbRect.left),
                selectedIndicator.getBounds().top,
                AnimationInterpolators.lerpInt(contentRight, (int) startBulbRect.right, (int) endBulbRect.right),
                selectedIndicator.getBounds().bottom);
    }
}
