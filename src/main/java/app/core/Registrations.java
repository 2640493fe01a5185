/*
 * Holds two session registrations, each made once at class load by passing a registration action's
 * shared INSTANCE to LazyFactory.create.
 */
package app.core;

public final class Registrations {
   public static final Session2 activityCallbacksRegistration = LazyFactory.create(RegisterActivityCallbacksAction.INSTANCE);
   public static final Session2 serviceMarkerRegistration = LazyFactory.create(RegisterServiceMarkerAction.INSTANCE);
}
