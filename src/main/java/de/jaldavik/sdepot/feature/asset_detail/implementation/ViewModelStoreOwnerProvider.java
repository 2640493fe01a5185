package de.jaldavik.sdepot.feature.asset_detail.implementation;

import app.core.Lambda;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the supplied fragment to ViewModelStoreOwner. A fragment that does not implement it causes a
 * ClassCastException when first resolved.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements ResultTask {
    public final ResultTask provider;

    public ViewModelStoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
