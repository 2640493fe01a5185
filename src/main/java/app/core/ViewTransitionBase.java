package app.core;

import android.annotation.SuppressLint;
import android.view.View;

/**
 * The API 22 step of the view helpers for transitions: sets a view's four edges at once through the
 * platform call while it exists; one NoSuchMethodError turns the call off for the process.
 */
public class ViewTransitionBase extends MatrixTransformCompat {
    public static boolean leftTopRightBottomSupported = true;

    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (leftTopRightBottomSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError noSuchMethodError) {
                leftTopRightBottomSupported = false;
            }
        }
    }
}
