package app.core;

/**
 * Builds the disruptor banner's ViewNavigator (a DisruptorBannerPresenter) from the services of a
 * scope.
 */
public final class NavigatorFactory extends Lambda implements Combiner {
    public static final NavigatorFactory INSTANCE = new NavigatorFactory();

    public NavigatorFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        Checks.requireNonNullParam(scope, "scope");
        Checks.requireNonNullParam(request, "request");
        return new DisruptorBannerPresenter(
                (ServiceRepository) scope.get(null, ServiceRegistry.wrap(ServiceRepository.class), null),
                (TextCallbacks) scope.get(null, ServiceRegistry.wrap(TextCallbacks.class), null),
                (DualServiceProvider) scope.get(null, ServiceRegistry.wrap(DualServiceProvider.class), null),
                (AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null));
    }
}
