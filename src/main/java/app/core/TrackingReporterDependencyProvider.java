/*
 * Supplies the DepotTrackingReporter stored in featureFlags, whose networkState gates
 * showNotificationIfNeeded.
 */
package app.core;

public final class TrackingReporterDependencyProvider extends we2 implements bh1 {
   public final KoinHost host;

   public TrackingReporterDependencyProvider(KoinHost host) {
      super(0);
      this.host = host;
   }

   /**
    * The instanceof check routes DepotProvider hosts to getDepotSource() and all others to the
    * Koin default session.
    */
   @Override
   public final Object invoke() {
      KoinHost host = this.host;
      return (host instanceof DepotProvider ? ((DepotProvider) host).getDepotSource() : host.getKoin().sessions.defaultSession).a(null, JavaClassRefs.of(DepotTrackingReporter.class), null);
   }
}
