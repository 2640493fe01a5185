/*
 * Data-binding class for a screen with a title, an institute search field, a spacer and a next
 * button. The static id table maps those views to binding slots, and the constructor hands the
 * mapped views to the base class and marks everything dirty. The dirty flag then moves between
 * invalidateAll, executeBindings and hasPendingBindings; no variables or observed fields are
 * bound.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;

public final class DepotSetupInstituteBinding extends ViewDataBindingBase {

  /**
   * Maps layout view ids to slots 1 to 4 of the array filled by mapBindings; slot 0 holds the root
   * ScrollView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupInstitute_textView_title, 1);
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupInstitute_searchInput_institute, 2);
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupInstitute_space, 3);
    sViewsWithIds.put(com.jaldavik.mobile.android.invest.R.id.depotSetupInstitute_primaryButton_next, 4);
  }

  public long mDirtyFlags = -1L;

  public DepotSetupInstituteBinding(View view, MarkerInterface2 bindingComponent) {
    // Five slots: the root plus the four mapped views.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  private DepotSetupInstituteBinding(View view, MarkerInterface2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (NBFPrimaryButton) bindings[4], (NBFSearchInputLayout) bindings[2], (TextView) bindings[1]);
    Space space = (Space) bindings[3];
    ((ScrollView) bindings[0]).setTag(null);
    view.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
    // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so executing only clears the pending state.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
    return false;
  }

}
