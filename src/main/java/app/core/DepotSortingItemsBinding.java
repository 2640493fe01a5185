/*
 * Binds a list of sortable depot settings items to a RecyclerView through Android data binding.
 * Setting variable 16 stores an ItemsLoader and sets flag 4. executeBindings then reads the
 * loader's sink and registers its ObservableArrayList as observed field 0. It passes that list,
 * with a PageMoveListener callback, to TouchHelperBinder. Changes to the observed list come back
 * through onFieldChange and set flag 1. invalidateAll sets flag 8, the only flag that also
 * attaches the touch helper, and every read or write of the flags is synchronized on the binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DepotSortingItemsBinding extends DepotSortingItemsBindingBase
implements PageMoveListener.Host{

    /**
     * Created once in the constructor with this binding as its host, and passed to every
     * TouchHelperBinder.bind call.
     */
    public final PageMoveListener callback;
    public static final SparseIntArray sViewIds;
    static {
        // Registers the description view under binding slot 2, so mapBindings fills objects[2].
        // Slots 0 and 1 hold the root layout and the RecyclerView.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.jaldavik.mobile.android.invest.R.id.settings_depot_sorting_items_description, 2);
    }
    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll. The bits in use are 1 (list contents), 4 (loader variable) and 8 (full
     * rebind).
     */
    public long dirtyFlags = -1L;

    public DepotSortingItemsBinding(View view, MarkerInterface2 component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewIds));
    }
    private DepotSortingItemsBinding(MarkerInterface2 component, View view, Object[] objects) {
        super(component, view, (RecyclerView) objects[1]);
        TextView description = (TextView) objects[2];
        ((ConstraintLayout)objects[0]).setTag(null);
        this.container.setTag(null);
        view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        callback = new PageMoveListener(this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 8, which is enough because the mask 13
            // used in executeBindings includes 8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object changed, int prevValue) {
        boolean tmp = false;
        if (fieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableList items = (androidx.databinding.ObservableList) changed;
        // Only a prevValue of 0 marks bit 1. Any other value returns false and schedules no
        // rebind.
        if (prevValue == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                tmp = true;
            }
        }
        return tmp;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (3 == variableId) {
            androidx.fragment.app.FragmentManager host = (androidx.fragment.app.FragmentManager) value;
        }
        else if (16 == variableId) {
            title = (ItemsLoader) value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(16);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh flags for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemsLoader title = this.title;
        ListSource navigationItemsJava = null;
        androidx.databinding.ObservableArrayList titleNavigationItemsJava = null;

        if ((dirtyFlags & 13L) != 0) {

            if (title != null) {
                navigationItemsJava = title.sink;
            }

            if (navigationItemsJava != null) {
                titleNavigationItemsJava = navigationItemsJava.getItems();
            }
            // Registering a null list when the loader or its sink is absent drops any earlier
            // observation of field 0.
            updateRegistration(0, titleNavigationItemsJava);

        }
        // Only a full invalidation attaches the touch helper, so this happens once per
        // invalidateAll and not on each list change.
        if ((dirtyFlags & 8L) != 0) {
            TouchHelperBinder.attachTouchHelper(this.container);
        }
        if ((dirtyFlags & 13L) != 0) {
            TouchHelperBinder.bind(this.container, titleNavigationItemsJava, 0, this.callback,
                    com.jaldavik.mobile.android.invest.R.id.settings_depot_sorting_item_sort_icon);
        }
    }
}
