/*
 * Creates an AppDialog when invoked by calling ViewModelResolver.createViewModel with the
 * AppDialog class key, wrapped by ServiceRegistry, and the stored provider.
 */
package app.core;

public final class ServiceLazy4 extends FunctionBase implements ResultTask {

    public final ViewModelResolver scope;
    public final StoreViewModelProvider<AppDialog> provider;

    public ServiceLazy4(ViewModelResolver viewModelResolver, LayoutFactory appDialogProvider) {
        super(0);
        this.scope = viewModelResolver;
        this.provider = appDialogProvider;
    }

    @Override
    public final Object invoke() {
        return (AppDialog) ViewModelResolver.createViewModel(ServiceRegistry.wrap(AppDialog.class), this.provider);
    }
}
