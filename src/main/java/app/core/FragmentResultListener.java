/*
 * Forwards a multi-window mode change to a fragment manager. Each accepted value is cast to
 * FlagHolder3, and its enabled flag is passed to dispatchMultiWindowModeChanged only while the
 * manager's parent is added.
 */
package app.core;

public final class FragmentResultListener implements androidx.core.util.Consumer {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentResultListener(final androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void accept(Object param) {
        // A value of any other type throws ClassCastException here, before the parent check runs.
        final FlagHolder3 result = (FlagHolder3) param;
        final androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        // When the manager's parent is not added, nothing is dispatched and the result is ignored.
        if (!androidx.fragment.app.FragmentManagerAccess.isParentAdded(fragmentManager)) return;
        final boolean isActive = result.enabled;
        androidx.fragment.app.FragmentManagerAccess.dispatchMultiWindowModeChanged(fragmentManager, isActive, false);
    }
}
