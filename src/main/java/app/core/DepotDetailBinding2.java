/*
 * A data binding base class that keeps the DepotView and card view passed in for its root view,
 * and leaves it to subclasses to set the nullable ActionRunner view model.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;
import de.jaldavik.ui.core.cardview.NBFCardView;

public abstract class DepotDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final DepotView depotView;

    @Nullable
    public ActionRunner viewModel;
    @NonNull
    public final NBFCardView cardView;

    public DepotDetailBinding2(final Object bindingComponent, final View rootView, final DepotView depotView,
                               final NBFCardView cardView) {
        // The 0 is ViewDataBinding's count of observed local fields, so the base class tracks no
        // observables for this layout.
        super(bindingComponent, rootView, 0);
        this.depotView = depotView;
        this.cardView = cardView;
    }

    /**
     * The viewModel field is public and may be null.
     */
    public abstract void setViewModel(@Nullable ActionRunner viewModel);
}
