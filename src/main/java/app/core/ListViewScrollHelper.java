/*
 * Static pass-throughs to ListView.canScrollList and ListView.scrollListBy, for checking whether a
 * list can scroll and for scrolling it vertically by y pixels.
 */
package app.core;

import android.widget.ListView;

public final class ListViewScrollHelper {

   public static boolean canScrollListView(ListView listView, int direction) {
      return listView.canScrollList(direction);
   }

   public static void scrollListViewBy(ListView listView, int y) {
      listView.scrollListBy(y);
   }
}
