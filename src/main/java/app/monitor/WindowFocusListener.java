/*
 * Forwards each window focus change to a static native handler, passing the new focus state
 * unchanged.
 */
package app.monitor;

import android.view.ViewTreeObserver;

public class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public static native void a(boolean hasFocus);

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        a(hasFocus);
    }
}
