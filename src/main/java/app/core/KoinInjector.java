/*
 * Resolves a ComponentInstance for a KoinHost when invoke is called. The scope it resolves from
 * depends on whether the host also supplies its own depot source.
 */
package app.core;

import app.core.JavaClassRefs;
import app.core.we2;

public final class KoinInjector extends we2 implements ResultTask {

    public final KoinHost koinOwner;

    public final ResultTask qualifierProvider;

    public KoinInjector(KoinHost koinComponent, MovementCopyAction qualifier) {
        super(0);
        this.koinOwner = koinComponent;
        this.qualifierProvider = qualifier;
    }

    @Override
    public final Object invoke() {
        // If the owner is a DepotProvider, its depot source is the scope. Otherwise the lookup
        // uses the default session of the owner's Koin sessions. The lookup is qualified by
        // qualifierProvider.
        return (this.koinOwner instanceof DepotProvider ? ((DepotProvider) this.koinOwner).getDepotSource() : this.koinOwner.getKoin().sessions.defaultSession).get(this.qualifierProvider, JavaClassRefs.of(ComponentInstance.class), null);
    }
}
