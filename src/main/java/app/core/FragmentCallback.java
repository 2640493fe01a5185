/*
 * Single-method callback interface receiving a fragment manager and the attached fragment.
 */
package app.core;

public interface FragmentCallback {
    void onFragmentAttached(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment);
}
