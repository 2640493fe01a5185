/*
 * Binds a layout holding a title text view inside a linear layout, and on a pass with the dirty
 * bit set it puts the closed-eye drawable on that title view. Construction maps the views, clears
 * their tags, registers itself as the root view's binding tag and marks everything dirty.
 * executeBindings later consumes that dirty bit under the same lock that hasPendingBindings and
 * invalidateAll use.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class EyeIconBinding extends AbstractTitleBinding {

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public EyeIconBinding(View view, MarkerInterface2 dataBindingComponent) {
        // mapBindings collects the 2 views of the layout; the private constructor takes index 1 as
        // the title text view and index 0 as the root linear layout.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private EyeIconBinding(View view, MarkerInterface2 dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p0, int p2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so an invalidateAll that races
            // with this pass is applied on the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            TextView textView = this.titleView;
            TextViewDrawables.setCompoundDrawablesWithTint(textView, CommonUtils.loadDrawable(textView.getContext(), R.drawable.ic_eye_close), null, null, null, null);
        }
    }
}
