/*
 * Wraps a host activity as a zero-argument lambda; each invoke reads that activity's default
 * view-model creation extras at call time.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityProvider10 extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityProvider10(FragmentActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
