/*
 * Implements TransitionVisibilityHelper by calling View's own transition methods: transition
 * visibility and alpha, matrix mapping to global and local coordinates, and setting the view's
 * bounds. Each method makes one View call and keeps no state.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionImpl extends TransitionVisibilityHelper {
    public ViewTransitionImpl() {
    }

    @Override
    public void setTransitionVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override
    public float getAlpha(View view) {
        // The transition alpha is kept apart from the view's ordinary alpha, so reading it here
        // does not read getAlpha.
        return view.getTransitionAlpha();
    }

    @Override
    public void setAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public void applyGlobalMatrix(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void applyLocalMatrix(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // The four edges are set directly in one call, without going through a layout pass.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
