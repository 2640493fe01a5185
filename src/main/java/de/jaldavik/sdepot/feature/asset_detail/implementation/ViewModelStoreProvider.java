/*
 * Supplies the ViewModelStore of the owner resolved through the shared lazy, so the view model
 * lives in that owner's store and not in a fixed one.
 */
package de.jaldavik.sdepot.feature.asset_detail.implementation;

import app.core.Lambda;
import app.core.Producer;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final ValueProvider3 lazy;

    public ViewModelStoreProvider(ValueProvider3 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The store is fetched from the owner on each invoke, not held in a field of this class.
        return ViewModelUtilsKt.resolveViewModel(this.lazy).getViewModelStore();
    }
}
