package app.core;

import android.os.Bundle;

public interface BundleProvider extends androidx.navigation.NavDirections {
    /**
     * Returns an int code paired with the bundle below.
     */
    int getCode();

    /**
     * Returns the Bundle that belongs to this provider.
     */
    Bundle getBundle();

    /** The navigation library's form of getCode: the action id. */
    @Override
    default int getActionId() {
        return getCode();
    }

    /** The navigation library's form of getBundle: the action's arguments. */
    @Override
    default Bundle getArguments() {
        return getBundle();
    }
}
