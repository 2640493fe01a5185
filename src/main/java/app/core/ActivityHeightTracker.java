/*
 * Holds an activity and its content view's height, read once in the constructor, so later layout
 * changes don't update it.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.view.View;

public final class ActivityHeightTracker {
    public final Activity activity;
    public int contentHeight;

    public ActivityHeightTracker(FragmentActivity activityHost) {
        View target = activityHost.findViewById(android.R.id.content);

        // The height is 0 when the activity has no content view, or when it has not been laid out
        // yet.
        this.contentHeight = (target == null) ? 0 : target.getHeight();
        this.activity = activityHost;
    }
}
