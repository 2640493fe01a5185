package app.core;

import android.os.Bundle;

public final class DelegateSavedStateProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public DelegateSavedStateProvider(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        // The returned bundle is always empty. The activity call runs before it is returned, only
        // for its effect.
        Bundle bundle = new Bundle();
        this.activity.getDelegate();
        return bundle;
    }
}
