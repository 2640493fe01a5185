package de.jaldavik.sdepot.feature.depot.overview.contact;

import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts whatever the provider returns to ViewModelStoreOwner. Any other type fails here with
 * ClassCastException.
 */
public final class StoreOwnerProvider extends Lambda implements ResultTask {
    public final ResultTask provider;

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
