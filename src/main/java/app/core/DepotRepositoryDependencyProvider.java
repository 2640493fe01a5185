/*
 * Supplies the DepotRepository that PortfolioViewModel stores in portfolioRepository and reads
 * through getPortfolioInteractor.
 */
package app.core;

public final class DepotRepositoryDependencyProvider extends we2 implements bh1 {
   public final KoinHost host;

   public DepotRepositoryDependencyProvider(KoinHost host) {
      super(0);
      this.host = host;
   }

   /**
    * Scope choice: the host's getDepotSource() if it is a DepotProvider, else the default session
    * from getKoin().
    */
   @Override
   public final Object invoke() {
      KoinHost host = this.host;
      return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(DepotRepository.class), null);
   }
}
