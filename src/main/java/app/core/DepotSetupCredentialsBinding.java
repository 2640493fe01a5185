/*
 * Binds the depot setup credentials layout by mapping its root and eight child views into fixed
 * slots and handing them to DataBindingBase. The layout has no bound variables or expressions, so
 * the only state is dirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. The constructor tags the root
 * view with the binding and then invalidates, so a first bind is always scheduled.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;
import de.jaldavik.ui.core.toggleswitch.NBFSwitch;

public final class DepotSetupCredentialsBinding extends DataBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 8 are used, and slot 0 is
     * left for the root layout.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; only executeBindings
     * returns it to 0.
     */
    public long dirtyFlags = -1;

    static {
        idMap.put(com.jaldavik.mobile.android.invest.R.id.scrollViewSetupUsername, 1);
        idMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupCredentials_icon_bankLogo, 2);
        idMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupCredentials_textView_title_restObv, 3);
        idMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupCredentials_textView_title, 4);
        idMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupCredentials_textInput_loginName, 5);
        idMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupCredentials_passwordInput_password, 6);
        idMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupCredentials_switch_savePin, 7);
        idMap.put(com.jaldavik.mobile.android.invest.R.id.depotSetupCredentials_primaryButton_login, 8);
    }

    public DepotSetupCredentialsBinding(View root, MarkerInterface2 bindingComponent) {
        // Nine slots are allocated: slot 0 for the root plus the eight ids listed in idMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idMap));
    }

    private DepotSetupCredentialsBinding(View root, MarkerInterface2 bindingComponent, Object[] bindings) {
        // The views are passed to the base class by slot number, so these indices must match the
        // values in idMap.
        super(bindingComponent, root, (ImageView) bindings[2], (NbfSimpleTextInput) bindings[6],
                (NBFPrimaryButton) bindings[8], (NBFSwitch) bindings[7], (NbfSimpleTextInput) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (ScrollView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the view later.
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        // This marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction or any invalidateAll until the next
            // executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the lock has been released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int mask) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, but the value is not stored.
        return true;
    }
}
