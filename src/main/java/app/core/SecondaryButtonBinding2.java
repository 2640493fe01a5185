/*
 * Binds a layout whose root is an NBFSecondaryButton, exposed as button. No variables are bound,
 * so a rebind only clears mDirtyFlags, which starts at -1 and is set to 1 by invalidateAll.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

public final class SecondaryButtonBinding2 extends BaseBinding {

    public long mDirtyFlags = -1L;

    public SecondaryButtonBinding2(View root, MarkerInterface2 bindingComponent) {
        // mapBindings with one slot and no id map yields only the root view, at index 0.
        super(bindingComponent, root
                , (NBFSecondaryButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.button.setTag(null);
        // Tagging root with this binding under R.id.dataBinding comes first, then invalidateAll
        // schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int i) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
