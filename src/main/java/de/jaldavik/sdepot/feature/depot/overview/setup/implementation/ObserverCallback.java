/*
 * Reacts to each emission of the depot setup errorState by ignoring the value, resolving the
 * fragment's navigationHost and passing it a DeletedDepotsErrorHandler. It then returns
 * Defaults2.INSTANCE.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import app.core.Defaults2;
import app.core.Lambda;
import app.core.NavigationHost;
import app.core.Transformer;

public final class ObserverCallback extends Lambda implements Transformer {
    public final DepotSetupDepotTypeFragment fragment;
    
    public ObserverCallback(final DepotSetupDepotTypeFragment fragment) {
        // The 1 matches transform taking one parameter.
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object transform(final Object p0) {
        final DepotSetupDepotTypeFragment fragment = this.fragment;
        ((NavigationHost) fragment.navigationHost.getValue()).observeState(new DeletedDepotsErrorHandler(fragment));
        return Defaults2.INSTANCE;
    }
}
