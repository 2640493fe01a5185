/*
 * Data-binding class for a card with a title, subtitle and arrow. Only the card root and the title
 * view reach the parent class. No variables or observed fields change the views, so the only state
 * is a dirty flag that marks a rebind as pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.cardview.NBFCardView;

public final class PortfolioAddDepotCardBinding extends CardListBinding {
    /**
     * Maps the three child view ids to slots 1 to 3 in the array that mapBindings fills, and slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at -1, nonzero, so a new binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(com.jaldavik.mobile.android.invest.R.id.myPortfolio_actionCard_addDepot_subtitle, 1);
        sViewIdMap.put(com.jaldavik.mobile.android.invest.R.id.myPortfolio_actionCard_addDepot_title, 2);
        sViewIdMap.put(com.jaldavik.mobile.android.invest.R.id.myPortfolio_actionCard_addDepot_nextArrow, 3);
    }

    public PortfolioAddDepotCardBinding(View view, MarkerInterface2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIdMap));
    }

    private PortfolioAddDepotCardBinding(MarkerInterface2 bindingComponent, View view, Object[] views) {
        // Slot 0 is the card root and slot 2 is the title view, given the ids in sViewIdMap.
        super(bindingComponent, view, (NBFCardView) views[0], (TextView) views[2]);
        ((NBFCardView) container).setTag(null);
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, since no variables are bound to the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted, even though none is stored.
        return true;
    }
}
