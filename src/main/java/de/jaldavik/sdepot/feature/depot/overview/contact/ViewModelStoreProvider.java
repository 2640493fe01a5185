/*
 * Supplies the ViewModelStore for the contact view model by resolving the shared owner holder and
 * returning that owner's store. That store decides how long the view model lives.
 */
package de.jaldavik.sdepot.feature.depot.overview.contact;

import app.core.Lambda;
import app.core.ResultTask;
import app.core.Producer;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

public final class ViewModelStoreProvider extends Lambda implements Producer {
    public final ValueProvider3 ownerLazy;

    public ViewModelStoreProvider(ValueProvider3 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ViewModelUtilsKt.resolveViewModel(this.ownerLazy).getViewModelStore();
    }
}
