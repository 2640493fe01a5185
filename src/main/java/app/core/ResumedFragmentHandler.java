/*
 * Reacts to each observed Flag by passing its value, with false, to the fragment manager's t
 * method. This happens only while P returns true; otherwise the change is dropped.
 */
package app.core;

import androidx.lifecycle.Observer;

public final class ResumedFragmentHandler implements Observer {
    public final androidx.fragment.app.FragmentManager fragment;

    public ResumedFragmentHandler(androidx.fragment.app.FragmentManager fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // A value that is not a Flag fails here with ClassCastException.
        Flag flag = (Flag) value;
        androidx.fragment.app.FragmentManager fragment = this.fragment;
        if (fragment.P()) {
            fragment.t(flag.value, false);
        }
    }
}
