/*
 * Data binding for a hint layout with an attention icon, a text view and a close button. The
 * constructor maps the root's views by id into a four-slot array: slot 0 is the root layout, and
 * slots 1 to 3 come from viewIdToIndex. It passes the button and text view to the base class, tags
 * the root with this binding and schedules a rebind. Binding state is one dirty-flag word guarded
 * by this object's monitor. No variables are bound, so executeBindings only clears that word.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

public final class EinstandskurseHinweisBinding extends EinstandskurseHinweisBindingBase {
    /**
     * Maps view ids to slots 1 to 3 of the mapBindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.einstandskurseHinweis_icon_attention, 1);
        viewIdToIndex.put(R.id.einstandskurseHinweis_textview_hinweis, 2);
        viewIdToIndex.put(R.id.einstandskurseHinweis_button_close, 3);
    }

    /**
     * Starts at -1 so everything counts as dirty. invalidateAll sets it to 1 and executeBindings
     * to 0, and hasPendingBindings reports any non-zero value.
     */
    public long dirtyFlags = -1L;

    public EinstandskurseHinweisBinding(View root, MarkerInterface2 binding) {
        this(root, binding, ViewDataBinding.mapBindings(binding, root, 4, null, viewIdToIndex));
    }

    private EinstandskurseHinweisBinding(View root, MarkerInterface2 binding, Object[] bindings) {
        super(binding, root, (NBFSecondaryButton) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int event, Object state, int y) {
        // Observes no fields, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int maxWidth, Object widthMeasureSpec) {
        // Accepts every variable id without storing anything and reports it as handled.
        return true;
    }
}
