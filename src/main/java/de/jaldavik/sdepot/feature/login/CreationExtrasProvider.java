/*
 * Supplies the host activity's default view-model creation extras to ViewModelLazy as a
 * zero-argument function, called when the view model is created.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public CreationExtrasProvider(FragmentActivity requireHostActivity) {
        super(0);
        this.activity = requireHostActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
