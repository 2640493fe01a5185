/*
 * Adapts a Transformer to the Callback6 observer passed to LiveData.observe in DepotFragment: each
 * onChanged value goes straight to transformer.invoke, and createAdapter hands the wrapped
 * transformer back.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import app.core.AdapterProvider;
import app.core.Callback6;
import app.core.Checks;
import app.core.Initializer2;
import app.core.Transformer;

public final class ObserverWrapper implements Callback6, AdapterProvider {
   public final Transformer transformer;

   public ObserverWrapper(Transformer transformer) {
      this.transformer = transformer;
   }

   @Override
   public final Initializer2<?> createAdapter() {
      return this.transformer;
   }

   /**
    * Two wrappers are equal when the other object is both a Callback6 and an AdapterProvider whose
    * adapter equals this transformer, which is why hashCode also comes from the transformer alone.
    */
   @Override
   public final boolean equals(Object other) {
      boolean isObserver = other instanceof Callback6;
      boolean result = false;
      if (isObserver && other instanceof AdapterProvider) {
         Initializer2 that = ((AdapterProvider) other).createAdapter();
         result = Checks.nullSafeEquals(this.transformer, that);
      }
      return result;
   }

   @Override
   public final void onChanged(Object value) {
      this.transformer.invoke(value);
   }

   @Override
   public final int hashCode() {
      return this.transformer.hashCode();
   }
}
