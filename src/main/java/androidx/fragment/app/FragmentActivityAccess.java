package androidx.fragment.app;

/**
 * Accessor of our own (not part of androidx) for FragmentActivity's package-private fragment
 * controller, whose host app code's context-available callback attaches.
 */
public final class FragmentActivityAccess {
    private FragmentActivityAccess() {
    }

    /** Attaches the activity's fragment host to its manager, with no parent fragment. */
    public static void attachHost(FragmentActivity activity) {
        activity.mFragments.attachHost(null);
    }
}
