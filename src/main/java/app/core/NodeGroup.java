/*
 * Widget container whose visit, resetChildren and clear calls cascade into the children list.
 */
package app.core;

import java.util.ArrayList;

public class NodeGroup extends Widget {
   public ArrayList<Widget> children = new ArrayList<>();

   @Override
   public final void visit(ViewRefs refs) {
      // The group visits itself first and then each child in list order.
      super.visit(refs);
      int size = this.children.size();
      for (int i = 0; i < size; i++) {
         this.children.get(i).visit(refs);
      }
   }

   // Passes the call on to every nested group.
   public void resetChildren() {
      ArrayList<Widget> children = this.children;
      if (children == null) {
         return;
      }

      int size = children.size();
      for (int i = 0; i < size; i++) {
         Widget child = this.children.get(i);
         // Only nested groups are recursed into; plain widgets are skipped, so the call does
         // nothing beyond the recursion.
         if (child instanceof NodeGroup) {
            ((NodeGroup)child).resetChildren();
         }
      }
   }

   @Override
   public void clear() {
      // Children are dropped before the superclass clear runs.
      this.children.clear();
      super.clear();
   }
}
