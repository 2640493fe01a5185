/*
 * A data-binding class for a layout with a ViewPager and a TabLayout under a LinearLayout root,
 * and no bound variables. The public constructor lets ViewDataBinding.mapBindings fill a
 * three-slot array, using VIEW_ID_MAP to place the two child views, then passes them to the base
 * class. A single dirtyFlags field, read and written only inside synchronized blocks, records
 * whether a rebind is pending. executeBindings only clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldavik.mobile.android.invest.R;

public final class ContactsViewpagerBinding extends ContactsViewpagerBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports true until executeBindings first runs. Any
     * nonzero value counts as dirty.
     */
    public long dirtyFlags = -1;

    static {
        // The values are slot indexes in the array from mapBindings. Slot 0 is taken by the root
        // LinearLayout.
        VIEW_ID_MAP.put(R.id.contacts_viewpager, 1);
        VIEW_ID_MAP.put(R.id.contacts_viewpager_indicator, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object viewDataBinding, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Accepts every variable id without storing the value.
        return true;
    }

    public ContactsViewpagerBinding(View rootView, MarkerInterface2 bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, VIEW_ID_MAP));
    }

    private ContactsViewpagerBinding(View rootView, MarkerInterface2 bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (ViewPager) bindings[1],
                (TabLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        rootView.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind once the views are in place.
        invalidateAll();
    }

}
