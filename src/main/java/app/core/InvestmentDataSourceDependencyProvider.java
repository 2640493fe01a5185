package app.core;

/**
 * Resolves the portfolio's ListRequestHandler (the disruptor banner and the watchlist depot card)
 * from the host's own scope if it has one, else from the global container.
 */
public final class InvestmentDataSourceDependencyProvider extends we2 implements bh1 {
   public final KoinHost host;

   public InvestmentDataSourceDependencyProvider(KoinHost host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      KoinHost host = this.host;
      return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).get(null, JavaClassRefs.of(ListRequestHandler.class), null);
   }
}
