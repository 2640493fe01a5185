package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

/**
 * Data binding of a category header row of the depot screen (layout view_holder_depot_category):
 * the title, and for a relatable category the info icon and a row click that runs clickAction.
 */
public final class DepotCategoryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.categoryTitle, 1);
        sViewsWithIds.put(R.id.categoryInfoIcon, 2);
    }

    public final TextView categoryTitle;
    public final ImageView categoryInfoIcon;
    public boolean relatable;
    public ActionRunner clickAction;
    /** Bit 0 relatable, bit 1 clickAction, bit 2 a full invalidation. */
    public long mDirtyFlags = -1L;

    public DepotCategoryBinding(View root, MarkerInterface2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DepotCategoryBinding(MarkerInterface2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.categoryTitle = (TextView) bindings[1];
        this.categoryInfoIcon = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void setRelatable(boolean relatable) {
        this.relatable = relatable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public final void setClickAction(ActionRunner clickAction) {
        this.clickAction = clickAction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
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
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View root = getRoot();
        if ((dirty & 5L) != 0) {
            this.categoryInfoIcon.setVisibility(this.relatable ? View.VISIBLE : View.GONE);
            root.setClickable(this.relatable);
        }
        if ((dirty & 6L) != 0) {
            final ActionRunner action = this.clickAction;
            root.setOnClickListener(action == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.run();
                }
            });
            // setOnClickListener makes the row clickable; only a relatable row stays so.
            root.setClickable(this.relatable);
        }
    }
}
