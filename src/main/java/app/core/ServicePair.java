package app.core;

import guard.NativeSupport;

public final class ServicePair {

  static {
    // Loading this class first calls NativeSupport.touch().
    NativeSupport.touch();
  }

  public final ConnectOAuthService first;
  public final Connector second;

  public ServicePair(ConnectOAuthService first, Connector second) {
    this.first = first;
    this.second = second;
  }

}
