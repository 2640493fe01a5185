/*
 * Immutable holder pairing an integer index with an array of font file records, stored exactly as
 * passed.
 */
package app.core;

public final class FontGroup {
   public final int index;
   public final androidx.core.provider.FontsContractCompat.FontInfo[] files;

   @Deprecated
   public FontGroup(int index, androidx.core.provider.FontsContractCompat.FontInfo[] files) {
      this.index = index;
      this.files = files;
   }
}
