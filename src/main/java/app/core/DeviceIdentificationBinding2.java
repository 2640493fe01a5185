/*
 * Data binding for a layout with a root ConstraintLayout, an image view and two text views; it
 * binds no variables, so executeBindings only clears the dirty state that invalidateAll sets.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DeviceIdentificationBinding2 extends PortfolioViewBinding {
    /**
     * Maps the three child view ids to their slots in the element array; slot 0, the root, is not
     * listed here.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public DeviceIdentificationBinding2(View view, MarkerInterface2 component) {
        // Asks mapBindings for 4 elements: the root at index 0 plus the three views registered in
        // the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdToIndex));
    }

    private DeviceIdentificationBinding2(MarkerInterface2 component, View view, Object[] elements) {
        super(component, view, (ConstraintLayout) elements[0], (ImageView) elements[3], (TextView) elements[1], (TextView) elements[2]);
        layoutRoot.setTag(null);
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    static {
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.deviceIdentification_textView_accessName, 1);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.deviceIdentification_textView_tanMethod, 2);
        viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.deviceIdentification_imageView_success, 3);
    }
}
