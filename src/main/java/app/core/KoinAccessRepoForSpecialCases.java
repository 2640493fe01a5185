/*
 * Lazily resolves the DepotRepository for a KoinHost, asking the host's own depot source when it
 * is a DepotProvider and the Koin default session otherwise; outcomeFor uses it for result codes 1
 * and 2.
 */
package app.core;

public final class KoinAccessRepoForSpecialCases extends we2 implements bh1 {
    public final KoinHost component;

    public KoinAccessRepoForSpecialCases(KoinHost koinComponent) {
        super(0);
        this.component = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinHost host = component;
        return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(DepotRepository.class), null);
    }
}
