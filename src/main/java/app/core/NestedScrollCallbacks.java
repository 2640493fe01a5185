/*
 * Callbacks for nested scrolling between a child and a target view. Each method takes a type
 * argument alongside the axes or the scroll deltas.
 */
package app.core;

import android.view.View;

public interface NestedScrollCallbacks {
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                        int type);
}
