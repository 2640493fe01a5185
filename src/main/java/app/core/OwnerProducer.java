package app.core;

import androidx.fragment.app.Fragment;

/**
 * The owner producer of a fragment's view model lazy: the fragment itself.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
