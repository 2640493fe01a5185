/*
 * Holds one static Session2, created at class initialization through LazyFactory.create with
 * SharedStateInitializer.
 */
package app.core;

public final class SharedStateHolder2 {
    public static final Session2 sharedState = LazyFactory.create(SharedStateInitializer.INSTANCE);
}
