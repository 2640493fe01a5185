package de.jaldavik.sdepot.feature.investment_idea.implementation;

import app.core.LambdaBase;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the fragment provider's result to ViewModelStoreOwner. Any other type fails here with
 * ClassCastException.
 */
public final class OwnerProvider extends LambdaBase implements ResultTask {

    public final ResultTask provider;

    public OwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        Object result = this.provider.invoke();
        return (ViewModelStoreOwner) result;
    }
}
