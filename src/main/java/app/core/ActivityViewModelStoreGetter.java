/*
 * Supplies the wrapped activity's default creation extras on demand, reading them on each invoke
 * and returning them unchanged.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityViewModelStoreGetter extends Lambda implements ResultTask {

    public final ComponentActivity activity;

    public ActivityViewModelStoreGetter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
