package app.core;

import app.monitor.Bootstrap;

public final class ValueAdapter<T> extends Binder2<T> {

   static {
      Bootstrap.ensureInitialized();
   }

   @Override
   public final T convert(SellableItemHolder result) {
      return this.resolve(result);
   }

   @Override
   public final void clearCallback(Scope2 owner) {
      // The callback is read on every clear and skipped when unset. It always receives null.
      Transformer<T, Defaults2> safeFunction = this.owner.settings.callback;
      if (safeFunction != null) {
         safeFunction.transform(null);
      }

   }

   @Override
   public final void onRelease() {
   }

   /**
    * The class is final, so this protected constructor is reachable only from within the package.
    */
   protected ValueAdapter() {
      super(null);
   }
}
