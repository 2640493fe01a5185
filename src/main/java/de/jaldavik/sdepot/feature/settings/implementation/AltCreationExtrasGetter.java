/*
 * Wraps a FragmentActivity in a zero-argument task whose invoke returns the activity's default
 * view model creation extras, read again on every call rather than cached.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.LambdaBase;
import app.core.ResultTask;

public final class AltCreationExtrasGetter extends LambdaBase implements ResultTask {
    public final ComponentActivity activity;

    public AltCreationExtrasGetter(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
