package app.core;

/**
 * Resolves DepotRepository from the host's own scope if present, else from the global container.
 */
public final class DepotRepositoryDependencyProvider extends we2 implements bh1 {
   public final id2 host;

   public DepotRepositoryDependencyProvider(id2 host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      id2 host = this.host;
      return (host instanceof vd2 ? ((vd2) host).d() : host.getKoin().a.d).a(null, fj3.a(DepotRepository.class), null);
   }
}
