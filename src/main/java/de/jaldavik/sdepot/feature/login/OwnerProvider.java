package de.jaldavik.sdepot.feature.login;

import app.core.Function0;
import app.core.LambdaBase;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the produced object to ViewModelStoreOwner; a producer that returns anything else throws
 * ClassCastException.
 */
public final class OwnerProvider extends LambdaBase implements Function0 {
    public final Function0 producer;

    public OwnerProvider(FragmentGetter producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
