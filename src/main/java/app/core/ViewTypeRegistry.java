/*
 * Pairs a view-type map that starts empty with a Play Services availability provider. The final
 * fields fix both references, but entries in the SparseIntArray can still be changed.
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
    SparseIntArray sparseArray = new SparseIntArray();
    this.viewTypes = sparseArray;
    this.provider = provider;
  }
}
