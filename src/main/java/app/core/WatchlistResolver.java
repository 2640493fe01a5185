/*
 * Lazily resolves the WatchlistDepotService from the host's dependency container each time it is
 * invoked.
 */
package app.core;

public final class WatchlistResolver extends LambdaBase implements ResultTask {
  public final KoinHost host;

  public WatchlistResolver(KoinHost host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    // A DepotProvider host supplies its own scope; any other host falls back to the container's
    // default session.
    if (host instanceof DepotProvider) {
      return ((DepotProvider) host).getDepotSource().get(null, ServiceRegistry.wrap(WatchlistDepotService.class), null);
    } else {
      return host.getKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(WatchlistDepotService.class), null);
    }
  }
}
