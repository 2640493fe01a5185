/*
 * Holds in lazyPerson a value built by FintsCodec.createCodec in LazyMode.SYNCHRONIZED from a task
 * that resolves ViewModelProvider through dependency injection. One KoinLocator is made in the
 * static initializer and captured by that task as its host, and getKoin delegates to
 * KoinHost.KoinProvider.resolveKoin.
 */
package app.core;

public final class KoinLocator implements KoinHost {

    public static final ValueProvider3 lazyPerson;

    static {
        KoinLocator locator = new KoinLocator();

        // Resolves the service from the host's own scope if it has one, else from the root scope.
        final class ServiceResolver extends Lambda implements ResultTask {

            public ServiceResolver() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinHost host = locator;
                return (host instanceof DepotProvider
                        ? ((DepotProvider) host).getDepotSource()
                        : host.getKoin().sessions.defaultSession)
                        .resolve(null, ServiceRegistry.wrap(ViewModelProvider.class), null);
            }
        }

        // Runs once during class initialization, after the locator exists, so the resolver always
        // captures a non-null host.
        lazyPerson = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceResolver());
    }

    @Override
    public final ResourceRegistry getKoin() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
