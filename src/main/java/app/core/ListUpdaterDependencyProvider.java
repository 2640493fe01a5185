/*
 * Supplies the ListUpdater that receives a non-empty item list after loadPortfolio.
 */
package app.core;

public final class ListUpdaterDependencyProvider extends we2 implements bh1 {
   public final KoinHost host;

   public ListUpdaterDependencyProvider(KoinHost host) {
      super(0);
      this.host = host;
   }

   /**
    * The DepotProvider check picks the host's own depot source over the Koin default session.
    */
   @Override
   public final Object invoke() {
      KoinHost host = this.host;
      return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(ListUpdater.class), null);
   }
}
