/*
 * Rebuilds a ViewPager's adapter from a list of keys when that list differs from what the current
 * adapter holds. invoke compares the new items with those of an existing BindingPagerAdapter. When
 * active, it derives a page height by asking each Mapper2 item to transform the pager's measured
 * size and taking the first known height. The new adapter receives the items, the keepPosition
 * flag and that height wrapped as a constant provider.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PagerAdapterUpdater extends Lambda implements ResultTask {
   public final List<RequestKey> items;
   public final ViewPager pager;
   /**
    * Only Boolean.TRUE enables the height lookup; null and FALSE both leave the height at -1.
    */
   public final Boolean isActive;
   /**
    * Null counts as false when the adapter is built.
    */
   public final Boolean keepPosition;

   public PagerAdapterUpdater(List list, de.jaldavik.core.common.ui.pager.implementation.ViewPager pager, Boolean isActive, Boolean keepPosition) {
      super(0);
      this.items = list;
      this.pager = pager;
      this.isActive = isActive;
      this.keepPosition = keepPosition;
   }

   public final Object invoke() {
      List items = this.items;
      // A null list still yields an adapter, over an empty list; the height step checks the field
      // instead of this local, so it is skipped and the height stays -1.
      if (items == null) {
         items = EmptyList.INSTANCE;
      }

      // Replaces the adapter unless it already shows the same items.
      boolean dataChanged = true;
      ViewPager pager = this.pager;
      androidx.viewpager.widget.PagerAdapter currentAdapter = pager.getAdapter();
      // Any other adapter type, or no adapter, counts as changed, so dataChanged stays true and a
      // replacement is set.
      if (!(currentAdapter instanceof BindingPagerAdapter)) {
         currentAdapter = null;
      }

      BindingPagerAdapter adapter = (BindingPagerAdapter) currentAdapter;
      if (adapter != null) {
         RequestKey[] newItems = (RequestKey[]) items.toArray(new RequestKey[0]);
         RequestKey[] oldItems = adapter.items.toArray(new RequestKey[0]);
         // Compares element by element, so an equal list held in a new List object keeps the
         // existing adapter and its pages.
         dataChanged = !SecurityHelper.deepEquals(newItems, oldItems);
      }
      // Height is passed first, then width; before the pager has been measured, both values are 0.
      Dimensions updateThis = new Dimensions(pager.getMeasuredHeight(), pager.getMeasuredWidth());
      int screenHeight = -1;

      if (Checks.nullSafeEquals(this.isActive, Boolean.TRUE) && this.items != null) {
         ArrayList count = new ArrayList();

         for (Iterator<RequestKey> iterator = this.items.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            if (Mapper2.class.isInstance(element)) {
               count.add(element);
            }
         }

         ArrayList sizes = new ArrayList(IterableSizes.sizeOrDefault(count, 10));

         Iterator mapperIterator = count.iterator();

         while (mapperIterator.hasNext()) {
            Mapper2 mapper = (Mapper2) mapperIterator.next();
            sizes.add(mapper.transform(updateThis));
         }

         ArrayList knownSizes = new ArrayList();

         Iterator sizeIterator = sizes.iterator();

         Dimensions it;
         while (sizeIterator.hasNext()) {
            Object element = sizeIterator.next();
            it = (Dimensions) element;
            if (!Checks.nullSafeEquals(it, Dimensions.UNKNOWN)) {
               knownSizes.add(element);
            }
         }

         ArrayList heights = new ArrayList(IterableSizes.sizeOrDefault(knownSizes, 10));
         Iterator knownIterator = knownSizes.iterator();

         while (knownIterator.hasNext()) {
            it = (Dimensions) knownIterator.next();
            Integer screenHeight1 = it.height;
            heights.add(screenHeight1);
         }

         // The first surviving height wins: for items A, B, C where A and C are Mapper2, A returns
         // UNKNOWN and C returns height 300, screenHeight ends as 300; with no known heights it
         // falls back to -1.
         Object dimensions = ListUtils.firstOrNull(heights);
         if (dimensions == null) {
            dimensions = -1;
         }

         screenHeight = ((Number) dimensions).intValue();
      }

      // With equal items nothing is replaced, so the old adapter keeps the height it was built
      // with even if the measured size has since changed.
      if (dataChanged) {
            pager.setAdapter(new BindingPagerAdapter(items, keepPosition != null ? keepPosition : false, new ConstantIntProvider(screenHeight)));
      }

      // Every path returns the same constant.
      return Defaults2.INSTANCE;
   }
}
