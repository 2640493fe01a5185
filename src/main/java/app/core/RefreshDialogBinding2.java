/*
 * Data binding for a layout of fifteen views with no bound variables. The static table maps view
 * ids to slot indices, the public constructor has ViewDataBinding.mapBindings fill a 15-slot
 * array, and the private constructor casts chosen slots into the CardNotificationBinding fields.
 * dirtyFlags only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without updating any view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.cardnotification.NBFCardNotificationAlert;
import de.jaldavik.ui.core.cardnotification.NBFCardNotificationSuccess;
import de.jaldavik.ui.core.cardnotification.NBFCardNotificationWarning;
import de.jaldavik.ui.core.cardview.NBFCardView;

public final class RefreshDialogBinding2 extends CardNotificationBinding {
   /**
    * Holds indices 1 to 14 for named views; index 0 is absent here, and views[0] is used as an
    * NBFCardView in the private constructor.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.instituteContainer, 1);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.instituteIconContainer, 2);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_logo, 3);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.instituteRightContainer, 4);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_title, 5);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_subtitle, 6);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.progress_container, 7);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.constraintLayout2, 8);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_progress, 9);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_statusText, 10);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.notification_view_success, 11);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.notification_view_alert, 12);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.notification_view_warning, 13);
      viewIdToIndex.put(com.jaldavik.mobile.android.invest.R.id.refresh_dialog_cancal, 14);
   }

   public RefreshDialogBinding2(View view, MarkerInterface2 component) {
      // 15 must exceed the highest index in viewIdToIndex, here 14, or mapBindings has no slot for
      // it.
      this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIdToIndex));
   }

   private RefreshDialogBinding2(MarkerInterface2 component, View view, Object[] views) {
      // Slots go to the superclass in its parameter order, not index order, starting with 8, 1, 2;
      // each cast must match the view type in the layout.
      super(component, view, (ConstraintLayout) views[8], (ConstraintLayout) views[1], (FrameLayout) views[2],
            (NBFCardNotificationAlert) views[12], (NBFCardNotificationSuccess) views[11],
            (NBFCardNotificationWarning) views[13], (ConstraintLayout) views[7], (ProgressBar) views[9],
            (TextView) views[10], (TextView) views[6], (TextView) views[5]);
      // All bits are set until invalidateAll below replaces them with 1.
      this.dirtyFlags = -1L;
      ((NBFCardView) views[0]).setTag(null);
      // Tags the root view with this binding so it can be found from the view.
      view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any variable id and stores nothing.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole binding pass, since there are no variables to apply.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
