/*
 * Supplies the ItemLoader whose loadItems call loadPortfolio suspends on.
 */
package app.core;

public final class ItemLoaderDependencyProvider extends we2 implements bh1 {
   public final KoinHost host;

   public ItemLoaderDependencyProvider(KoinHost host) {
      super(0);
      this.host = host;
   }

   /**
    * Looks in the host's depot source when it is a DepotProvider, otherwise in the Koin default
    * session.
    */
   @Override
   public final Object invoke() {
      KoinHost host = this.host;
      return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(ItemLoader.class), null);
   }
}
