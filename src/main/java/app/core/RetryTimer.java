/*
 * Holds a LoginService together with a timestamp taken at construction and a starting interval of
 * 5; loading the class first calls Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

public final class RetryTimer {

  public final LoginService client;
  public long lastRefreshMillis;
  public long intervalMillis;

  static {
    Bootstrap.ensureInitialized();
  }

  public RetryTimer(LoginService client) {

    this.client = client;
    lastRefreshMillis = System.currentTimeMillis();
    intervalMillis = 5L;
  }
}
