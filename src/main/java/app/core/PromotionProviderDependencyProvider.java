package app.core;

/**
 * Builds the portfolio's PromotionProvider over the VkaDataSource from the host's own scope if
 * present, otherwise from the global container.
 */
public final class PromotionProviderDependencyProvider extends we2 implements bh1 {
   public final KoinHost host;

   public PromotionProviderDependencyProvider(KoinHost host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      KoinHost host = this.host;
      return new PromotionProvider((VkaDataSource) (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(VkaDataSource.class), null));
   }
}
