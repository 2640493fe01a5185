/*
 * Shared single-argument callback that casts its argument to Number, reads and discards intValue,
 * and returns Defaults2.INSTANCE.
 */
package app.core;

public final class NumberSink extends Lambda implements Transformer {
   public static final NumberSink INSTANCE = new NumberSink();

   public NumberSink() {
      super(1);
   }

   @Override
   public final Object transform(Object value) {
      ((Number)value).intValue();
      return Defaults2.INSTANCE;
   }
}
