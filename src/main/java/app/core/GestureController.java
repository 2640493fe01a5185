/*
 * Wraps a GestureDetector, created once per controller for the given listener, in a nested holder
 * that callers reach as detectorHolder.detector.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureController {
    public final GestureController.DetectorHolder detectorHolder;

    public GestureController(Context context, GestureDetector.OnGestureListener listener) {
        this.detectorHolder = new GestureController.DetectorHolder(context, listener);
    }

    public static final class DetectorHolder {
        public final GestureDetector detector;

        public DetectorHolder(Context context, GestureDetector.OnGestureListener listener) {
            // A null Handler binds deferred gesture events to the constructing thread's Looper, so
            // this must be constructed on a thread that has one.
            this.detector = new GestureDetector(context, listener, null);
        }
    }
}
