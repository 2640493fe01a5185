/*
 * Each field is a Session2 that LazyFactory.define builds from the matching configurer's shared
 * INSTANCE. The fields are initialized in declaration order when the class loads.
 */
package app.core;

public final class FeatureConfigs {
    public static final Session2 orderHistoryConfig = LazyFactory.define(OrderHistoryConfigurer.INSTANCE);
    public static final Session2 depotConfig = LazyFactory.define(DepotConfigurer.INSTANCE);
    public static final Session2 accountSyncConfig = LazyFactory.define(AccountSyncConfigurer.INSTANCE);
    public static final Session2 watchlistConfig = LazyFactory.define(WatchlistConfigurer.INSTANCE);
    public static final Session2 newsConfig = LazyFactory.define(NewsConfigurer.INSTANCE);
}
