/*
 * Declares attach and detach callbacks that each receive a j$c value.
 */
package app.core;

import androidx.fragment.app.j$c;

public interface FragmentLifecycleListener {
    void onFragmentAttached(j$c identifier);
    void onFragmentDetached(j$c identifier);
}
