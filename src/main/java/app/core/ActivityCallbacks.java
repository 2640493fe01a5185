/*
 * Extends the platform activity lifecycle callbacks with a lookup and a count of current
 * activities, a handler setter, and three registration methods that each return a Registration.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {

    Activity getCurrentActivity();

    Registration registerCallback(ActivityHooks.Callback callback);

    int getCurrentActivityCount();

    Registration registerActivityListener(Transformer<? super Activity, Defaults2> listener);

    Registration registerObserver(ActivityObserver observer);

    void setHandler(ActivityHandler handler);
}
