/*
 * Reacts to a new result count for an NBFSearchInputLayout by notifying its results callback, if
 * one is set, and then resizing the layout.
 */
package app.core;

import de.jaldavik.ui.core.search.NBFSearchInputLayout;

public final class SearchLayoutListener extends ArityLambda implements Transformer {
   public final NBFSearchInputLayout $searchLayout;

   public SearchLayoutListener(NBFSearchInputLayout layout) {
      super(1);
      this.$searchLayout = layout;
   }

   @Override
   public final Object transform(Object value) {
      // The argument must be a Number; it is narrowed to int.
      int itemCount = ((Number)value).intValue();
      Combiner<? super Integer, ? super android.view.View, Defaults2> resultsChangedCallback = this.$searchLayout.resultChangedCallback;
      if (resultsChangedCallback != null) {
         resultsChangedCallback.invoke(itemCount, this.$searchLayout.headerView);
      }

      // The results height applies only to a positive count when the value is not dirty; a zero
      // count or a dirty value falls back to updateHeight.
      if (itemCount > 0 && !this.$searchLayout.valueDirty) {
         this.$searchLayout.updateResultsHeight();
      } else {
         this.$searchLayout.updateHeight();
      }

      return UnitValue.INSTANCE;
   }

}
