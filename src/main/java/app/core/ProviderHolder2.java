/*
 * Holds two lazily built sessions, each filled by its registration action singleton.
 */
package app.core;

public final class ProviderHolder2 {
    public static final Session2 sessionStore = LazyFactory.lazy(MultiRegistrationAction.INSTANCE);
    public static final Session2 cacheStore = LazyFactory.lazy(SingleRegistrationAction.INSTANCE);
}
