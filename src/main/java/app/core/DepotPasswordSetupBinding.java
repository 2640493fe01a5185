/*
 * Data-binding class for a password setup screen; its bindings do no work beyond clearing flags.
 * The constructor maps 13 views by index through VIEW_IDS, hands twelve of them to
 * SimpleInputBinding, tags the root view with this binding and calls invalidateAll. dirtyFlags
 * tracks pending work: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it
 * to 0, and hasPendingBindings reports whether it is nonzero, all under the instance lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

public final class DepotPasswordSetupBinding extends SimpleInputBinding {
    /**
     * Maps layout ids to slots 1 to 12 of the array filled by mapBindings; slot 0 holds the root
     * RelativeLayout and has no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public DepotPasswordSetupBinding(View view, MarkerInterface2 markerInterface2) {
        this(view, markerInterface2, ViewDataBinding.mapBindings(markerInterface2, view, 13, null, VIEW_IDS));
    }

    private DepotPasswordSetupBinding(View view, MarkerInterface2 markerInterface2, Object[] views) {
        // The superclass gets the array slots in this order: icons 2, 8, 6, 4 and 10, input 3,
        // button 12, then texts 9, 7, 5 and 11. These indexes must stay matched to VIEW_IDS.
        super(markerInterface2, view, (ImageView) views[2], (ImageView) views[8], (ImageView) views[6], (ImageView) views[4], (ImageView) views[10], (NbfSimpleTextInput) views[3], (NBFPrimaryButton) views[12], (TextView) views[9], (TextView) views[7], (TextView) views[5], (TextView) views[11]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        TextView textView = (TextView) views[1];
        // Registers this binding on the root view under the dataBinding id before invalidateAll
        // requests the first rebind.
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_textView_title, 1);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_icon_info, 2);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_passwordInput_app, 3);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_icon_metNumber, 4);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_textView_metNumber, 5);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_icon_metLetter, 6);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_textView_metLetter, 7);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_icon_metCharacters, 8);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_textView_metCharacters, 9);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_icon_metSpecialCharacter, 10);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_textView_metSpecialCharacter, 11);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPassword_primaryButton_defineAppPassword, 12);
    }
}
