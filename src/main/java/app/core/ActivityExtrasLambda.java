package app.core;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

/**
 * Hands the activity's default creation extras to a view model lazy.
 */
public final class ActivityExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityExtrasLambda(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
