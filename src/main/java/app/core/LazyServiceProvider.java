/*
 * Zero-argument function that, on each invoke, obtains an OrderViewModel from
 * BannerRepository.createViewModel using the stored factory.
 */
package app.core;

public final class LazyServiceProvider extends ArityLambda implements NoArgFunction {
   public final ModelFactory<OrderViewModel> $factory;
   public final BannerRepository $repository;

   public LazyServiceProvider(BannerRepository repository, ServiceAdapter factory) {
      // Arity 0 matches the argument-free invoke.
      super(0);
      this.$repository = repository;
      this.$factory = factory;
   }

   @Override
   public final Object invoke() {
      ClassRef type = ClassRefs.of(OrderViewModel.class);
      return (OrderViewModel)BannerRepository.createViewModel(type, this.$factory);
   }
}
