/*
 * Returns the default ViewModel creation extras of the host activity each time it is invoked, so
 * they are read when needed rather than when this provider is built.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ParentActivityStoreProvider extends ArityFunction implements ResultTask {
    public final ComponentActivity activity;

    public ParentActivityStoreProvider(FragmentActivity host) {
        super(0);
        // A FragmentActivity is stored under its ComponentActivity type, which is all invoke
        // needs.
        this.activity = host;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
