/*
 * Resolves SessionManager2 each time it is invoked, from the depot source of a DepotProvider host,
 * or otherwise from the Koin default session.
 */
package app.core;

public final class SessionManagerLookup extends Lambda implements ResultTask {
  public final KoinHost host;

  public SessionManagerLookup(KoinHost host) {
    super(0);
    this.host = host;
  }

  @Override
  public Object invoke() {
    return (host instanceof DepotProvider
        ? ((DepotProvider) host).getDepotSource()
        : host.getKoin().sessions.defaultSession)
        .get(null, ServiceRegistry.wrap(SessionManager2.class), null);
  }
}
