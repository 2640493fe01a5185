/*
 * Holds the Fragment it was built with, as a Mapper3 from Void to ActivityResultRegistry; it
 * declares no methods.
 */
package app.core;

public final class FragmentResultRegistrar implements Mapper3<Void, androidx.activity.result.ActivityResultRegistry> {
    public final androidx.fragment.app.Fragment fragmentManager;

    public FragmentResultRegistrar(androidx.fragment.app.Fragment fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
