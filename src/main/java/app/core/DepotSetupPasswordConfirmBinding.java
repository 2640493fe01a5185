/*
 * A data-binding class for a password-confirmation layout with a title, a password input and a
 * confirm button. The public constructor maps four view slots. It passes the input and the button
 * to the superclass and tags the root view with this binding. A single dirty-flag word tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

public final class DepotSetupPasswordConfirmBinding

  extends TextInputBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is absent from this map and is
   * read as the root RelativeLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPasswordConfirm_textView_title, 1);
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPasswordConfirm_passwordInput_app, 2);
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword, 3);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty before the first
   * invalidateAll.
   */
  public long mDirtyFlags = -1;


  public DepotSetupPasswordConfirmBinding(View bindingComponent, MarkerInterface2 bindingObjects) {
    this(
      bindingComponent,
      bindingObjects,
      ViewDataBinding.mapBindings(
        bindingObjects,
        bindingComponent,
        4,
        null,
        sViewsWithIds));
  }

  // the views are mapped once and shared by the super call and the rest of the setup
  private DepotSetupPasswordConfirmBinding(View bindingComponent, MarkerInterface2 bindingObjects, Object[] bindings) {
    super(
      bindingObjects,
      bindingComponent,
      (NbfSimpleTextInput) bindings[2],
      (NBFPrimaryButton) bindings[3]);

    TextView titleTextView = (TextView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    bindingComponent.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }
}
