/*
 * Immutable holder of an OAuth service and a Connector; loading the class first runs
 * Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

public final class ServicePair {

  static {
    Bootstrap.ensureInitialized();
  }

  public final DekaConnectOAuthService first;
  public final Connector second;

  public ServicePair(DekaConnectOAuthService first, Connector second) {
    this.first = first;
    this.second = second;
  }

}
