/*
 * Contract that gets and sets a view container, supplies a fragment manager, and performs an
 * int-coded operation.
 */
package app.core;

import android.view.ViewGroup;

public interface FragmentTransitionHost {
    ViewGroup getContainer();

    androidx.fragment.app.FragmentManager getFragment();

    void applyContainer(ViewGroup container);

    void performOperation(int i, RequestKey signal, androidx.fragment.app.FragmentManager fragment, boolean z);
}
