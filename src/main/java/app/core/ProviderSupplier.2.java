package app.core;

public final class ProviderSupplier extends we2 implements Producer {

    public final Producer delegate;

    @Override
    public final Object invoke() {
        // Any result that is not a StateProvider throws ClassCastException here.
        return (StateProvider) this.delegate.invoke();
    }

    public ProviderSupplier(FragmentProviderLambda fragmentProviderLambda) {
        super(0);
        this.delegate = fragmentProviderLambda;
    }
}
