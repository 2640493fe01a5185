package app.core;

public final class RemoteSourceProvider extends LambdaBase implements ResultTask {
  public final KoinHost host;

  public RemoteSourceProvider(KoinHost host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    // A host with its own depot source resolves RemoteSource there. Any other host falls back to
    // the root scope.
    if (host instanceof DepotProvider) {
      return ((DepotProvider) host).getDepotSource().get(null, ServiceRegistry.wrap(RemoteSource.class), null);
    } else {
      return host.getKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(RemoteSource.class), null);
    }
  }
}
