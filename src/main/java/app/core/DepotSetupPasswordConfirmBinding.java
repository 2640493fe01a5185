package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

/**
 * Binding for the password confirmation screen: slot 0 is the root layout, slots 1 to 3 are the
 * ids registered below.
 */
public final class DepotSetupPasswordConfirmBinding

  extends TextInputBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are the slots in the bindings array, so they must stay below the count of 4
    // passed in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPasswordConfirm_textView_title, 1);
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPasswordConfirm_passwordInput_app, 2);
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword, 3);
  }

  /**
   * Starts with every bit set, so the first check reports pending work before p() runs.
   */
  public long mDirtyFlags = -1;


  public DepotSetupPasswordConfirmBinding(View bindingComponent, BindingComponent bindingObjects) {
    this(
      bindingComponent,
      bindingObjects,
      ViewDataBinding.v(
        bindingObjects,
        bindingComponent,
        4,
        null,
        sViewsWithIds));
  }

  // the views are mapped once and shared by the super call and the rest of the setup
  private DepotSetupPasswordConfirmBinding(View bindingComponent, BindingComponent bindingObjects, Object[] bindings) {
    super(
      bindingObjects,
      bindingComponent,
      (NbfSimpleTextInput) bindings[2],
      (NBFPrimaryButton) bindings[3]);

    // The title is looked up but not kept in a field.
    TextView titleTextView = (TextView) bindings[1];
    ((RelativeLayout) bindings[0]).setTag(null);
    bindingComponent.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
    p();
  }

  @Override
  public final boolean B(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void j() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean m() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void p() {
    synchronized (this) {
      // Marks the binding as needing work before y() is called.
      mDirtyFlags = 1;
    }
    y();
  }

  @Override
  public final boolean w(Object observable, int localFieldId, int fieldId) {
    return false;
  }
}
