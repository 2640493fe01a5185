package app.core;

/**
 * Holds only the fragment manager; this class defines no mapping of its own.
 */
public final class FragmentResultRegistrar implements Mapper3<Void, androidx.activity.result.a> {
    public final androidx.fragment.app.f fragmentManager;

    public FragmentResultRegistrar(androidx.fragment.app.f fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
