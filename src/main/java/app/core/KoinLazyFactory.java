/*
 * Resolves a SessionService every time invoke() runs: from the host's own scope when it is a
 * KoinScopeHolder, otherwise from its Koin instance's default session.
 */
package app.core;

public final class KoinLazyFactory extends Lambda implements Function0 {
    public final KoinHost $this_inject;

    public KoinLazyFactory(KoinHost consumer) {
        super(0);
        this.$this_inject = consumer;
    }

    @Override
    public final Object invoke() {
        KoinHost koinComponent = this.$this_inject;
        return (koinComponent instanceof KoinScopeHolder ? ((KoinScopeHolder) koinComponent).getDepotSource() : koinComponent.getKoin().sessions.defaultSession).resolve(null, ServiceRegistry.wrap(SessionService.class), null);
    }
}
