package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Registered while one fragment is being added through a temporary fragment factory. When that
 * fragment attaches, the manager gets its previous factory back and the listener unregisters
 * itself, so later fragments are created by the manager's own factory again.
 */
public final class FragmentAttachListener extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FragmentManager manager;
    public final androidx.fragment.app.FragmentFactory previousFactory;

    public FragmentAttachListener(Fragment fragment, FragmentManager manager, androidx.fragment.app.FragmentFactory previousFactory) {
        this.fragment = fragment;
        this.manager = manager;
        this.previousFactory = previousFactory;
    }

    /**
     * Other fragments attaching in the meantime are ignored; only the tracked one restores the
     * factory.
     */
    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        if (f != this.fragment) {
            return;
        }
        this.manager.setFragmentFactory(this.previousFactory);
        this.manager.unregisterFragmentLifecycleCallbacks(this);
    }
}
