package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Dialog button that starts the resolution intent from the activity, with request code 2.
 */
public final class ActivityLauncher extends ActionClickListener4 {
    private final Activity activity;
    private final Intent intent;

    public ActivityLauncher(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void performAction() {
        if (intent != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
