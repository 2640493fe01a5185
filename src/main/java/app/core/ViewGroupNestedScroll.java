/*
 * Static pass-throughs to a ViewGroup's transition-group flag getter and setter and its
 * nested-scroll axes getter.
 */
package app.core;

import android.view.ViewGroup;

public final class ViewGroupNestedScroll {
   public static boolean isTransitionGroup(ViewGroup group) {
      return group.isTransitionGroup();
   }

   public static void setTransitionGroup(ViewGroup group, boolean transitionGroup) {
      group.setTransitionGroup(transitionGroup);
   }

   public static int getNestedScrollAxes(ViewGroup group) {
      return group.getNestedScrollAxes();
   }
}
