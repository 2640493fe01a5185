package app.core;

/**
 * Combiner that builds the depot screens' navigation sink (SmsTanPresenter: order pages, order
 * movements, contacts, hints) over one scope.
 */
public final class EventSinkFactory extends we2 implements Combiner {
    public static final EventSinkFactory INSTANCE = new EventSinkFactory();

    public EventSinkFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object params) {
        Scope2 s = (Scope2) scope;
        return new SmsTanPresenter((EventHandler) s.get(null, ServiceRegistry.wrap(EventHandler.class), null),
                (ViewStateStore) s.get(null, ServiceRegistry.wrap(ViewStateStore.class), null),
                (NavigationHost) s.get(null, ServiceRegistry.wrap(NavigationHost.class), null),
                (AppContextProvider) s.get(null, ServiceRegistry.wrap(AppContextProvider.class), null));
    }
}
