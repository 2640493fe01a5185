package app.core;

/**
 * Resolves DepotTrackingReporter from the host's own scope if present, else from the global
 * container.
 */
public final class TrackingReporterDependencyProvider extends we2 implements bh1 {
   public final id2 host;

   public TrackingReporterDependencyProvider(id2 host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      id2 host = this.host;
      return (host instanceof vd2 ? ((vd2) host).d() : host.getKoin().a.d).a(null, fj3.a(DepotTrackingReporter.class), null);
   }
}
