package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StateProviderSupplier extends we2 implements Producer {

    public final ResultTask delegate;

    @Override
    public final Object invoke() {
        // Any result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner) this.delegate.invoke();
    }

    public StateProviderSupplier(FragmentProviderLambda fragmentProviderLambda) {
        super(0);
        this.delegate = fragmentProviderLambda;
    }
}
