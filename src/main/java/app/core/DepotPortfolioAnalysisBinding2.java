/*
 * Binds a card layout to a PortfolioAnalysisPresenter. The constructor maps the inflated views
 * into four binding slots, clears their tags and creates two click listeners, which
 * executeBindings later attaches to the container and the button. Each listener reports back
 * through onPositionSelected with its own index, and either index forwards to the presenter's
 * onClick(). dirtyFlags, guarded by synchronized(this), records what needs rebinding and is shared
 * by invalidateAll, bindViewModel and executeBindings.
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

public final class DepotPortfolioAnalysisBinding2 extends ViewDataBinding2 implements IndexClickListener.IndexCallback {
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; only the
     * background image, slot 3, is listed.
     */
    public static final SparseIntArray IDS = new SparseIntArray();
    /**
     * Bit value 1 marks a new view model and bit value 2 marks listeners to attach; the
     * constructor's invalidateAll call replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1;
    public final IndexClickListener secondaryClickListener;
    public final IndexClickListener primaryClickListener;

    public DepotPortfolioAnalysisBinding2(View view, MarkerInterface2 bindingComponent) {
        // 4 is the number of slots, and the resulting array feeds the private constructor below.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, IDS));
    }

    private DepotPortfolioAnalysisBinding2(View view, MarkerInterface2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (NBFTertiaryButton) bindings[2]);
        ImageView backgroundImage = (ImageView) bindings[3];
        this.constraintContainer.setTag(null);
        ((NBFCardView) bindings[0]).setTag(null);
        pictureWarning.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The indices 1 and 2 are what onPositionSelected receives when each listener fires.
        this.secondaryClickListener = new IndexClickListener(this, 2);
        this.primaryClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the presenter; any other id returns false to report that it was not
        // handled.
        boolean state = true;
        if (1 == variableId) {
            bindViewModel((PortfolioAnalysisPresenter) variable);
        } else {
            state = false;
        }
        return state;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the listener bit (2), not the view-model bit, so the next executeBindings
            // reattaches both listeners.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so flags set while bindings run are
            // kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2 touches the views; a dirtyFlags of 1 from bindViewModel alone leaves the
        // listeners as they are.
        if ((dirtyFlags & 2) != 0) {
            this.constraintContainer.setOnClickListener(this.primaryClickListener);
            this.pictureWarning.setOnClickListener(this.secondaryClickListener);
        }
    }

    @Override
    public final void bindViewModel(PortfolioAnalysisPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onPositionSelected(int position) {
        // Both indices call the same presenter method, and a null viewModel makes the click do
        // nothing.
        if (position == 1) {
            if (viewModel != null) {
                viewModel.onClick();
            }
        } else if (position == 2) {
            if (viewModel != null) {
                viewModel.onClick();
            }
        }
    }

    static {
        IDS.put(R.id.depot_portfolio_analysis_background_image, 3);
    }
}
