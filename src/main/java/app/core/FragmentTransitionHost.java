/*
 * Contract for a host that owns a container view and a fragment manager, and that runs or cancels
 * operations on them.
 */
package app.core;

import android.view.ViewGroup;

public interface FragmentTransitionHost {
    ViewGroup getContainer();

    androidx.fragment.app.FragmentManager getFragment();

    void onCancel(ViewGroup viewGroup);

    void performOperation(int i, RequestKey signal, androidx.fragment.app.FragmentManager fragment, boolean z);
}
