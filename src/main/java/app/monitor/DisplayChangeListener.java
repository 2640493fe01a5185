/*
 * Relays display added, changed and removed events to three separate static native handlers, a, b
 * and c, passing only the display id.
 */
package app.monitor;

import android.hardware.display.DisplayManager;

public class DisplayChangeListener implements DisplayManager.DisplayListener {
    public static native void a(int displayId);

    public static native void b(int displayId);

    public static native void c(int displayId);

    @Override
    public void onDisplayAdded(int displayId) {
        a(displayId);
    }

    @Override
    public void onDisplayChanged(int displayId) {
        b(displayId);
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        c(displayId);
    }
}
