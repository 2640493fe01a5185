/*
 * Supplies the ViewModelStore for the news view model: invoke resolves the owner from the shared
 * owner lazy through ViewModelUtilsKt.resolveViewModel and returns that owner's store, so view
 * models live as long as that owner.
 */
package de.jaldavik.sdepot.feature.investment_idea.implementation;

import app.core.LambdaBase;
import app.core.ResultTask;
import app.core.Producer;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import app.core.ViewModelUtilsKt;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {

    public final ValueProvider3 ownerLazy;

    public ViewModelStoreProvider(ValueProvider3 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.ownerLazy);
        Object store = owner.getViewModelStore();
        return store;
    }
}
