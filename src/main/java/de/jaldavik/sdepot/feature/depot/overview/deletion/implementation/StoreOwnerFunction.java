package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import app.core.FunctionBase;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerFunction extends FunctionBase implements ResultTask {

    public final ResultTask ownerFunction;

    public StoreOwnerFunction(final ActivityFunction ownerFunction) {
        super(0);
        this.ownerFunction = ownerFunction;
    }

    /**
     * Casts the wrapped function's result to ViewModelStoreOwner. A result of another type throws
     * ClassCastException here.
     */
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerFunction.invoke();
    }
}
