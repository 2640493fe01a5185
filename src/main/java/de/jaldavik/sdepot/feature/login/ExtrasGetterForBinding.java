package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import app.core.ActivityHost;
import app.core.Function0;
import app.core.LambdaBase;

/**
 * Supplies the activity's default creation extras for the exchange view model lookup.
 */
public final class ExtrasGetterForBinding extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ExtrasGetterForBinding(ActivityHost host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
