/*
 * A data-binding class for a layout with one primary button inside a LinearLayout, tracking
 * pending work in dirtyFlags. invalidateAll sets bit 2L, and executeBindings then attaches
 * clickCallback to the button; bindState stores the state and sets bit 1L. A button click reaches
 * onCallback, which runs the bound state's execute().
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class PrimaryButtonBinding2 extends PrimaryButtonBinding implements BindingClickListener.Callback {

    public long dirtyFlags;
    public final BindingClickListener clickCallback;

    public PrimaryButtonBinding2(View view, MarkerInterface2 bindingComponent) {
        // The mapped array holds the root LinearLayout at index 0 and the button at index 1.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private PrimaryButtonBinding2(View view, MarkerInterface2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (NBFPrimaryButton) bindings[1]);
        NBFPrimaryButton button = (NBFPrimaryButton) bindings[1];
        this.dirtyFlags = -1L;
        this.primaryButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        // Must exist before invalidateAll, because the resulting binding pass attaches it.
        this.clickCallback = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void onCallback(int sourceId) {
        // Read into a local once, so the null check and the call use the same reference.
        Clearable state = this.state;
        if (state != null) {
            state.execute();
        }
    }

    @Override
    public void bindState(Clearable state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Read-and-clear under the lock, so flags set during this pass survive for the next
            // one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only 2L attaches the listener; 1L needs no view change because onCallback reads state at
        // click time.
        if ((flags & 2L) != 0L) {
            this.primaryButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int value, Object object, int value2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 1 is the state variable; any other id returns false.
        if (1 == variableId) {
            this.bindState(((Clearable) value));
            return true;
        }
        return false;
    }
}
