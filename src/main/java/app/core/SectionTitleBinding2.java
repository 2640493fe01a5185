/*
 * Binding for a section title view with no bound variables, so only the dirty flag changes.
 * invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings reports it until
 * executeBindings clears it. Apart from the constructor clearing the text view's tag, nothing here
 * touches the view.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.text.NbfSectionTitleTextView;

public final class SectionTitleBinding2 extends ViewBindingBase {
    public long mDirtyFlags;

    public SectionTitleBinding2(View root, MarkerInterface2 bindingComponent) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((NbfSectionTitleTextView) bindings[0]).setTag(null);
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int bit) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so every variable counts as accepted.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
