package app.core;

import android.content.ComponentCallbacks;

public final class LazyComponentProvider extends we2 implements ResultTask {
   public final ComponentCallbacks $this_lazyComponent;
   public final ResultTask $context;

   public LazyComponentProvider(ComponentCallbacks callbacks, ImportDataScopeFactory context) {
      super(0);
      this.$this_lazyComponent = callbacks;
      this.$context = context;
   }

   /**
    * This does no caching: each call resolves a ComponentInstance again, from the callbacks' scope,
    * using the stored context.
    */
   @Override
   public final Object invoke() {
      Scope2 scope = LazyFactory.scopeFor(this.$this_lazyComponent);
      ClassRef type = JavaClassRefs.of(ComponentInstance.class);
      return scope.resolve(this.$context, type, null);
   }
}
