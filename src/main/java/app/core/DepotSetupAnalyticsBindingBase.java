/*
 * An abstract data binding base: a generated subclass supplies the three buttons, and the
 * constructor keeps each one in a final field. The binding declares no variables, so the buttons
 * are all it exposes.
 */
package app.core;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.button.NBFSecondaryButton;
import de.jaldavik.ui.core.button.NBFTertiaryButton;

/**
 * Binding of the analytics consent screen of the depot setup: agree, disagree and privacy buttons.
 */
public abstract class DepotSetupAnalyticsBindingBase extends ViewDataBinding {
    /**
     * The primary, secondary and tertiary button classes give each choice its visual weight, and
     * agreeing gets the most prominent style.
     */
    public final NBFPrimaryButton depotSetupAnalyticsPrimaryButtonAgree;
    public final NBFSecondaryButton depotSetupAnalyticsSecondaryButtonDisagree;
    public final NBFTertiaryButton depotSetupAnalyticsTertiaryButtonPrivacy;

    protected DepotSetupAnalyticsBindingBase(Object bindingComponent, View root, NBFPrimaryButton depotSetupAnalyticsPrimaryButtonAgree, NBFSecondaryButton depotSetupAnalyticsSecondaryButtonDisagree, NBFTertiaryButton depotSetupAnalyticsTertiaryButtonPrivacy) {
        // The 0 is the count of observable local fields the binding tracks; this layout tracks
        // none.
        super(bindingComponent, root, 0);
        this.depotSetupAnalyticsPrimaryButtonAgree = depotSetupAnalyticsPrimaryButtonAgree;
        this.depotSetupAnalyticsSecondaryButtonDisagree = depotSetupAnalyticsSecondaryButtonDisagree;
        this.depotSetupAnalyticsTertiaryButtonPrivacy = depotSetupAnalyticsTertiaryButtonPrivacy;
    }
}
