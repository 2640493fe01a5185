package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.cardview.NBFCardView;

/**
 * Backs a screen layout that has a card, a recycler list and a primary button. The public
 * constructor maps the layout's views once through ViewDataBinding.mapBindings, passes the button
 * and the list to the superclass, and tags the root view with this binding. The layout has no
 * bindable variables, so setVariable accepts any id without storing it. executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
public final class DeviceIdentificationBinding
        extends ListScreenBinding {
    /**
     * Maps the three layout ids to slots 1 to 3 of the mapped bindings array; slot 0, read as the
     * RelativeLayout, is not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public DeviceIdentificationBinding(
            View view, MarkerInterface2 bindingComponent) {
        // The 4 is the number of slots mapped, matching indices 0 to 3 read by the private
        // constructor.
        this(
                view,
                bindingComponent,
                ViewDataBinding.mapBindings(
                        bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the bound views mapped once by the public constructor
    private DeviceIdentificationBinding(
            View view, MarkerInterface2 bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                view,
                (NBFPrimaryButton) bindings[3],
                (RecyclerView) bindings[2]);
        NBFCardView cardView = (NBFCardView) bindings[1];

        ((RelativeLayout) bindings[0])
                .setTag(null);

        // Lets a lookup through the view's R.id.dataBinding tag find this binding again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.deviceIdentification_cardView_access, 1);
        sViewsWithIds.put(R.id.deviceIdentification_recyclerView_access, 2);
        sViewsWithIds.put(R.id.deviceIdentification_button_further, 3);
    }
}
