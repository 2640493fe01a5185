/*
 * Fetches the DepotApplication on each invoke, asking the host's depot source when the host is a
 * DepotProvider and the Koin default session otherwise.
 */
package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

public final class DepotAppLookup extends Lambda implements ResultTask {
  public final KoinHost host;

  public DepotAppLookup(KoinHost host) {
    super(0);
    this.host = host;
  }

  @Override
  public Object invoke() {
    return (host instanceof DepotProvider
        ? ((DepotProvider) host).getDepotSource()
        : host.getKoin().sessions.defaultSession)
        .get(null, ServiceRegistry.wrap(DepotApplication.class), null);
  }
}
