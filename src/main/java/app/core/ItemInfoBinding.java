package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

/**
 * Data binding of the bank links row of the depot screen (layout view_holder_depot_bank_links):
 * the status row with its title and the eight action tiles (bond buy, savings plan, order book,
 * direct order, clear saving, VL saving, exemption, lottery), each a row with its button. The layout
 * declares no variables; SavingsPlanViewHolder fills the views.
 */
public final class ItemInfoBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusRow, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.institutePanel, 3);
        sViewsWithIds.put(R.id.editButton, 4);
        sViewsWithIds.put(R.id.accountRow, 5);
        sViewsWithIds.put(R.id.removeButton, 6);
        sViewsWithIds.put(R.id.dividerRow, 7);
        sViewsWithIds.put(R.id.infoButton, 8);
        sViewsWithIds.put(R.id.contentRow, 9);
        sViewsWithIds.put(R.id.deleteButton, 10);
        sViewsWithIds.put(R.id.headerRow, 11);
        sViewsWithIds.put(R.id.moreButton, 12);
        sViewsWithIds.put(R.id.actionRow, 13);
        sViewsWithIds.put(R.id.detailButton, 14);
        sViewsWithIds.put(R.id.balanceRow, 15);
        sViewsWithIds.put(R.id.shareButton, 16);
        sViewsWithIds.put(R.id.footerRow, 17);
        sViewsWithIds.put(R.id.copyButton, 18);
    }

    public final LinearLayout statusRow;
    public final TextView titleText;
    public final LinearLayout institutePanel;
    public final ImageButton editButton;
    public final LinearLayout accountRow;
    public final ImageButton removeButton;
    public final LinearLayout dividerRow;
    public final ImageButton infoButton;
    public final LinearLayout contentRow;
    public final ImageButton deleteButton;
    public final LinearLayout headerRow;
    public final ImageButton moreButton;
    public final LinearLayout actionRow;
    public final ImageButton detailButton;
    public final LinearLayout balanceRow;
    public final ImageButton shareButton;
    public final LinearLayout footerRow;
    public final ImageButton copyButton;
    public long mDirtyFlags = -1L;

    public ItemInfoBinding(View root, MarkerInterface2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ItemInfoBinding(MarkerInterface2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.statusRow = (LinearLayout) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.institutePanel = (LinearLayout) bindings[3];
        this.editButton = (ImageButton) bindings[4];
        this.accountRow = (LinearLayout) bindings[5];
        this.removeButton = (ImageButton) bindings[6];
        this.dividerRow = (LinearLayout) bindings[7];
        this.infoButton = (ImageButton) bindings[8];
        this.contentRow = (LinearLayout) bindings[9];
        this.deleteButton = (ImageButton) bindings[10];
        this.headerRow = (LinearLayout) bindings[11];
        this.moreButton = (ImageButton) bindings[12];
        this.actionRow = (LinearLayout) bindings[13];
        this.detailButton = (ImageButton) bindings[14];
        this.balanceRow = (LinearLayout) bindings[15];
        this.shareButton = (ImageButton) bindings[16];
        this.footerRow = (LinearLayout) bindings[17];
        this.copyButton = (ImageButton) bindings[18];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
