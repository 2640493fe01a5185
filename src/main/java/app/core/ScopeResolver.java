package app.core;

public final class ScopeResolver extends LambdaBase implements ResultTask {
  public final KoinHolder scopeOwner;

  public ScopeResolver(KoinHolder scopeOwner) {
    super(0);
    this.scopeOwner = scopeOwner;
  }

  @Override
  public final Object invoke() {
    // Uses the owner's own depot source when available, otherwise the registry's app holder.
    DepotResolver scopeResolver = scopeOwner instanceof DepotProvider
        ? ((DepotProvider) scopeOwner).getDepotSource() : scopeOwner.getKoin().sessions.defaultSession;
    return scopeResolver.resolve(null, ServiceRegistry.wrap(RemoteSource.class), null);
  }
}
