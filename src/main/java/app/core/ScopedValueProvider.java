/*
 * Defers SecurityHelper.createResult on the stored name and factory until invoke runs. It calls it
 * again on every invoke rather than caching a result.
 */
package app.core;

public final class ScopedValueProvider extends LambdaBase implements ResultTask {
   public final String name;
   public final TypeTag factory;

   public ScopedValueProvider(String name, TypeTag factory) {
      super(0);
      this.name = name;
      this.factory = factory;
   }

   @Override
   public final Object invoke() {
      return SecurityHelper.createResult(this.name, this.factory);
   }
}
