/*
 * Takes a new element list, stores it in a shared holder and turns the fragment's swipe-to-refresh
 * on or off. Refresh is enabled only when the flag holder's enabled field is false and the filter
 * accepts at least one element. If the fragment's binding or refresh layout is null, only the
 * holder is updated.
 */
package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

import java.util.Iterator;
import java.util.List;

public final class RefreshEnabledUpdater extends Lambda implements Transformer {
   public final ValueHolder2<List<IndexedSource>> $currentElements;
   public final PortfolioFragment $this_updateRefreshEnabled;
   public final FlagHolder $tmp0;
   public final Transformer<IndexedSource, Boolean> shouldRefresh;

   public RefreshEnabledUpdater(PortfolioFragment fragment, ItemPredicate filter, FlagHolder flag, ValueHolder2 currentElements) {
      super(1);
      this.$currentElements = currentElements;
      this.$this_updateRefreshEnabled = fragment;
      this.$tmp0 = flag;
      this.shouldRefresh = filter;
   }

   @Override
   public final Object transform(Object value) {
      List elements = (List) value;
      if (elements == null) {
         // A null input becomes EmptyList, so the holder never stores null and isEmpty below needs
         // no null check.
         elements = EmptyList.INSTANCE;
      }

      // The list is stored before the binding check, so the holder is updated even when no view
      // exists.
      this.$currentElements.value = elements;
      FragmentBinding binding = this.$this_updateRefreshEnabled.binding;
      SwipeRefreshLayout refreshLayout;
      if (binding != null) {
         refreshLayout = binding.refreshLayout;
      } else {
         refreshLayout = null;
      }

      if (refreshLayout != null) {
         boolean flagSet = this.$tmp0.enabled;
         boolean enabled = false;
         // When the flag is set, enabled stays false even if elements match; for example, flag
         // true with [a] matching still disables refresh.
         if (!flagSet) {
            // Refreshing is allowed only if at least one element matches the filter.
            boolean anyMatch;
            if (elements.isEmpty()) {
               anyMatch = false;
            } else {
               Iterator iterator = elements.iterator();

               while (true) {
                  if (!iterator.hasNext()) {
                     anyMatch = false;
                     break;
                  }

                  // The search stops at the first element the filter maps to true; with [a, b, c]
                  // and only b matching, c is never tested.
                  if ((Boolean) ((Transformer) this.shouldRefresh).transform(iterator.next())) {
                     anyMatch = true;
                     break;
                  }
               }
            }

            if (anyMatch) {
               enabled = true;
            }
         }

         refreshLayout.setEnabled(enabled);
      }

      return Defaults2.INSTANCE;
   }
}
