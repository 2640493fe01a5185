/*
 * Data binding for an asset-payments row whose title TextView is shown or hidden by a Boolean flag
 * and, when clicked, runs the bound Action. Each setter records its input as a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits under the same lock and
 * applies only the view updates that match them. The one-time setup, the click listener and the
 * tinted alarm-clock icon, depends on bit 4, which only invalidateAll sets.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class AssetPaymentsViewHolderBinding extends DataBindingBase2 implements IndexClickListener.IndexCallback {
    public final IndexClickListener mCallback;
    public long mDirtyFlags;

    /**
     * Maps the title id to slot 2, so mapBindings returns the root at index 0, titleView at 1 and
     * this view at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.asset_payments_title_view_holder_title, 2);
    }

    public AssetPaymentsViewHolderBinding(View root, MarkerInterface2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AssetPaymentsViewHolderBinding(View root, MarkerInterface2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, narrows it
        // to 4.
        this.mDirtyFlags = -1L;
        TextView assetPaymentsTitleViewHolderTitle = (TextView) bindings[2];
        this.titleView.setTag(null);
        ConstraintLayout assetPaymentsTitleViewHolder = (ConstraintLayout) bindings[0];
        assetPaymentsTitleViewHolder.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int bit) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7 and 8 go to the flag and model setters. Any other id returns false, so the caller
        // knows the variable was not consumed.
        if (7 == variableId) {
            setStateFlag((Boolean) variable);
        } else if (8 == variableId) {
            setModel((Action) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStateFlag(Boolean stateFlag) {
        this.alarmEnabled = stateFlag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setModel(Action model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void onPositionSelected(int index) {
        // The model is read at click time rather than bound to a view, so bit 2 from setModel
        // needs no work in executeBindings.
        Action model = this.viewModel;
        boolean modelOnNotNull = false;
        if (model != null) {
            modelOnNotNull = true;
        }
        if (modelOnNotNull) {
            model.run();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean stateFlag = this.alarmEnabled;
        // Mask 5 covers bits 1 and 4, so visibility is refreshed after setStateFlag or
        // invalidateAll. For example, dirty 2 (model only) skips it, and a null flag unboxes to
        // false.
        boolean alarmEnabledGetValue = (dirtyFlags & 5) != 0 ? ViewDataBinding.safeUnbox(stateFlag) : false;
        if ((dirtyFlags & 5) != 0) {
            AppUtils.setVisible(this.titleView, alarmEnabledGetValue);
        }
        if ((dirtyFlags & 4) != 0) {
            this.titleView.setOnClickListener(this.mCallback);
            TextViewDrawables.setCompoundDrawablesWithTint(this.titleView, null, CommonUtils.loadDrawable(this.titleView.getContext(), R.drawable.ic_alarmclock_s), null, null, this.titleView.getContext().getColor(R.color.nbf_core_readable_02));
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
