/*
 * Builds a new CacheCommitter on each get() call from five injected suppliers. The PackStorage,
 * CacheIndex and Registry3 suppliers are called directly, while the PageStore2 and Executor
 * suppliers are handed to PairFactory2.lazy instead of being called here.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ServiceFactory7 implements ValueSupplier {
    public final ValueSupplier<PackStorage> databaseProvider;
    public final ValueSupplier<Executor> executorProvider;
    public final ValueSupplier<Registry3> configProvider;
    public final ValueSupplier<PageStore2> settingsProvider;
    public final ValueSupplier<CacheIndex> storeProvider;

    /**
     * Only stores the suppliers; none is called until get().
     */
    public ServiceFactory7(ValueSupplier<PackStorage> valueSupplier, ValueSupplier<PageStore2> valueSupplier2, ValueSupplier<CacheIndex> valueSupplier3, ValueSupplier<Executor> valueSupplier4, ValueSupplier<Registry3> valueSupplier5) {
        this.databaseProvider = valueSupplier;
        this.settingsProvider = valueSupplier2;
        this.storeProvider = valueSupplier3;
        this.executorProvider = valueSupplier4;
        this.configProvider = valueSupplier5;
    }

    @Override // app.core.ValueSupplier
    public final Object get() {
        // Arguments follow the constructor's parameter order, and the three direct suppliers are
        // invoked again on every call.
        return new CacheCommitter(this.databaseProvider.get(), PairFactory2.lazy(this.settingsProvider), this.storeProvider.get(), PairFactory2.lazy(this.executorProvider), this.configProvider.get());
    }
}
