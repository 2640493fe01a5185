package app.core;

public final class DefaultViewModelFactoryLambda extends Lambda implements ResultTask {
    public final ValueProvider3 owner;

    public DefaultViewModelFactoryLambda(ValueProvider3 valueProvider3) {
        super(0);
        this.owner = valueProvider3;
    }

    @Override
    public final Object invoke() {
        StateProvider stateProviderResolveViewModel = ViewModelUtilsKt.resolveViewModel(this.owner);
        // Owners that aren't of type d get EMPTY instead of a null result.
        androidx.lifecycle.d extrasOwner = stateProviderResolveViewModel instanceof androidx.lifecycle.d ? (androidx.lifecycle.d) stateProviderResolveViewModel : null;
        return extrasOwner != null ? extrasOwner.E() : ValueResolver.NullResolver.EMPTY;
    }
}
