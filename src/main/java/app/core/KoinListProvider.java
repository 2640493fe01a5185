package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.List;

/**
 * Resolves a List through CoroutineHelpers.scopeOf for the application, with a null qualifier and null parameters, and
 * casts the result.
 */
public final class KoinListProvider extends we2 implements bh1 {
   public final DepotApplication application;

   public KoinListProvider(DepotApplication application) {
      super(0);
      this.application = application;
   }

   @Override
   public final Object invoke() {
      return (List) CoroutineHelpers.scopeOf(this.application).a(null, JavaClassRefs.of(List.class), null);
   }
}
