/*
 * Binds one depot-sorting row to a view model holding a DepotStore. It sets a title from the
 * depot's pin, a subtitle from its depot number and an icon from its depot type and user name.
 * Each dirtyFlags bit marks one input: 1 depot type, 2 pin, 4 user name, 8 depot number (each an
 * observed field), 16 the view model, 32 full invalidation. setVariable and onFieldChange set
 * bits, while executeBindings takes and clears them under the lock. It then re-registers the
 * observed fields and refreshes only the views whose masks intersect the taken bits.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.libsdepot.depots.DepotType;

public final class SettingsDepotSortingItemBinding extends ItemRowBinding
{

    /**
     * Maps layout ids of views with no binding expression to their slots in the array mapBindings
     * returns; slots 4 to 6 come from here.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexById.put(com.jaldavik.mobile.android.invest.R.id.settings_depot_sorting_item_guideline, 4);
        viewIndexById.put(com.jaldavik.mobile.android.invest.R.id.settings_depot_sorting_item_icon_container, 5);
        viewIndexById.put(com.jaldavik.mobile.android.invest.R.id.settings_depot_sorting_item_sort_icon, 6);
    }

    public SettingsDepotSortingItemBinding(View root, MarkerInterface2 bindingComponent) {
        // 7 is the size of the views array, matching slots 0 to 6 read by the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexById));
    }

    // Views mapped from the layout, indexed as in viewIndexById.
    private SettingsDepotSortingItemBinding(View root, MarkerInterface2 bindingComponent, Object aobj[]) {
        super(bindingComponent, root, (TextView)aobj[3], (Guideline)aobj[4], (ImageView)aobj[1], (FrameLayout)aobj[5], (ImageView)aobj[6], (TextView)aobj[2]);
        dirtyFlags = -1L;
        ((ConstraintLayout)aobj[0]).setTag(null);
        // Clears the tags the layout carried so mapBindings could locate these views.
        titleText.setTag(null);
        iconImage.setTag(null);
        subtitleText.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int varId, Object view) {
        boolean flag = false;
        // 16 is the id of the view model variable; any other id is reported as unhandled by
        // returning false.
        if(16 == varId) {
            viewModel = (MetadataTarget)view;
            synchronized(this) {
                // Bit 16 matches every mask in executeBindings, so all three views refresh for the
                // new model.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(16);
            requestRebind();
            flag = true;
        }
        return flag;
    }

    @Override
    public final void executeBindings()
    {
        long l;
        DepotType depottype;
        String s;
        String s1;
        String s2;
        synchronized(this) {
            // Takes and resets the pending bits in one locked step, so a change arriving during
            // binding sets fresh bits for the next pass rather than being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        MetadataTarget settingsdepotsortingitemviewmodel = (MetadataTarget)viewModel;
        depottype = null;
        s = null;
        s1 = null;
        s2 = null;
        // 63 covers all six bits, so any pending change reads the depot.
        if((l & 63L) != 0L) {
            DepotStore depot = null;
            if(settingsdepotsortingitemviewmodel != null)
                depot = settingsdepotsortingitemviewmodel.depotStore;
            // 53 is 32|16|4|1: invalidation, new model, user name or depot type; both icon inputs
            // are re-read together.
            if((l & 53L) != 0L) {
                ObservableValue observablefield = null;
                ObservableValue observablefield1 = null;
                if(depot != null) {
                    observablefield1 = depot.getDepotType();
                    observablefield = depot.getUserName();
                }
                // Registering under ids 0 and 2 ties later changes to dirty bits 1 and 4 through
                // onFieldChange; a null field drops the old listener.
                updateRegistration(0, observablefield1);
                updateRegistration(2, observablefield);
                if(observablefield1 != null)
                    depottype = (DepotType)observablefield1.value;
                if(observablefield != null)
                    s = (String)observablefield.value;
            }
            // 50 is 32|16|2, so a pin change alone refreshes only the title. Example: l = 2 gives
            // 2 & 53 = 0, 2 & 50 = 2 and 2 & 56 = 0.
            if((l & 50L) != 0L) {
                ObservableValue observablefield2 = null;
                if(depot != null)
                    observablefield2 = depot.getPin();
                updateRegistration(1, observablefield2);
                if(observablefield2 != null)
                    s2 = (String)observablefield2.value;
            }
            // 56 is 32|16|8, the depot number bit that feeds the subtitle.
            if((l & 56L) != 0L) {
                ObservableValue observablefield3 = null;
                if(depot != null)
                    observablefield3 = depot.getDepotNumber();
                updateRegistration(3, observablefield3);
                if(observablefield3 != null)
                    s1 = (String)observablefield3.value;
            }
        }
        // View updates reuse the same masks, so a view is written only when its inputs were
        // re-read above.
        if((l & 50L) != 0L)
            TextBinder.setText(titleText, s2);
        if((l & 53L) != 0L)
            ProviderIcons.setProviderIcon(iconImage, depottype, s);
        if((l & 56L) != 0L)
            TextBinder.setText(subtitleText, s1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this) {
            // Overwrites rather than ORs, since bit 32 alone already matches every mask.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int status) {
        // index is the registration id from executeBindings; each one maps to dirty bit 1 <<
        // index.
        switch(index) {
        case 0:
            ObservableValue obervablefield = (ObservableValue)object;
            // Only status 0 marks the field dirty; returning true makes the library request a
            // rebind.
            if(status == 0) {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            } else {
                return false;
            }

        case 1:
            ObservableValue obervablefield1 = (ObservableValue)object;
            if(status == 0) {
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
            } else {
                return false;
            }

        case 2:
            ObservableValue obervablefield2 = (ObservableValue)object;
            if(status == 0) {
                synchronized(this) {
                    dirtyFlags |= 4L;
                }
                return true;
            } else {
                return false;
            }

        case 3:
            ObservableValue obervablefield3 = (ObservableValue)object;
            if(status == 0) {
                synchronized(this) {
                    dirtyFlags |= 8L;
                }
                return true;
            } else {
                return false;
            }
        }
        // Unknown registration ids are ignored.
        return false;
    }
}
