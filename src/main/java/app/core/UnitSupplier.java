/*
 * Singleton zero-argument function object whose invoke always returns the shared Defaults2
 * instance.
 */
package app.core;

public final class UnitSupplier extends Lambda implements ResultTask, bh1 {
   public static final UnitSupplier INSTANCE = new UnitSupplier();

   public UnitSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Defaults2.INSTANCE;
   }
}
