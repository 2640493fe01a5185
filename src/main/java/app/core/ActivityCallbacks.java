package app.core;

import android.app.Activity;
import android.app.Application;

/**
 * Activity lifecycle callbacks plus queries and registrations. Each register method returns the
 * subscription (ChipSelectionState) that ends it.
 */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {

    Activity getCurrentActivity();

    ChipSelectionState subscribe(Transformer<? super Activity, Defaults2> listener);

    int getActivityCount();

    ChipSelectionState registerActivityListener(Transformer<? super Activity, Defaults2> listener);

    ChipSelectionState registerCallback(ValueCheckHandler callback);

    void unregisterCallback(ListKey callback);
}
