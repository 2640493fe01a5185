/*
 * Zero-argument task that resolves a ComponentInstance through the given factory, in a scope
 * chosen according to the type of its owner.
 */
package app.core;

public final class ScopedResolver extends Lambda implements ResultTask {
    public final KoinHost owner;
    public final ResultTask factory;

    public ScopedResolver(KoinHost owner, CallbackAction2 factory) {
        super(0);
        this.owner = owner;
        this.factory = factory;
    }

    @Override // ResultTask
    public final Object invoke() {
        // A DepotProvider owner supplies its own depot scope; any other owner falls back to the
        // default session of its container.
        Scope2 scope = this.owner instanceof DepotProvider ? ((DepotProvider) this.owner).getDepotSource() : this.owner.getKoin().sessions.defaultSession;
        return scope.resolve(this.factory, ServiceRegistry.wrap(ComponentInstance.class), null);
    }
}
