/*
 * Forwards the enabled flag of a FlagHolder3 result to the held FragmentManager's o method. It
 * does this only when P() returns true.
 */
package app.core;

public final class FragmentResultListener implements ConfigurationCallback {
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentResultListener(final androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onResult(Object param) {
        // Any param that is not a FlagHolder3 makes this cast throw ClassCastException.
        final FlagHolder3 result = (FlagHolder3) param;
        final androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        if (!fragmentManager.P()) return;
        final boolean isActive = result.enabled;
        fragmentManager.o(isActive, false);
    }
}
