package app.core;

/**
 * Resolves the PreferenceStore3 from the host's depot scope when it is a DepotProvider, otherwise root
 * scope.
 */
public final class PreferencesProvider extends Lambda implements ResultTask {

  public final KoinHost depotHost;

  public PreferencesProvider(KoinHost depotHost) {
    super(0);
    this.depotHost = depotHost;
  }

  @Override
  public final Object invoke() {
    Scope2 scope = this.depotHost instanceof DepotProvider ? ((DepotProvider) depotHost).getDepotSource() : this.depotHost.getKoin().sessions.defaultSession;
    return scope.get(null, ServiceRegistry.wrap(PreferenceStore3.class), null);
  }
}
