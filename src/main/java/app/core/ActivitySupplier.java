/*
 * Zero-argument task that, when invoked, returns the default ViewModel creation extras of the
 * activity captured at construction.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivitySupplier extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivitySupplier(FragmentActivity host) {
        super(0);
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
