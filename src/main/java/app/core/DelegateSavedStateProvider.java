package app.core;

import android.os.Bundle;

public final class DelegateSavedStateProvider implements androidx.savedstate.a.b {
    public final androidx.appcompat.app.e activity;

    public DelegateSavedStateProvider(androidx.appcompat.app.e activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle a() {
        // The returned bundle is always empty. The activity call runs before it is returned, only
        // for its effect.
        Bundle bundle = new Bundle();
        this.activity.s();
        return bundle;
    }
}
