/*
 * Binder2 variant that resolves values straight through get, has a no-op reset, and on unbind
 * calls the transformer held in spec.cache with null. Bootstrap initialization runs once when the
 * class loads.
 */
package app.core;

import app.monitor.Bootstrap;

public final class ValueAdapter<T> extends Binder2<T> {

   static {
      Bootstrap.ensureInitialized();
   }

   @Override
   public final T getOrCreate(SellableItemHolder result) {
      return this.get(result);
   }

   @Override
   public final void unbind(Scope2 owner) {
      // The cached transformer may be absent. When it is, unbind does nothing. When it is present,
      // it receives null, not a value.
      Transformer<T, Defaults2> safeFunction = this.spec.cache.value;
      if (safeFunction != null) {
         safeFunction.transform(null);
      }

   }

   @Override
   public final void reset() {
   }

   public ValueAdapter(RequestSpec<T> spec) {
      super(spec);
   }
}
