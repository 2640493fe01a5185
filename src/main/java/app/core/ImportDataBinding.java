/*
 * Data binding for the import-data screen. The static table maps six view ids to slots 1 to 6,
 * mapBindings fills a seven-slot array from the layout, and the private constructor hands the
 * slots to the ContactFragmentBinding base. The layout has no variables, so rebinding only clears
 * a dirty flag kept in pendingFlags under the binding's own lock.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class ImportDataBinding extends ContactFragmentBinding {
   public static final SparseIntArray VIEW_ID_MAP;
   public long pendingFlags = -1L;

   static {
	   
      // Slot 0 is left for the root layout, and the casts in the constructor match these slot
      // numbers.
      SparseIntArray ids = new SparseIntArray();
      VIEW_ID_MAP = ids;
      ids.put(R.id.title_import_data, 1);
      VIEW_ID_MAP.put(R.id.subtitle_import_data, 2);
      VIEW_ID_MAP.put(R.id.container_import_data_accounts_scrollView, 3);
      VIEW_ID_MAP.put(R.id.container_import_data_accounts, 4);
      VIEW_ID_MAP.put(R.id.buttons_linear_layout, 5);
      VIEW_ID_MAP.put(R.id.button_import_data_finish, 6);
   }

   public ImportDataBinding(View view, MarkerInterface2 component) {
      // The 7 is the slot count: the root plus the six mapped ids.
      this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_MAP));
   }

   private ImportDataBinding(MarkerInterface2 component, View view, Object[] views) {
	      super(component, view, (NBFPrimaryButton)views[6], (LinearLayout)views[4], (ConstraintLayout)views[0], (TextView)views[2], (TextView)views[1]);
	      // Slots 5 and 3 are only read into locals; the base gets slots 6, 4, 0, 2 and 1.
	      LinearLayout buttonsLayout = (LinearLayout)views[5];
	      ScrollView accountsScrollView = (ScrollView)views[3];
	      this.rootLayout.setTag((Object)null);
	      // Tags the root view with this binding so the binding can be found from its view.
	      view.setTag(R.id.dataBinding, this);
	      // Sets the flag to 1 and requests a rebind; executeBindings later resets it to 0, and
	      // hasPendingBindings reports the difference.
	      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this ){
         this.pendingFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
       synchronized(this) {
         return this.pendingFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this){
         this.pendingFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int first, Object value, int second) {
      // No observable fields are bound, so no field change ever asks for a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every variable id without storing anything.
      return true;
   }
}
