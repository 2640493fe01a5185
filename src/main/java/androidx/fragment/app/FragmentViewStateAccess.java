package androidx.fragment.app;

import android.os.Bundle;

/**
 * Accessor of our own (not part of androidx) for the package-private view state of a Fragment:
 * its view lifecycle owner and the saved view registry state it restores once.
 */
public final class FragmentViewStateAccess {
    private FragmentViewStateAccess() {
    }

    public static Object getViewLifecycleOwner(Fragment fragment) {
        return fragment.mViewLifecycleOwner;
    }

    public static Bundle getSavedViewRegistryState(Fragment fragment) {
        return fragment.mSavedViewRegistryState;
    }

    public static void setSavedViewRegistryState(Fragment fragment, Bundle state) {
        fragment.mSavedViewRegistryState = state;
    }

    public static void performRestore(Object viewLifecycleOwner, Bundle savedState) {
        ((FragmentViewLifecycleOwner) viewLifecycleOwner).performRestore(savedState);
    }
}
