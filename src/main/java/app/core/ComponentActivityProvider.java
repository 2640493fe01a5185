/*
 * Wraps a ComponentActivity so that every invoke call asks that activity for its default ViewModel
 * creation extras, without caching them here.
 */
package app.core;

import androidx.activity.ComponentActivity;

public final class ComponentActivityProvider extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ComponentActivityProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
