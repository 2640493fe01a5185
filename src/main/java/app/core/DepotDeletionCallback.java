/*
 * Single-method interface taking a string identifier and a RefreshAction.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.RefreshAction;

public interface DepotDeletionCallback {
    public void onDeletionRequested(String identifier, RefreshAction callback);
}
