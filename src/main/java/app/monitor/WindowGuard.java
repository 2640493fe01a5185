/*
 * Two static native overloads that apply int flags to a window, one also taking a mask.
 */
package app.monitor;

import android.view.Window;

public class WindowGuard {
    public static native void a(Window window, int flags);

    public static native void a(Window window, int flags, int mask);
}
