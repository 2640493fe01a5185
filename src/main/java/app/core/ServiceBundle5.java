package app.core;

import android.app.Activity;

/**
 * The activity callbacks behind DeviceAccessDirections: like AppCompatActivityTracker it attaches
 * the screen navigation to each started activity, and it lets the navigation state run only while
 * an activity is in front. On pause the state is disabled, so navigation requests wait; on resume
 * it is enabled again, which replays the waiting requests (see NavigationHelper.setEnabled).
 */
public final class ServiceBundle5 extends AppCompatActivityTracker implements DeviceAccessDirections {
    public final ViewStateStore navigationState;

    public ServiceBundle5(ViewStateStore navigationState, UiActions tracker, ActivityCallbacks callbacks) {
        super(tracker, callbacks);
        this.navigationState = navigationState;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        this.navigationState.setEnabled(true);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        this.navigationState.setEnabled(false);
    }
}
