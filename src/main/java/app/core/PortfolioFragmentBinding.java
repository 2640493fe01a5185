/*
 * Data binding for the portfolio layout, which binds no variables. Three view ids plus the root
 * are mapped into a four-slot array, and the refresh layout and recycler view are handed to the
 * base class. The dirty flag moves between pending and done, and executeBindings only clears it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.mobile.android.invest.R;

public final class PortfolioFragmentBinding extends FragmentBinding {
   /**
    * Maps view ids to slots in the bindings array, while slot 0 holds the root layout.
    */
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * -1 marks everything dirty until construction ends; afterwards only 1 (pending) and 0 (done)
    * are used.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(R.id.portfolio_pull_to_refresh, 1);
      viewIdToIndex.put(R.id.portfolio_recycler_view, 2);
      viewIdToIndex.put(R.id.progress, 3);
   }

   public PortfolioFragmentBinding(View root, MarkerInterface2 bindingComponent) {
      // 4 is the slot count: the root plus the three mapped views.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
   }

   // the bound views are looked up once and handed on to the super constructor
   private PortfolioFragmentBinding(View root, MarkerInterface2 bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
      // the progress view is only type-checked here
      ProgressBar progressBar = (ProgressBar) bindings[3];
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tagging the root with this binding lets the binding be found again from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // There are no layout variables, yet every id is reported as handled.
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With nothing bound, executing only clears the pending flag.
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
      // No observable fields are tracked, so a change never asks for a rebind.
      return false;
   }
}
