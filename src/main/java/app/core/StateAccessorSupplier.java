/*
 * Supplies, on each invoke, the ViewModelStore of whatever ViewModelUtilsKt.resolveViewModel
 * resolves from the held provider.
 */
package app.core;

public final class StateAccessorSupplier extends we2 implements bh1 {
    public final ValueProvider3 source;

    public StateAccessorSupplier(final ValueProvider3 provider) {
        super(0);

        source = provider;
    }

    @Override
    public final Object invoke() {
        return ViewModelUtilsKt.resolveViewModel(source).getViewModelStore();
    }
}
