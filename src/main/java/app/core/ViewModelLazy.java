/*
 * Each call to invoke asks the resolver to create a WrappedForm view model from the stored
 * factory, passing the class through ServiceRegistry.wrap first.
 */
package app.core;

import app.core.we2;

public final class ViewModelLazy extends we2 implements ResultTask {
    public final ViewModelResolver scope;
    public final StoreViewModelProvider<WrappedForm> factory;

    public ViewModelLazy(ViewModelResolver scope, WrappedFormFactory factory) {
        super(0);
        this.scope = scope;
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return this.scope.createViewModel(ServiceRegistry.wrap(WrappedForm.class), this.factory);
    }
}
