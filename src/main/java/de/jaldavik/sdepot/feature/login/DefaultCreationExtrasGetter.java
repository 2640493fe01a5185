/*
 * Zero-argument function that returns the creation extras for the view model owner held in a Lazy.
 * It uses the owner's default extras when the owner provides them, and otherwise an empty set.
 * LoginFragment.onViewCreated passes it together with ViewModelStoreOwnerGetter and
 * ViewModelFactoryFallbackGetter over the same owner.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.Lazy;
import app.core.ViewModelLazies;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DefaultCreationExtrasGetter extends LambdaBase implements Function0 {
    public final Lazy owner;

    public DefaultCreationExtrasGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Returning androidx.lifecycle.viewmodel.CreationExtras.Empty keeps owners without default extras usable with the same
     * lookup.
     */
    @Override
    public final Object invoke() {
        // Resolving the owner here forces the Lazy. In onViewCreated that yields the fragment
        // itself, through FragmentGetter and OwnerProvider.
        ViewModelStoreOwner resolved = ViewModelLazies.resolveOwner(owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        // Owners that do not implement HasDefaultViewModelProviderFactory fall through to null and
        // then to CreationExtras.Empty.
        if (resolved instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) resolved;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
