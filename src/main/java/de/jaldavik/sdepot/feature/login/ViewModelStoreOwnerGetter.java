/*
 * Zero-argument function that resolves the owner held in a Lazy and returns that owner's
 * ViewModelStore. In onViewCreated this is the fragment's own store, so AnalyticsViewModel is kept
 * per fragment.
 */
package de.jaldavik.sdepot.feature.login;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.Lazy;
import app.core.ViewModelLazies;

public final class ViewModelStoreOwnerGetter extends LambdaBase implements Function0 {
    public final Lazy owner;

    public ViewModelStoreOwnerGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Resolving here forces the owner Lazy. The result is not null-checked before
        // getViewModelStore is called on it.
        return ViewModelLazies.resolveOwner(owner).getViewModelStore();
    }
}
