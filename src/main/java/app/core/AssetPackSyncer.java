package app.core;

import java.util.concurrent.Executor;

/**
 * What the pack sync (CacheLoadTask) works with: the pack service, the pack storage on disk and
 * the executor its result listeners run on.
 */
public final class AssetPackSyncer {
    public final Provider3<PageStore2> storeProvider;
    public final PackStorage database;
    public final Provider3<Executor> executorProvider;

    public AssetPackSyncer(Provider3<PageStore2> storeProvider, PackStorage database, Provider3<Executor> executorProvider) {
        this.storeProvider = storeProvider;
        this.database = database;
        this.executorProvider = executorProvider;
    }
}
