/*
 * Wraps View.transformMatrixToGlobal and transformMatrixToLocal, switching each call off for the
 * whole process once the platform lacks it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class MatrixTransformCompat extends ViewAlphaHelper {
    /**
     * Static, so one NoSuchMethodError disables the call for every instance; after that the matrix
     * is left unchanged.
     */
    public static boolean globalTransformSupported = true;
    public static boolean localTransformSupported = true;

    @SuppressLint({"NewApi"})
    public void applyGlobalMatrix(View view, Matrix matrix) {
        if (globalTransformSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                globalTransformSupported = false;
            }
        }
    }

    @SuppressLint({"NewApi"})
    public void applyLocalMatrix(View view, Matrix matrix) {
        if (localTransformSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                localTransformSupported = false;
            }
        }
    }
}
