package app.core;

import android.content.ComponentCallbacks;

/**
 * Resolves the primary product repository (registered as BevestorRepository) from the component's scope, with null qualifier and parameters, on each
 * invoke.
 */
public final class KoinLazyProvider extends LambdaBase implements ResultTask {
   public final ComponentCallbacks component;

   public KoinLazyProvider(ComponentCallbacks component) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      return LazyFactory.scopeOf(this.component).get(null, ServiceRegistry.wrap(BevestorRepository.class), null);
   }
}
