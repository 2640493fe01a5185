/*
 * Binds the portfolio analysis card layout to a PortfolioAnalysisPresenter. Construction maps four
 * views from the layout, creates two index-tagged click listeners and marks everything dirty.
 * executeBindings then attaches listener 1 to the root layout and listener 2 to the tertiary
 * button, and clicks come back through onPositionSelected to the view model's onClick.
 * pendingFlags records pending work under the object's lock: bit 0x1 marks a new view model, bit
 * 0x2 that listeners still need attaching.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFTertiaryButton;
import de.jaldavik.ui.core.cardview.NBFCardView;

public final class DepotPortfolioAnalysisBinding extends FragmentLayoutBinding implements IndexClickListener.IndexCallback {
    public static final SparseIntArray idToViewIndex;
    public final IndexClickListener onClickListener1;
    public final IndexClickListener onClickListener2;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    public long pendingFlags = -1L;

    static {
        idToViewIndex = new SparseIntArray();
        // Only the background image needs an explicit id entry; it lands in slot 3 of the
        // four-slot bindings array that mapBindings fills.
        DepotPortfolioAnalysisBinding.idToViewIndex.put(R.id.depot_portfolio_analysis_background_image, 3);
    }

    public DepotPortfolioAnalysisBinding(final View view, final MarkerInterface2 markerInterface2) {
        this(view, markerInterface2, ViewDataBinding.mapBindings(markerInterface2, view, 4, null, DepotPortfolioAnalysisBinding.idToViewIndex));
    }

    private DepotPortfolioAnalysisBinding(final View view, final MarkerInterface2 markerInterface2, Object[] bindings) {
        super(markerInterface2, view, (ConstraintLayout) bindings[1], (NBFTertiaryButton) bindings[2]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
        final ImageView imageView = (ImageView) bindings[3];
        final NBFTertiaryButton tertiaryButton = (NBFTertiaryButton) bindings[2];
        this.rootLayout.setTag(null);
        ((NBFCardView) bindings[0]).setTag(null);
        this.tertiaryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onClickListener1 = new IndexClickListener(this, 1);
        this.onClickListener2 = new IndexClickListener(this, 2);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (1 == variableId) {
            this.setViewModel((PortfolioAnalysisPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final PortfolioAnalysisPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void onPositionSelected(final int sourceId) {
        final PortfolioAnalysisPresenter viewModel;
        // Both source ids lead to the same onClick; any other id, or a click while no view model
        // is set, is ignored. The view model is read at click time, so setting a new one needs no
        // re-attaching of listeners.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            viewModel = this.viewModel;
            if ((viewModel != null) != true) {
                return;
            }
        } else {
            viewModel = this.viewModel;
            if ((viewModel != null) != true) {
                return;
            }
        }
        viewModel.onClick();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags = 0;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            // Flags are copied and cleared in one locked step, so a flag set by another thread
            // after the copy survives for the next pass.
            this.pendingFlags = 0L;
        }
        // Only bit 0x2 triggers work here; bit 0x1 is cleared without further action because the
        // listeners look up the view model themselves.
        if ((pendingFlags & 0x2L) != 0x0L) {
            this.rootLayout.setOnClickListener((View.OnClickListener) this.onClickListener1);
            this.tertiaryButton.setOnClickListener((View.OnClickListener) this.onClickListener2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldId, final Object object, final int fieldType) {
        return false;
    }
}
