/*
 * Binds a DepotView inside a card view to an ActionRunner view model with the data binding
 * dirty-flag scheme. setViewModel sets flag bit 1 and requests a rebind. executeBindings takes and
 * clears the flags under the instance lock, and if bit 1 or 2 is set it resets the view's previous
 * state in the shared DepotViewBindings.subscriptions map and stores a new one.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;
import de.jaldavik.ui.core.cardview.NBFCardView;

import java.util.LinkedHashMap;

public final class DepotViewBinding extends DepotDetailBinding2 {
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object fieldLocalizer, int fieldId) {
        return false;
    }

    public DepotViewBinding(View view, MarkerInterface2 component) {
        // mapBindings is asked for 2 views: index 0 is the card view and index 1 the DepotView, as
        // the private constructor casts them.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Takes the views found by a single mapBindings pass.
    private DepotViewBinding(View view, MarkerInterface2 component, Object[] bindings) {
        super(component, view, (DepotView) bindings[1], (NBFCardView) bindings[0]);
        // All bits are set, so every binding counts as dirty until invalidateAll replaces the
        // flags.
        this.mDirtyFlags = -1L;
        this.depotView.setTag(null);
        this.cardView.setTag(null);
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Value 2 is the full-invalidate bit, which the mask 3
            // in executeBindings picks up along with bit 1 from setViewModel.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 9, the id notified in setViewModel, is handled; any other id returns
        // false.
        if (9 == variableId) {
            setViewModel((ActionRunner) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(ActionRunner viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one lock means flags set while binding runs cause a later
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionRunner viewModel = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            DepotView view = depotView;
            LinkedHashMap registry = DepotViewBindings.subscriptions;
            // Builds the parameter name that the null check reports.
            char[] chars = new char[6];
            chars[4] = (char)(0x6669 ^ 0x661a);
            chars[0] = (char)(chars[4] ^ 0x4f);
            chars[2] = (char)(chars[0] ^ 0x54);
            chars[1] = (char)(chars[2] ^ 0x1c);
            chars[5] = (char)(chars[2] ^ 0x56);
            chars[3] = (char)(chars[0] ^ 0x55);
            Checks.requireNonNullParam(view, new String(chars).intern());
            LinkedHashMap states = DepotViewBindings.subscriptions;
            // The entry keyed by this view is the state stored by the previous rebind, and it is
            // reset before a replacement is put.
            Object state = states.get(view);
            if (state != null) {
                ((ChipSelectionState) state).reset();
            }

            // With no view model, a default state is stored, so the view still gets an entry after
            // this rebind.
            if (viewModel == null) {
                ChipSelectionState.provider.getClass();
                state = ChipSelectionState.Provider2.getDefault();
            } else {
                // Subscribes the wrapped view model to the view's pendingEvents; the returned
                // state is what the next rebind resets.
                FunctionReferenceAdapter adapter = new FunctionReferenceAdapter(viewModel);
                state = view.pendingEvents.subscribe(new InvokingCallback(adapter));
            }

            states.put(view, (ChipSelectionState) state);
        }
    }
}
