/*
 * Binds two variables, item and totals, onto a single AssetView by way of data-binding dirty
 * flags. The setters set one bit each in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the flags under the lock, then, for each dirty part, resets the view's previous
 * ChipSelectionState in a CallbackRegistry map and either stores a default state or rewires one of
 * the view's publishers. Bit 1 marks item, bit 2 marks totals and bit 4 marks everything.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;

import java.util.LinkedHashMap;

public final class AssetDetailBinding4 extends AssetDetailBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    public ResultConsumer item;
    public ResultListener totals;

    public AssetDetailBinding4(View root, MarkerInterface2 bindingComponent) {
        // mapBindings is asked for one bound view, and slot 0 of the returned array is the
        // AssetView.
        super(bindingComponent, root, (AssetView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.assetView.setTag(null);
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 4 is caught by both masks in executeBindings, 5 (1|4) and 6 (2|4), so after
            // invalidateAll the flags are 4, 4&6 and 4&5 are both non-zero, and both blocks run.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int state) {
        // No observable fields are tracked, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 11 and 12 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false to report that it was not handled.
        if (11 == variableId) {
            setItem((ResultConsumer) variable);
        } else if (12 == variableId) {
            setTotals((ResultListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setItem(ResultConsumer Item) {
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    public final void setTotals(ResultListener Totals) {
        this.totals = Totals;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock means a setter that runs during this pass sets
        // a fresh bit that triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ResultConsumer item = this.item;
        ResultListener totals = this.totals;
        long itemDirty = dirtyFlags & 5L;
        if ((dirtyFlags & 6L) != 0L) {
            AssetView assetView = this.assetView;
            LinkedHashMap linkedHashMap = CallbackRegistry.byName;
            // Any state stored earlier for this view in byName is reset first; with null totals it
            // is overwritten by the default, otherwise the old entry stays in the map.
            ChipSelectionState state = (ChipSelectionState) linkedHashMap.get(assetView);
            if (state != null) {
                state.reset();
            }
            if (totals == null) {
                linkedHashMap.put(assetView, ChipSelectionState.Provider2.getDefault());
            } else {
                // The total is read now and captured in TotalsUpdate, so it reflects the view as
                // of this binding pass.
                String totalValue = assetView.getTotalValue();
                TotalsUpdate totalsUpdate = new TotalsUpdate(totals, totalValue);
                Publisher totalsQueue = assetView.clickEvent;
                // Subscribers are cleared before the new SessionAction is added, so a rebind
                // replaces the handler rather than adding another one.
                totalsQueue.clearSubscribers();
                totalsQueue.subscribe(new SessionAction(totalsUpdate));
            }
        }
        // Mirrors the totals block, but uses the byId map and the dismissEvent publisher, and
        // subscribes the ItemTask directly.
        if (itemDirty != 0L) {
            AssetView assetView2 = this.assetView;
            LinkedHashMap linkedHashMap2 = CallbackRegistry.byId;
            ChipSelectionState state2 = (ChipSelectionState) linkedHashMap2.get(assetView2);
            if (state2 != null) {
                state2.reset();
            }
            if (item == null) {
                linkedHashMap2.put(assetView2, ChipSelectionState.Provider2.getDefault());
            } else {
                ItemTask itemTask = new ItemTask(item);
                Publisher itemQueue = assetView2.dismissEvent;
                itemQueue.clearSubscribers();
                itemQueue.subscribe(itemTask);
            }
        }
    }
}
