/*
 * Data-binding class for the provider-selection card in depot setup that has no bindable
 * variables. The static table maps four child view ids to slots 1 to 4 of the five-element array
 * that mapBindings fills, with slot 0 being the root card. The constructor marks everything dirty
 * and requests a rebind, and executeBindings only clears the flag, so no view values are written.
 * setVariable accepts every id and onFieldChange reports no change.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class DepotSetupProviderSelectionBinding2 extends CardItemBinding {
   public static final SparseIntArray PROVIDER_ICON_IDS = new SparseIntArray();
   /**
    * Nonzero means bindings are pending; it is read and written only under the instance lock.
    */
   public long dirtyFlags;

   static {
      PROVIDER_ICON_IDS.put(R.id.depotSetupProviderSelection_providerIconContainer, 1);
      PROVIDER_ICON_IDS.put(R.id.depotSetupProviderSelection_providerIcon, 2);
      PROVIDER_ICON_IDS.put(R.id.depotSetupProviderSelection_providerName, 3);
      PROVIDER_ICON_IDS.put(R.id.depotSetupProviderSelection_icon_next, 4);
   }

   public DepotSetupProviderSelectionBinding2(View view, MarkerInterface2 component) {
      // Five slots: the root card plus the four ids in the table.
      this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, PROVIDER_ICON_IDS));
   }

   private DepotSetupProviderSelectionBinding2(View view, MarkerInterface2 component, Object[] bindings) {
      super(component, view, (CardView)bindings[0], (ImageView)bindings[2], (TextView)bindings[3]);
      ImageView nextIcon = (ImageView)bindings[4];
      CardView card = (CardView)bindings[0];
      ImageView providerIcon = (ImageView)bindings[2];
      FrameLayout iconContainer = (FrameLayout)bindings[1];
      TextView providerName = (TextView)bindings[3];
      // Set to -1 first; invalidateAll then sets it to 1 and schedules the rebind.
      this.dirtyFlags = -1L;
      this.cardView.setTag(null);
      // Registers this binding on the root view so data binding can find it from the view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every id, so no variable is ever reported as unknown.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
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
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
