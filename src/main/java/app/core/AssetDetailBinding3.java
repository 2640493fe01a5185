/*
 * Holds the views of a layout with a warning banner, primary, secondary and tertiary buttons and
 * an info text. The constructor receives each view from its subclass and stores it in a public
 * final field for direct access.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.button.NBFSecondaryButton;
import de.jaldavik.ui.core.button.NBFTertiaryButton;
import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerWarning;

public abstract class AssetDetailBinding3 extends ViewDataBinding {

    public final NBFNotificationBannerWarning warningBanner;

    public final NBFPrimaryButton primaryButton;

    public final NBFSecondaryButton secondaryButton;

    public final NBFTertiaryButton tertiaryButton;

    public final TextView infoText;

    public AssetDetailBinding3(Object _bindingComponent, View _root, NBFNotificationBannerWarning warningBanner, NBFPrimaryButton primaryButton, NBFSecondaryButton secondaryButton, NBFTertiaryButton tertiaryButton, TextView infoText) {
        // Passes zero as the observable local field count, so this binding tracks no observable
        // fields of its own.
        super(_bindingComponent, _root, 0);
        this.warningBanner = warningBanner;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.infoText = infoText;
    }
}
