package app.core;

/**
 * Builds the EventTracker that DepotNotifier reports its reminder events to: a BiometricLauncher
 * over the scope's ActivityCallbacks, so each event goes through the current activity's
 * AnalyticsViewModel.
 */
public final class EventTrackerFactory extends LambdaBase implements rh1 {
    public static final EventTrackerFactory INSTANCE = new EventTrackerFactory();

    public EventTrackerFactory() {
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        return new BiometricLauncher((ActivityCallbacks) scope.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
    }
}
