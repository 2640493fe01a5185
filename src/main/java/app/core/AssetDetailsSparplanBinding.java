/*
 * Binds a card layout with a header container, an icon, a title text and an entries container to
 * fields of ItemBinding. It declares no variables, so a rebind only clears the dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.cardview.NBFCardView;

public final class AssetDetailsSparplanBinding extends ItemBinding  {

    /**
     * Maps view ids to slots in the array filled by mapBindings. Slot 0 is the root card, which
     * has no id entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.assetDetails_container_sparplaeneHeader, 1);
        sViewsWithIds.put(R.id.assetDetails_icon_sparplan, 2);
        sViewsWithIds.put(R.id.assetDetails_textView_sparplanTitle, 3);
        sViewsWithIds.put(R.id.assetDetails_sparplanEntriesContainer, 4);
    }

    /**
     * Bit 0x1 marks a pending rebind. The field starts at -1, so every bit reads dirty until the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public AssetDetailsSparplanBinding(View root, MarkerInterface2 bindingComponent) {
        // The five slots are the root plus the four ids registered in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AssetDetailsSparplanBinding(View root, MarkerInterface2 bindingComponent, Object[] bindings) {
        // Casts follow the slot numbers: 1 is the header, 2 the icon, 4 the entries container and
        // 3 the title. The argument order is the superclass's, not the slot order.
        super(bindingComponent, root
                , (NBFCardView) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
        );
        // Tagging root with this binding under R.id.dataBinding lets the binding be looked up from
        // the view.
        this.bodyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The dirty bit is set under the lock before requestRebind, so a later executeBindings
            // sees a pending change.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int i) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
