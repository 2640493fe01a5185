/*
 * Extends NestedScrollCallbacks with one onLayout callback taking a view, five ints and an int
 * array.
 */
package app.core;

import android.view.View;

public interface TouchLayoutListener extends NestedScrollCallbacks {
    void onLayout(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
