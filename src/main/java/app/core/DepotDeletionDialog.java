/*
 * Shows a confirmation dialog when a depot deletion is requested. The dialog's title is the
 * supplied text, and the positive button passes the refresh action to a click listener. The
 * neutral button carries no listener.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.RefreshAction;

public final class DepotDeletionDialog implements DepotDeletionCallback {
    public final AppContextProvider resources;

    public DepotDeletionDialog(AppContextProvider provider) {
        this.resources = provider;
    }

    @Override
    public final void onDeletionRequested(String str, RefreshAction deleteCallback) {
        MaterialAlertBuilder alertDialogBuilder = new MaterialAlertBuilder(AppContextProvider.ContextHelper.getContext(this.resources));
        alertDialogBuilder.setTitle(str);
        // The listener is built with the callback and 0; here the callback is reachable only
        // through this button, so cancelling never triggers it.
        alertDialogBuilder.setPositiveButton(this.resources.getString(R.string.depot_deletion_delete), new DialogClickListener3(deleteCallback, 0));
        alertDialogBuilder.setNeutralButton(this.resources.getString(R.string.depot_deletion_cancel), null);
        alertDialogBuilder.create().show();
    }
}
