/*
 * Compares order book entries by their subtitles through compareNullable.
 */
package app.core;

import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookViewModel;

import java.util.Comparator;

// Orders entries by subtitle, descending.
public final class OrderBookComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Passing second before first reverses the order; arguments that aren't OrderBookEntry fail
      // with ClassCastException.
      return AppUtils2.compareNullable(((OrderBookViewModel.OrderBookEntry)second).subtitle, ((OrderBookViewModel.OrderBookEntry)first).subtitle);
   }
}
