/*
 * A shared zero-argument function whose invoke creates a new KoinMapStore on every call, so no two
 * calls share one.
 */
package app.core;

public final class NewInstanceSupplier extends ArityFunction implements NoArgFunction {
   public static final NewInstanceSupplier instance = new NewInstanceSupplier();

   public NewInstanceSupplier() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new KoinMapStore();
   }
}
