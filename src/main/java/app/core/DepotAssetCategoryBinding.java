/*
 * Holds a view model and an alarm flag for one layout, records which of them changed in a bit
 * mask, and copies the changes into the alarm TextView when executeBindings runs. Each setter sets
 * its dirty bit under the object's lock and then requests a rebind. executeBindings takes the mask
 * and clears it under the same lock, so a value set while it runs is handled by the next pass. The
 * alarm view's click listener is given this object as its callback; onPositionSelected runs the
 * current view model, if any.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class DepotAssetCategoryBinding extends DepotAssetCategoryBindingBase implements IndexClickListener.IndexCallback {
    /**
     * Tells mapBindings to put the view with this id into slot 2 of the returned array, which the
     * constructor hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        DepotAssetCategoryBinding.sViewsWithIds.put(R.id.depot_asset_list_category_title, 2);
    }

    public final IndexClickListener clickCallback;
    /**
     * Pending-change mask: 0x1 view model, 0x2 alarm flag, 0x4 full refresh. After construction it
     * is read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    public DepotAssetCategoryBinding(final View view, final MarkerInterface2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, DepotAssetCategoryBinding.sViewsWithIds));
    }

    private DepotAssetCategoryBinding(final View view, final MarkerInterface2 bindingComponent, final Object[] bindings) {
        // Slots 2 and 1 of the mapped views go to the superclass; slot 0 is the root layout, whose
        // tag is cleared below.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.alarmView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new IndexClickListener(this, 1);
        // Replaces the initial -1 mask with only the full-refresh bit, so the first
        // executeBindings applies the click listener, the tinted icon and the alarm visibility.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only ids 10 and 4 are accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (10 == variableId) {
            this.setViewModel((ActionRunner) variable);
        } else {
            if (4 != variableId) {
                return false;
            }
            this.setAlarmEnabled((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setAlarmEnabled(final Boolean alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
        // The dirty bit is set before the rebind is requested, so a pass that is already running
        // either sees the new value or leaves the bit for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final ActionRunner viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    @Override
    public final void onPositionSelected(final int index) {
        // Reads the field once, so the null check and the call use the same reference; with no
        // view model a click does nothing.
        final ActionRunner viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.run();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask in one locked step; bits set after this point are handled by a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean alarmEnabled = this.alarmEnabled;
        // Visibility is recomputed when the alarm flag changed or on a full refresh. For example,
        // setAlarmEnabled(true) leaves mask 0x2, and 0x2 & 0x6 is nonzero, so the view is shown;
        // safeUnbox turns a null flag into false, which hides it.
        final long alarmDirty = dirtyFlags & 0x6L;
        boolean alarmVisible = false;
        if (alarmDirty != 0L) {
            alarmVisible = ViewDataBinding.safeUnbox(alarmEnabled);
        }
        final boolean alarmChanged = alarmDirty != 0L;
        if (alarmChanged) {
            AppUtils.setVisible(this.alarmView, alarmVisible);
        }
        // Applied only on a full refresh, so a mask of 0x2 skips this block. Bit 0x1 has no effect
        // in this method because onPositionSelected reads the view model only when a click
        // arrives.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.alarmView.setOnClickListener(this.clickCallback);
            final TextView alarmView = this.alarmView;
            TextViewDrawables.setCompoundDrawablesWithTint(alarmView, null, CommonUtils.loadDrawable(alarmView.getContext(), R.drawable.ic_alarmclock_s), null, null, this.alarmView.getContext().getColor(R.color.nbf_core_readable_02));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int first, final Object object, final int second) {
        return false;
    }
}
