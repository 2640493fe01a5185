/*
 * Holds the one module built at class load from SharedLazyInitializer's definitions.
 */
package app.core;

public final class SharedLazyProvider {
   public static final Session2 sharedLazy = LazyFactory.createModule(SharedLazyInitializer.INSTANCE);
}
