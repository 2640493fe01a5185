/*
 * Holds one Session2, built during class initialization by LazyFactory.build with
 * StateInitializer's transform.
 */
package app.core;

public final class SharedStateHolder {
    public static final Session2 sharedState = LazyFactory.build(StateInitializer.INSTANCE);
}
