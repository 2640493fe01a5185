/*
 * Resolves a RemoteSource, using the owner's depot scope when the owner is a DepotProvider and the
 * Koin default session otherwise.
 */
package app.core;

public final class ScopeResolver extends LambdaBase implements ResultTask {
  public final KoinHost scopeOwner;

  public ScopeResolver(KoinHost scopeOwner) {
    super(0);
    this.scopeOwner = scopeOwner;
  }

  @Override
  public final Object invoke() {
    Scope2 scopeResolver = scopeOwner instanceof DepotProvider
        ? ((DepotProvider) scopeOwner).getDepotSource() : scopeOwner.getKoin().sessions.defaultSession;
    return scopeResolver.resolve(null, ServiceRegistry.wrap(RemoteSource.class), null);
  }
}
