package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * Resolves DepotApplication from the host's depot scope when it is a DepotProvider, otherwise the
 * root scope.
 */
public final class DepotApplicationProvider extends Lambda implements ResultTask {
  public final KoinHost depotHost;

  public DepotApplicationProvider(KoinHost host) {
    super(0);
    this.depotHost = host;
  }

  @Override
  public Object invoke() {
    DepotScope scope =
        depotHost instanceof DepotProvider ? ((DepotProvider) depotHost).getDepotSource()
            : depotHost.getKoin().sessions.rootScope;
    Object app = scope.get(null, ServiceRegistry.wrap(DepotApplication.class), null);

    return app;
  }
}
