package app.core;

/**
 * Definition of TypeList: the web sources the app's screens can load from, resolved from the scope.
 * PushTanHandler is the only SourceScope registered (ServiceModules).
 */
public final class ServicesFactory2 extends Lambda implements Combiner {
    public static final ServicesFactory2 INSTANCE = new ServicesFactory2();

    public ServicesFactory2() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        return new TypeList(AppUtils2.listOf(new SourceScope[]{(SourceScope) scope.get(null, ServiceRegistry.wrap(PushTanHandler.class), null)}));
    }
}
