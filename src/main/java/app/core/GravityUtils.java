package app.core;

import android.graphics.Rect;
import android.view.Gravity;

/* Static wrappers around {@link Gravity}. */
public final class GravityUtils {
    /**
     * Apply gravity constraints to a rectangle.
     * Supports both absolute and relative layout directions.
     *
     * @param gravity The gravity to apply.
     * @param w The rectangle width.
     * @param h The rectangle height.
     * @param container The container rectangle.
     * @param xAdj Offset to apply to the X axis. If gravity is LEFT this
     * pads from the left; if gravity is RIGHT this pads from the right.
     * @param yAdj Offset to apply to the Y axis. If gravity is TOP this
     * pads from the top; if gravity is BOTTOM this pads from the bottom.
     * @param outRect Receives the computed frame.
     * @param layoutDirection The layout direction.
     */
    public static void applyGravity(int gravity, int w, int h, Rect container, int xAdj,
            int yAdj, Rect outRect, int layoutDirection) {
        // layoutDirection resolves START and END bits to LEFT or RIGHT before positioning, and
        // xAdj and yAdj then shift from the resolved edge.
        Gravity.apply(gravity, w, h, container, xAdj, yAdj, outRect, layoutDirection);
    }

    /**
     * Apply gravity constraints to a rectangle.
     * Supports both absolute and relative layout directions.
     *
     * @param gravity The gravity to apply.
     * @param w The rectangle width.
     * @param h The rectangle height.
     * @param container The container rectangle.
     * @param outRect Receives the computed frame.
     * @param layoutDirection The layout direction.
     */
    public static void applyGravityInRect(int gravity, int w, int h, Rect container,
            Rect outRect, int layoutDirection) {
        // Same as applyGravity with both offsets at 0.
        Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
    }

    /**
     * Apply the specified gravity to the display or parent frame.
     *
     * @param gravity Gravity constants. See {@link Gravity}.
     * @param display The size of the display.
     * @param outRect Receives the computed frame.
     * @param layoutDirection The layout direction.
     */
    public static void applyGravityDisplay(int gravity, Rect display, Rect outRect,
            int layoutDirection) {
        // outRect is read as well as written. It must already hold a frame, such as one from
        // applyGravityInRect, which is then kept within display.
        Gravity.applyDisplay(gravity, display, outRect, layoutDirection);
    }
}
