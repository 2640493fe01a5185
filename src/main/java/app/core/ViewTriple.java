/*
 * Bundles a container, two views and a position in final fields assigned once by the constructor;
 * the class has no other behavior.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTriple {
   public final ViewGroup container;
   public final View firstView;
   public final View secondView;
   public final int position;

   public ViewTriple(ViewGroup container, View firstView, View secondView, int position) {
      this.container = container;
      this.firstView = firstView;
      this.secondView = secondView;
      this.position = position;
   }
}
