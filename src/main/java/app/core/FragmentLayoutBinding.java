/*
 * Base data binding for a layout with a root ConstraintLayout and a tertiary button, plus a
 * presenter slot. Subclasses implement setViewModel to fill and bind that slot.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFTertiaryButton;

public abstract class FragmentLayoutBinding extends ViewDataBinding {
    /**
     * This field is not final; it is filled through the abstract setViewModel.
     */
    public PortfolioAnalysisPresenter viewModel;
    public final ConstraintLayout rootLayout;
    public final NBFTertiaryButton tertiaryButton;

    public abstract void setViewModel(PortfolioAnalysisPresenter portfolioAnalysisPresenter);

    public FragmentLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, NBFTertiaryButton tertiaryButton) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tertiaryButton = tertiaryButton;
    }
}
