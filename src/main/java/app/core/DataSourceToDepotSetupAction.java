package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;

/**
 * Navigation action from the data source choice to the depot setup screen, carrying the back
 * target. The setup screen reads the same arguments as from the portfolio's action
 * (ActionToDepotSetup), so the bundle is built by it, with back navigation off. Equality and hash
 * depend on the target alone, because the action id is the same for every instance.
 */
public final class DataSourceToDepotSetupAction implements BundleProvider {
    public final BackNavigationTarget target;
    public final int actionId;

    public DataSourceToDepotSetupAction(BackNavigationTarget target) {
        Checks.checkNotNull(target);
        this.target = target;
        this.actionId = R.id.action_chooseDataSourceFragment_to_depotSetupFragment;
    }

    @Override
    public final int getCode() {
        return this.actionId;
    }

    @Override
    public final Bundle getBundle() {
        return new ActionToDepotSetup(this.target, false).getArguments();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DataSourceToDepotSetupAction && this.target == ((DataSourceToDepotSetupAction) obj).target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "DataSourceToDepotSetupAction(target=" + this.target + ")";
    }
}
