/*
 * Wraps existing insets in a new WindowInsets.Builder seeded from them.
 */
package app.core;

import android.view.WindowInsets;

public final class WindowInsetsHelper {

    public WindowInsetsHelper() {
    }

    public static WindowInsets.Builder builderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
