/*
 * Each invoke() creates an EventDispatcher2 view model through the static
 * ViewModelResolver.createViewModel, passing the stored provider. The stored resolver is only
 * touched by getClass(), which throws NullPointerException if it is null.
 */
package app.core;

public final class LazyScopeResolver2 extends LambdaBase implements ResultTask {
    public final ViewModelResolver resolver;
    public final StoreViewModelProvider<EventDispatcher2> provider;

    public LazyScopeResolver2(ViewModelResolver viewModelResolver, RequestHolder requestHolder) {
        super(0);
        this.resolver = viewModelResolver;
        this.provider = requestHolder;
    }

    @Override
    public final Object invoke() {
        ClassRef wrap = ServiceRegistry.wrap(EventDispatcher2.class);
        this.resolver.getClass();
        return (EventDispatcher2) ViewModelResolver.createViewModel(wrap, this.provider);
    }
}
