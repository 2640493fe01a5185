/*
 * Binds a layout whose root is a ScrollView holding a title TextView and a RecyclerView, and hands
 * the RecyclerView to RecyclerViewBinding. No variables are bound, so a rebind only clears the
 * dirty flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DepotSetupProviderSelectionBinding extends RecyclerViewBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is left for the root, so
     * the two entries take slots 1 and 2 and the size passed is 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProviderSelection_textView_title, 1);
        sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupProviderSelection_recyclerView_provider, 2);
    }

    public DepotSetupProviderSelectionBinding(View root, MarkerInterface2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DepotSetupProviderSelectionBinding(MarkerInterface2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        TextView title = (TextView) bindings[1];
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag id, so it can be looked up
        // from the view later.
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        // Sets the single dirty bit and schedules one pass of executeBindings.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted, even though none is stored.
        boolean variableSet = true;
        return variableSet;
    }
        
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int state) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // -1 until the first invalidateAll()
    public long mDirtyFlags = -1L;
}
