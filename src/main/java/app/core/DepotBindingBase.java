/*
 * Base for a generated data binding that holds the layout's DepotView and a depotState variable,
 * which subclasses set through bindState.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;

public abstract class DepotBindingBase extends ViewDataBinding {
   public final DepotView depotView;
   public MessageListener2 depotState;

   public DepotBindingBase(Object bindingComponent, View root, DepotView depotView) {
      super(bindingComponent, root, 0);
      this.depotView = depotView;
   }

   public abstract void bindState(MessageListener2 state);
}
