/*
 * Data binding for a layout with a root ConstraintLayout, a description TextView and an institutes
 * RecyclerView. The constructor maps the views once, hands the two child views to the superclass
 * and marks the binding dirty. It binds no variables, so executeBindings only clears the dirty
 * flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DeviceIdentificationBinding3 extends FragmentDeviceIdentifikationInstituteBinding {
   /**
    * Maps child view ids to slots in the mapped views array: slot 0 is the root, the description
    * text is slot 1 and the list is slot 2.
    */
   public static final SparseIntArray idIndexMap = new SparseIntArray();
   /**
    * Nonzero means bindings are pending. It starts with all bits set, and invalidateAll resets it
    * to 1.
    */
   public long dirtyFlags = -1L;

   static {
      idIndexMap.put(com.jaldavik.mobile.android.invest.R.id.deviceIdentification_textView_description, 1);
      idIndexMap.put(com.jaldavik.mobile.android.invest.R.id.deviceIdentification_recyclerView_institutes, 2);
   }

   public DeviceIdentificationBinding3(View rootView, MarkerInterface2 component) {
      // Asks mapBindings for three slots, which matches the root plus the two ids in idIndexMap.
      this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 3, null, idIndexMap));
   }

   // Receives the mapped views so the lookup runs only once before the super call.
   private DeviceIdentificationBinding3(MarkerInterface2 component, View rootView, Object[] views) {
      super(component, rootView, (TextView) views[1], (RecyclerView) views[2]);
      TextView descriptionView = (TextView) views[1];
      ((ConstraintLayout) views[0]).setTag(null);
      // Tags the root with this binding so it can be looked up from the view later.
      rootView.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every variable id and stores nothing.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There are no expressions to evaluate, so executing only clears the pending state.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int varId, Object item, int itemId) {
      return false;
   }
}
