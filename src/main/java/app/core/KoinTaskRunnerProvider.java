/*
 * Lazily resolves the DepotSessionFactory2 for the refresh task, asking its depot source when the
 * task is a DepotProvider and the Koin default session otherwise; the TAN-request coroutine in
 * outcomeFor uses it.
 */
package app.core;

public final class KoinTaskRunnerProvider extends we2 implements bh1 {
    public final KoinHost component;

    public KoinTaskRunnerProvider(RefreshAllAccessParameterFintsKernelTask task) {
        super(0);
        this.component = task;
    }

    @Override
    public final Object invoke() {
        KoinHost host = component;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(DepotSessionFactory2.class), null);
    }
}
