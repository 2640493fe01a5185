/*
 * Native code decides each pre-draw pass. Returning false cancels that draw, per the framework
 * contract.
 */
package app.monitor;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public static native boolean a();

    @Override
    public boolean onPreDraw() {
        return a();
    }
}
