package app.core;

/**
 * Resolves an OpticalChipTanDialog on each invoke, passing null for both other lookup arguments.
 */
public final class KoinLazyProvider2 extends Lambda implements ResultTask {
    public final KoinHost owner;

    public KoinLazyProvider2(KoinHost owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KoinHost owner = this.owner;
        // Scoped hosts resolve from their own scope, others from the root scope.
        return (owner instanceof KoinScopeHolder ? ((KoinScopeHolder) owner).getScope() : owner.getKoin().sessions.defaultSession)
                .get(null, ServiceRegistry.wrap(OpticalChipTanDialog.class), null);
    }
}
