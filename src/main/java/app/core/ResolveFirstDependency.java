/*
 * Resolves an AppLauncher2 from a scope. A DepotProvider host supplies its own depot source, and
 * any other host falls back to the default session of its Koin instance.
 */
package app.core;

public final class ResolveFirstDependency extends LambdaBase implements Function0 {
   public final KoinHost koin;

   public ResolveFirstDependency(KoinHost host) {
      super(0);
      this.koin = host;
   }

   @Override
   public final Object invoke() {
      KoinHost host = this.koin;
      Scope2 provider;
      if (host instanceof DepotProvider) {
         provider = ((DepotProvider) host).getDepotSource();
      } else {
         provider = host.getKoin().sessions.defaultSession;
      }

      return provider.resolve(null, ServiceRegistry.wrap(AppLauncher2.class), null);
   }
}
