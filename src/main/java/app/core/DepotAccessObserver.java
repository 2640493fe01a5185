/*
 * Acts as a one-argument callback that takes a Node, reads the current Invoice from the lazily
 * resolved locator's depot data and, when one exists, binds it into the stored fragment's depot
 * details.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessObserver extends Lambda implements Transformer {
    public final kotlin.Lazy<DepotServiceLocator> $stateFlow;
    public final DepotAccessSettingsDetailFragment this$0;

    public DepotAccessObserver(DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment, androidx.lifecycle.ViewModelLazy sVar) {
        super(1);
        this.this$0 = depotAccessSettingsDetailFragment;
        this.$stateFlow = sVar;
    }

    @Override
    public final Object transform(Object o) {
        Node otpSupportStage = (Node) o;
        int marker = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
        Invoice invoice = (Invoice) this.$stateFlow.getValue().depotData.getValue();
        // With no invoice yet, binding is skipped and the node is left unchanged.
        if (invoice != null) {
            Checks.checkNotNull(otpSupportStage);
            DepotAccessSettingsDetailFragment.bindDepotDetails(this.this$0, otpSupportStage, invoice);
        }
        // The unit value is returned on both paths.
        return UnitValue.INSTANCE;
    }
}
