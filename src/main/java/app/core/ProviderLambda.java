/*
 * Wraps a ValueProvider3 as a zero-argument function whose invoke resolves the view model through
 * ViewModelUtilsKt and returns its ViewModelStore.
 */
package app.core;

public final class ProviderLambda extends Lambda implements ResultTask {

    public final ValueProvider3 source;


    public ProviderLambda(ValueProvider3 viewModelProvider) {
        super(0);
        this.source = viewModelProvider;
    }

    @Override
    public final Object invoke() {
        return ViewModelUtilsKt.resolveViewModel(source).getViewModelStore();
    }
}
