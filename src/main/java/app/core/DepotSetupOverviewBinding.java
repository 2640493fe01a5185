/*
 * Data binding for the depot setup overview layout. The public constructor maps the layout's views
 * into an eight-slot array, using the viewIdToIndex table, and passes the banner, the three
 * buttons and the description text to the superclass. The binding has no variables, so rebinding
 * only clears the dirty flag. invalidateAll sets the flag and asks for a rebind, and
 * hasPendingBindings reports whether it is still set.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.button.NBFSecondaryButton;
import de.jaldavik.ui.core.button.NBFTertiaryButton;
import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerWarning;

public final class DepotSetupOverviewBinding extends AssetDetailBinding3 {

    public DepotSetupOverviewBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots cover index 0 for the root plus indices 1 to 7 from viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, viewIdToIndex));
    }

    private DepotSetupOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These array indices must match the values put into viewIdToIndex below, for example 4
        // for the notification root and 6 for the primary button.
        super(bindingComponent, root,
                (NBFNotificationBannerWarning) bindings[4],
                (NBFPrimaryButton) bindings[6],
                (NBFSecondaryButton) bindings[7],
                (NBFTertiaryButton) bindings[5],
                (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Runs under the same lock that invalidateAll uses to set the flag.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1, and the constructor's invalidateAll call sets it to 1; any nonzero value means
     * a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        // Index 0 is reserved for the root layout, so view ids start at 1.
        viewIdToIndex.put(R.id.depotSetupOverview_illustration_bike, 1);
        viewIdToIndex.put(R.id.depotSetupOverview_textView_title, 2);
        viewIdToIndex.put(R.id.depotSetupOverview_textView_description, 3);
        viewIdToIndex.put(R.id.depotSetupOverview_notification_root, 4);
        viewIdToIndex.put(R.id.depotSetupOverview_tertiaryButton_skip, 5);
        viewIdToIndex.put(R.id.depotSetupOverview_primaryButton_transferFromSApp, 6);
        viewIdToIndex.put(R.id.depotSetupOverview_secondaryButton_manually, 7);
    }

}
