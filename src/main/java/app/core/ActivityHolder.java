/*
 * Lifecycle callback contract that also hands out the current MainActivity.
 */
package app.core;

import android.app.Application;

import de.jaldavik.sdepot.launch.MainActivity;

public interface ActivityHolder extends Application.ActivityLifecycleCallbacks {
    MainActivity getActivity();
}
