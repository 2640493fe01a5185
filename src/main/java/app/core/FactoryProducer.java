package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The default factory of an owner (or of the one held by a lazy), or the fragment's when the
 * owner has none.
 */
public final class FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Object owner;

    public FactoryProducer(Object owner) {
        this(null, owner);
    }

    public FactoryProducer(Fragment fragment, Object owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner resolved = this.owner instanceof ViewModelStoreOwner
                ? (ViewModelStoreOwner) this.owner : ViewModelLazies.resolveOwner(this.owner);
        return resolved instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) resolved).getDefaultViewModelProviderFactory()
                : this.fragment.getDefaultViewModelProviderFactory();
    }
}
