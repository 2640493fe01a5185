/*
 * Countable that always reports the value given at construction. reset does nothing, so the count
 * never changes.
 */
package app.core;

public final class FixedIdHolder implements Countable {
   public final int value;

   @Override
   public final void reset() {
   }

   @Override
   public final int count() {
      return this.value;
   }

   public FixedIdHolder(int value) {
      this.value = value;
   }
}
