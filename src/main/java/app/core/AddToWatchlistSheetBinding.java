package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

/**
 * Binding of the add-to-watchlist sheet (fragment_add_to_watchlist_bottom_sheet): its views by their binding tags, in
 * ScreenBinding2's order; the layout has no variables, the sheet sets every view itself.
 */
public final class AddToWatchlistSheetBinding extends ScreenBinding2 {
    public long dirtyFlags = -1L;

    public AddToWatchlistSheetBinding(View view, MarkerInterface2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private AddToWatchlistSheetBinding(View view, MarkerInterface2 bindingComponent, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[1], (ConstraintLayout) views[2], (TextView) views[3],
                (NBFSecondaryButton) views[4], (NBFSecondaryButton) views[5], (ConstraintLayout) views[6],
                (TextView) views[7], (TextView) views[8]);
        // The tags that located the views are cleared once they are mapped.
        for (int i = 0; i < views.length; i++) {
            ((View) views[i]).setTag(null);
        }
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
