/*
 * Data-binding base for a layout whose RecyclerView is held as a field. Passing 0 to the super
 * constructor declares no observable local fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
   }
}
