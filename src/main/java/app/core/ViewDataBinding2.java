package app.core;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import de.jaldavik.ui.core.button.NBFTertiaryButton;

/**
 * Binding of the portfolio analysis card: container and the analysis button.
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    public final ConstraintLayout constraintContainer;
    public final NBFTertiaryButton pictureWarning;
    protected PortfolioAnalysisPresenter viewModel;

    public abstract void bindViewModel(PortfolioAnalysisPresenter viewModel);

    protected ViewDataBinding2(Object bindingComponent, View root, ConstraintLayout constraintContainer, NBFTertiaryButton pictureWarning) {
        super(bindingComponent, root, 0);
        this.constraintContainer = constraintContainer;
        this.pictureWarning = pictureWarning;
    }
}
