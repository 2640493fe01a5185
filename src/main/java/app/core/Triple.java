/*
 * An immutable holder for three untyped values; any of them may be null, and none is copied.
 */
package app.core;

public final class Triple {
   public final Object first;
   public final Object second;
   public final Object third;

   public Triple(Object first, Object second, Object third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
