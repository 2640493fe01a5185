package app.core;

/**
 * Resolves EntryLookup from the host's depot scope if it is a DepotProvider, otherwise root.
 */
public final class EntryLookupProvider extends Lambda implements ResultTask {

  public final KoinHost depotHost;

  public EntryLookupProvider(KoinHost depotHost) {
    super(0);
    this.depotHost = depotHost;
  }

  @Override
  public final Object invoke() {
    Scope2 scope = this.depotHost instanceof DepotProvider ? ((DepotProvider) depotHost).getDepotSource() : this.depotHost.getKoin().sessions.defaultSession;

    return scope.get(null, ServiceRegistry.wrap(EntryLookup.class), null);
  }
}
