/*
 * Zero-argument function object that, on each invoke, creates a ComponentBinder view model from
 * the stored binder source.
 */
package app.core;

public final class ServiceLazy2 extends Lambda implements ResultTask {
    public final ViewModelResolver resolver;
    public final StoreViewModelProvider<ComponentBinder> binderSource;

    public ServiceLazy2(ViewModelResolver resolver, PageCacheSource source) {
        // super(0) gives the lambda arity zero, matching invoke's empty parameter list.
        super(0);
        this.resolver = resolver;
        this.binderSource = source;
    }

    @Override
    public final Object invoke() {
        return ViewModelResolver.createViewModel(ServiceRegistry.wrap(ComponentBinder.class), this.binderSource);
    }
}
