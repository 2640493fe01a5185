/*
 * Binds a layout's views to fields of a data binding that has no bindable variables. The static
 * table maps six view ids to slots in the bindings array, and the private constructor pulls typed
 * views out of those slots. A single pending flag tracks rebinds: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import de.jaldavik.ui.core.button.NBFTertiaryButton;

public final class DepotSetupAnalyticsBinding extends DepotSetupAnalyticsBindingBase {
    /**
     * Slot numbers 1 to 6 here index the array filled by mapBindings. Slot 0 is the root, so the
     * array has 7 entries.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 so a freshly created binding reports pending work; 0 means nothing is pending.
     */
    public long pendingFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.depotSetupAnalytics_illustration_paper, 1);
        VIEW_IDS.put(R.id.depotSetupAnalytics_textView_title, 2);
        VIEW_IDS.put(R.id.depotSetupAnalytics_textView_subtitle, 3);
        VIEW_IDS.put(R.id.depotSetupAnalytics_tertiaryButton_privacy, 4);
        VIEW_IDS.put(R.id.depotSetupAnalytics_primaryButton_agree, 5);
        VIEW_IDS.put(R.id.depotSetupAnalytics_secondaryButton_disagree, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldIndex) {
        return false;
    }

    public DepotSetupAnalyticsBinding(View view, MarkerInterface2 bindingComponent) {
        // 7 is the total slot count: the root at 0 plus the six mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private DepotSetupAnalyticsBinding(MarkerInterface2 bindingComponent, View view, Object[] bindings) {
        // Button slots 5, 6 and 4 must match the ids put into VIEW_IDS, or these casts fail.
        super(bindingComponent, view, (NBFPrimaryButton) bindings[5], (NBFSecondaryButton) bindings[6], (NBFTertiaryButton) bindings[4]);

        ImageView depotSetupAnalyticsIllustrationPaper = (ImageView) bindings[1];
        TextView depotSetupAnalyticsTextViewSubtitle = (TextView) bindings[3];
        TextView depotSetupAnalyticsTextViewTitle = (TextView) bindings[2];
        RelativeLayout depotSetupAnalyticsMainRoot = (RelativeLayout) bindings[0];
        depotSetupAnalyticsMainRoot.setTag(null);
        // Tagging the view with this binding lets the binding be found from the view.
        // invalidateAll then marks the new binding dirty and requests its first rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
