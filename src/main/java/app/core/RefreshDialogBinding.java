/*
 * Data binding for a refresh dialog layout that has no variables or observable fields. The
 * constructor maps the layout's views into ten slots, tags the root view with this binding and
 * schedules a first bind. pendingFlags tracks dirtiness under the instance lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class RefreshDialogBinding extends ViewBindingBase {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root layout,
     * so these ids take slots 1 through 9.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, so hasPendingBindings is true before the first bind; invalidateAll sets it to
     * 1 and executeBindings resets it to 0.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_logo, 1);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_title, 2);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_subtitle, 3);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.divider, 4);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.constraintLayout2, 5);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_progress, 6);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.imageView_updateDepot_progressIcon, 7);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_statusText, 8);
        VIEW_IDS.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_cancal, 9);
    }

    public RefreshDialogBinding(View root, MarkerInterface2 dataBindingComponent) {
        super(dataBindingComponent, root);
        // Ten slots cover the root plus the nine mapped ids; each cast below throws
        // ClassCastException if the layout's view type differs.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 10, null, VIEW_IDS);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        View divider = (View) bindings[4];
        ImageView imageUpdatedepotProgressicon = (ImageView) bindings[7];
        NBFPrimaryButton refreshdialogCancal = (NBFPrimaryButton) bindings[9];
        ImageView refreshdialogLogo = (ImageView) bindings[1];
        ProgressBar refreshdialogProgress = (ProgressBar) bindings[6];
        TextView refreshdialogStatustext = (TextView) bindings[8];
        TextView refreshdialogSubtitle = (TextView) bindings[3];
        TextView refreshdialogTitle = (TextView) bindings[2];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root layout in slot 0.
        constraintLayout2.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object value, int state) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the dirty flag.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, although nothing is stored.
        return true;
    }
}
