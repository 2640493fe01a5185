package androidx.fragment.app;

/**
 * Accessors for the package-private fragment members that app.core.FragmentStore works with. The
 * class sits in androidx.fragment.app so it reaches them through the same class loader.
 */
public final class FragmentStoreAccess {
    private FragmentStoreAccess() {
    }

    /** The fragment's unique id (mWho). */
    public static String who(Fragment fragment) {
        return fragment.mWho;
    }

    /** Marks the fragment as added to its manager (mAdded). */
    public static void setAdded(Fragment fragment, boolean added) {
        fragment.mAdded = added;
    }

    /** Whether the fragment is retained across configuration changes (mRetainInstance). */
    public static boolean isRetained(Fragment fragment) {
        return fragment.mRetainInstance;
    }

    /** Looks the id up in the store of the fragment's child manager; null when absent. */
    public static Fragment findChildFragmentByWho(Fragment fragment, String who) {
        return fragment.mChildFragmentManager.getFragmentStore().findFragmentByWho(who);
    }

    /** The fragment a FragmentStateManager manages. */
    public static Fragment fragmentOf(Object stateManager) {
        return ((FragmentStateManager) stateManager).getFragment();
    }

    /** Drops a retained fragment from the non-config store (a FragmentManagerViewModel). */
    public static void removeRetainedFragment(Object nonConfig, Fragment fragment) {
        ((FragmentManagerViewModel) nonConfig).removeRetainedFragment(fragment);
    }
}
