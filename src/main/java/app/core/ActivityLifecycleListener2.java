/*
 * Marker interface that adds nothing to the platform's activity lifecycle callbacks.
 */
package app.core;

import android.app.Application;

public interface ActivityLifecycleListener2 extends Application.ActivityLifecycleCallbacks {
}
