/*
 * Lazily resolves the ViewStateStore instance from the host's dependency container each time it is
 * invoked.
 */
package app.core;

public final class AccountResolver extends LambdaBase implements ResultTask {
  public final KoinHost host;

  public AccountResolver(KoinHost host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    // A host that is a DepotProvider supplies its own scope; any other host falls back to the
    // container's default session.
    if (host instanceof DepotProvider) {
      return ((DepotProvider) host).getDepotSource().get(null, ServiceRegistry.wrap(ViewStateStore.class), null);
    } else {
      return host.getKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(ViewStateStore.class), null);
    }
  }
}
