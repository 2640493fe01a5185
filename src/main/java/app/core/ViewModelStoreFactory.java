package app.core;

public final class ViewModelStoreFactory extends ArityLambda implements ResultTask {
    public final ValueProvider3 storeOwner;

    public ViewModelStoreFactory(ValueProvider3 valueProvider) {
        super(0);
        this.storeOwner = valueProvider;
    }

    @Override
    public final Object invoke() {
        StateProvider resolved = ViewModelUtilsKt.resolveViewModel(this.storeOwner);
        androidx.lifecycle.d result = resolved instanceof androidx.lifecycle.d ? (androidx.lifecycle.d) resolved : null;
        // A resolved provider that is not an androidx.lifecycle.d yields NullResolver.EMPTY rather
        // than null.
        return result != null ? result.E() : ValueResolver.NullResolver.EMPTY;
    }
}
