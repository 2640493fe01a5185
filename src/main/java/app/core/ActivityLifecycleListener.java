package app.core;

import android.app.Application;

/** Marker interface for activity lifecycle callbacks. */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
