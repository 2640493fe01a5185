package de.jaldavik.sdepot.feature.investment_idea.implementation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.core.Producer;
import app.core.LambdaBase;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ValueProvider3;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelUtilsKt;

/**
 * Uses the owner's E() when the owner is a d. Otherwise it returns CreationExtras.Empty.INSTANCE, so
 * owners of any other type still yield a resolver instead of failing.
 */
public final class DefaultFactoryProvider extends LambdaBase implements Producer {

    public final ValueProvider3 ownerLazy;

    public DefaultFactoryProvider(ValueProvider3 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ViewModelUtilsKt.resolveViewModel(this.ownerLazy);
        CreationExtras resolver;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            HasDefaultViewModelProviderFactory hasDefault = (HasDefaultViewModelProviderFactory) owner;
            resolver = hasDefault.getDefaultViewModelCreationExtras();
        } else {
            resolver = CreationExtras.Empty.INSTANCE;
        }
        return resolver;
    }
}
