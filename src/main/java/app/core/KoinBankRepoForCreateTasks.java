/*
 * Lazily resolves the DataSource2 for a KoinHost, asking the host's own depot source when it is a
 * DepotProvider and the Koin default session otherwise; createTasks uses it to look up bank
 * settings.
 */
package app.core;

public final class KoinBankRepoForCreateTasks extends we2 implements bh1 {
    public final KoinHost component;

    public KoinBankRepoForCreateTasks(KoinHost koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinHost host = component;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(DataSource2.class), null);
    }
}
