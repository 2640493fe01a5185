/*
 * Pairs an int index with a FontFile array, both fixed at construction.
 */
package app.core;

public final class FontGroup {
   public final int index;
   public final FontFile[] files;

   @Deprecated
   public FontGroup(int index, FontFile[] files) {
      this.index = index;
      this.files = files;
   }
}
