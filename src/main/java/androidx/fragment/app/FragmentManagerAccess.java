package androidx.fragment.app;

/**
 * Accessors for the package-private FragmentManager members that app.core.TargetDispatcher works
 * with. The class sits in androidx.fragment.app so it reaches them through the same class loader.
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {
    }

    /**
     * Whether the manager's parent fragment, and every parent above it, is added; true for the
     * activity's own manager, which has no parent.
     */
    public static boolean isParentAdded(FragmentManager manager) {
        Fragment parent = manager.getParent();
        if (parent == null) {
            return true;
        }
        return parent.isAdded() && isParentAdded(parent.getParentFragmentManager());
    }

    /** Tells the manager's fragments that memory is low (dispatchLowMemory). */
    public static void dispatchLowMemory(FragmentManager manager, boolean recursive) {
        manager.dispatchLowMemory(recursive);
    }
}
