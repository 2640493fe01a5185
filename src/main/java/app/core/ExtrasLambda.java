/*
 * On each invoke, returns the activity's default ViewModel creation extras, which
 * ActivityViewModelBinder hands to its ViewModelProvider.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ExtrasLambda extends Lambda implements ResultTask {

    public final ComponentActivity activity;

    public ExtrasLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
