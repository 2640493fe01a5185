package app.core;

/**
 * Arity 0 matches invoke; each call asks the ViewModelResolver to obtain the view model, and nothing is
 * cached here.
 */
public final class LazyServiceProvider extends ArityLambda implements NoArgFunction {
   public final StoreViewModelProvider<CloseAction> $factory;
   public final ViewModelResolver $repository;

   public LazyServiceProvider(ViewModelResolver repository, StoreViewModelProvider<CloseAction> factory) {
      super(0);
      this.$repository = repository;
      this.$factory = factory;
   }

   @Override
   public final Object invoke() {
      ClassRef type = ServiceRegistry.wrap(CloseAction.class);
      return (CloseAction)this.$repository.obtainViewModel(type, this.$factory);
   }
}
