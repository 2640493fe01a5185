/*
 * Data binding for a layout of depot set-up views that maps fixed view ids to array slots and
 * hands the layout's two buttons to ButtonBarBinding. The static viewIdMap gives each id a slot
 * from 1 to 5 in the array that mapBindings fills, with slot 0 holding the root container. The
 * constructor casts those slots and registers itself on the root view. No variables are bound, so
 * the dirty flag only records whether a rebind is pending.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.button.NBFSecondaryButton;

public final class DepotSetupBiometricAuthBinding extends ButtonBarBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.depotSetupBiometricAuth_illustration_biometry, 1);
        viewIdMap.put(R.id.depotSetupBiometricAuth_textView_title, 2);
        viewIdMap.put(R.id.depotSetupBiometricAuth_textView_subtitle, 3);
        viewIdMap.put(R.id.depotSetupBiometricAuth_primaryButton_applyBiometricAuth, 4);
        viewIdMap.put(R.id.depotSetupBiometricAuth_secondaryButton_applyPassword, 5);
    }

    public DepotSetupBiometricAuthBinding(View root, MarkerInterface2 component) {
        // 6 is the slot count: the root container plus the five ids in viewIdMap.
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private DepotSetupBiometricAuthBinding(View root, MarkerInterface2 component, Object[] objects) {
        // Slots 4 and 5 must hold the primary and secondary buttons; any other view type under
        // those ids fails this cast with a ClassCastException.
        super(component, root, (NBFPrimaryButton) objects[4], (NBFSecondaryButton) objects[5]);
        ImageView illustrationBiometry = (ImageView) objects[1];
        TextView subtitle = (TextView) objects[3];
        TextView textViewTitle = (TextView) objects[2];
        RelativeLayout viewContainer = (RelativeLayout) objects[0];
        viewContainer.setTag(null);
        // Tagging the root with this binding lets code that holds only the view look the binding
        // up again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit used; executeBindings resets it to 0 without updating any
            // view, which is all hasPendingBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variableId and ignores value, since this binding stores no
        // variables.
        return true;
    }
}
