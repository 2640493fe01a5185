package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Narrows the provided fragment to ViewModelStoreOwner. A fragment that is not one throws
 * ClassCastException here.
 */
public final class OwnerProvider extends Lambda implements ResultTask {
    private final ResultTask provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
