/*
 * Supplies a DataSource2 on demand: invoke uses the host's depot source when the host is a
 * DepotProvider, otherwise the registry's default session, and asks that scope for the instance.
 */
package app.core;

public final class ProductCatalogProvider extends Lambda implements ResultTask {
  public final KoinHost depotHost;

  public ProductCatalogProvider(KoinHost host) {
    super(0);
    this.depotHost = host;
  }

  @Override
  public Object invoke() {
    Scope2 scope =
        depotHost instanceof DepotProvider ? ((DepotProvider) depotHost).getDepotSource()
            : depotHost.getKoin().sessions.defaultSession;
    return scope.get(null, ServiceRegistry.wrap(DataSource2.class), null);
  }
}
