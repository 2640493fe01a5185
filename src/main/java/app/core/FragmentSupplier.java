/*
 * A zero-argument function that returns the fragment given at construction, the same object on
 * every invoke.
 */
package app.core;

public final class FragmentSupplier extends Lambda implements ResultTask {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentSupplier(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
