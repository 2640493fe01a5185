/*
 * Data binding for a layout whose only bound view is a progress indicator: it takes views from the
 * inflated root, accepts one model variable and never pushes values into views. Dirty flags track
 * pending work: the constructor calls invalidateAll, which sets them nonzero and requests a
 * rebind, and executeBindings clears them.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class LoadingBinding
extends LoadingBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Puts the indicator into slot 1 of the array mapBindings returns; slot 0 is cast to the
        // root ConstraintLayout.
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.loading_indicator, 1);
    }

    public LoadingBinding(View view, MarkerInterface2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private LoadingBinding(View view, MarkerInterface2 bindingComponent, Object[] objectArray) {
        super(bindingComponent, view, 0, (ProgressBar)objectArray[1]);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // 16 is the id of the layout's only binding variable
        if (16 != n) return false;
        // Any non-null object that is not an AppDialog makes this cast throw ClassCastException.
        this.model = (AppDialog)object;
        return true;
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        LoadingBinding loadingBinding = this;
        synchronized (loadingBinding) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        LoadingBinding loadingBinding = this;
        synchronized (loadingBinding) {
            long l = this.dirtyFlags;
            long l2 = 0L;
            // Any nonzero flag counts as pending, including the initial -1.
            return l != l2;
        }
    }

    @Override
    public final void invalidateAll() {
        LoadingBinding loadingBinding = this;
        synchronized (loadingBinding) {
            // 2 is the only dirty bit this class sets.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
