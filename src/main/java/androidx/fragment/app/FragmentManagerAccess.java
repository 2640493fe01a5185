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

    /** Tells the manager's fragments of a new configuration (dispatchConfigurationChanged). */
    public static void dispatchConfigurationChanged(FragmentManager manager, boolean recursive, android.content.res.Configuration configuration) {
        manager.dispatchConfigurationChanged(configuration, recursive);
    }

    /** Tells the manager's fragments of a multi-window mode change (dispatchMultiWindowModeChanged). */
    public static void dispatchMultiWindowModeChanged(FragmentManager manager, boolean isInMultiWindowMode, boolean recursive) {
        manager.dispatchMultiWindowModeChanged(isInMultiWindowMode, recursive);
    }

    /** Tells the manager's fragments of a picture-in-picture mode change (dispatchPictureInPictureModeChanged). */
    public static void dispatchPictureInPictureModeChanged(FragmentManager manager, boolean isInPictureInPictureMode, boolean recursive) {
        manager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode, recursive);
    }

    /** The manager's saved state: its fragments, back stack and results (saveAllStateInternal). */
    public static android.os.Bundle saveAllStateInternal(FragmentManager manager) {
        return manager.saveAllStateInternal();
    }
}
