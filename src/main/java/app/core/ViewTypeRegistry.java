/*
 * Pairs an initially empty SparseIntArray of view types with the ServicesErrorHelper singleton as
 * its PlayServicesAvailability provider.
 */
package app.core;

import android.util.SparseIntArray;

public final class ViewTypeRegistry {
  public final SparseIntArray viewTypes;
  public final PlayServicesAvailability provider;

  /**
   * viewTypes starts empty. provider is always ServicesErrorHelper.INSTANCE.
   */
  public ViewTypeRegistry() {
    ServicesErrorHelper provider = ServicesErrorHelper.INSTANCE;
    this.viewTypes = new SparseIntArray();
    this.provider = provider;
  }
}
