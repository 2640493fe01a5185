/*
 * Data-binding class for a single TextView with no bound variables. It tracks only a dirty flag,
 * which is set to 1 on construction and cleared by executeBindings.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class TextBinding extends TextViewBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings with one slot and no id map yields the TextView at index 0. That view is passed
     * up with its tag cleared, and the root view is tagged with this binding.
     */
    public TextBinding(View view, MarkerInterface2 component) {
        super(component, view, (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        ((TextView) this.textView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
