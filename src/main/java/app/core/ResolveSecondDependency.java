/*
 * Resolves an AppConfigInitializer from a scope. A DepotProvider host supplies its own depot
 * source, and any other host falls back to its Koin's default session.
 */
package app.core;

public final class ResolveSecondDependency extends LambdaBase implements Function0 {
   public final KoinHost koin;

   public ResolveSecondDependency(KoinHost host) {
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

      return provider.resolve(null, ServiceRegistry.wrap(AppConfigInitializer.class), null);
   }
}
