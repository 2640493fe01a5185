/*
 * Stores four byte arrays on a KeyMaterial5 base built with true and the caller's BreakpointWidth.
 * Each array goes through ArrayUtils.cloneBytes twice: once when the constructor stores it, and
 * again whenever a copy method reads it back.
 */
package app.core;

public final class BytesHolder extends KeyMaterial5 {
   public final byte[] firstBytes;
   public final byte[] secondBytes;
   public final byte[] thirdBytes;
   public final byte[] fourthBytes;

   public BytesHolder(BreakpointWidth breakpointWidth, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes, byte[] fourthBytes) {
       // The base flag is fixed to true for every instance of this class; only the BreakpointWidth
       // comes from the caller.
       super(true, breakpointWidth);

       this.firstBytes = ArrayUtils.cloneBytes(firstBytes);
       this.secondBytes = ArrayUtils.cloneBytes(secondBytes);
       this.thirdBytes = ArrayUtils.cloneBytes(thirdBytes);
       this.fourthBytes = ArrayUtils.cloneBytes(fourthBytes);

   }

   public final byte[] copyFirst() {
      return ArrayUtils.cloneBytes(this.firstBytes);
   }

   public final byte[] copySecond() {
      return ArrayUtils.cloneBytes(this.secondBytes);
   }

   public final byte[] copyThird() {
      return ArrayUtils.cloneBytes(this.thirdBytes);
   }

   public final byte[] copyFourth() {
      return ArrayUtils.cloneBytes(this.fourthBytes);
   }


}
