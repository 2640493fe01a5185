package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

/**
 * Navigation to the depot contact screen of one depot, by the destination itself, so it works from
 * any screen of the graph (the contacts list in the settings has no action of its own). The
 * arguments are the ones the settings action passes.
 */
public final class DepotContactArgs implements BundleProvider {
    public final long depotId;

    public DepotContactArgs(long depotId) {
        this.depotId = depotId;
    }

    @Override
    public final int getCode() {
        return R.id.depotContactFragment;
    }

    @Override
    public final Bundle getBundle() {
        return new DepotIdArgs(this.depotId).getBundle();
    }
}
