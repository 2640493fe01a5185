package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ViewModelStoreLookup extends Lambda implements Function0 {

    public ViewModelStoreLookup(ValueProvider3 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // A null or non-factory owner fails the instanceof test below.
        StateProvider resolved = ViewModelUtilsKt.resolveViewModel(owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (resolved instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) resolved;
        } else {
            factoryOwner = null;
        }

        // Owners without a default factory get the EMPTY value instead of null.
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            return ValueResolver.NullResolver.EMPTY;
        }
    }

    public final ValueProvider3 owner;

}
