/*
 * Zero-argument task that builds a RequestBinder view model through ViewModelResolver, using the
 * provider it was given.
 */
package app.core;

public final class DependencyProvider3 extends Lambda implements ResultTask {
    public final StoreViewModelProvider<RequestBinder> provider;
    public final ViewModelResolver resolver;

    public DependencyProvider3(ViewModelResolver viewModelResolver, TaskFactory taskFactory) {
        super(0);
        this.resolver = viewModelResolver;
        this.provider = taskFactory;
    }

    @Override
    public final Object invoke() {
        ClassRef wrap = ServiceRegistry.wrap(RequestBinder.class);
        // Throws NullPointerException when resolver is null, because the static createViewModel
        // call never touches the instance.
        this.resolver.getClass();
        return (RequestBinder) ViewModelResolver.createViewModel(wrap, this.provider);
    }
}
