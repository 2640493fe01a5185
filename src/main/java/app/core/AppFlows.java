/*
 * Keeps one shared Session2, obtained by passing FlowRegistration.INSTANCE to LazyFactory.lazy.
 */
package app.core;

public final class AppFlows {
    public static final Session2 stateFlow = LazyFactory.lazy(FlowRegistration.INSTANCE);
}
