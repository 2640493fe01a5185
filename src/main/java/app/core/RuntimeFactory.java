/*
 * Supplier that builds a new AssetPackUpdateManager on each get call from nine injected suppliers.
 * Six dependencies are fetched at once; the page store and both executors are passed on as lazy
 * providers, so they are resolved only when the manager asks for them.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RuntimeFactory implements ValueSupplier {
    /**
     * Each field is a supplier and not a value, so every get call fetches fresh dependencies.
     */
    public final ValueSupplier<Context> contextProvider;
    public final ValueSupplier<CacheIndex> cacheIndexProvider;
    public final ValueSupplier<MessageHub> messageHubProvider;
    public final ValueSupplier<PageStore2> pageStoreProvider;
    public final ValueSupplier<Registry3> registryProvider;
    public final ValueSupplier<EmptyMarker3> emptyMarkerProvider;
    public final ValueSupplier<SettingsStore2> settingsStoreProvider;
    public final ValueSupplier<Executor> executorProvider;
    public final ValueSupplier<Executor> backgroundExecutorProvider;

    /**
     * The first parameter is a ContextProvider2 and is stored as a ValueSupplier<Context>.
     */
    public RuntimeFactory(ContextProvider2 contextProvider, ValueSupplier<CacheIndex> cacheIndexProvider, ValueSupplier<MessageHub> messageHubProvider, ValueSupplier<PageStore2> pageStoreProvider, ValueSupplier<Registry3> registryProvider, ValueSupplier<EmptyMarker3> emptyMarkerProvider, ValueSupplier<SettingsStore2> settingsStoreProvider, ValueSupplier<Executor> executorProvider, ValueSupplier<Executor> backgroundExecutorProvider) {
        this.contextProvider = contextProvider;
        this.cacheIndexProvider = cacheIndexProvider;
        this.messageHubProvider = messageHubProvider;
        this.pageStoreProvider = pageStoreProvider;
        this.registryProvider = registryProvider;
        this.emptyMarkerProvider = emptyMarkerProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        CacheIndex cacheIndex = this.cacheIndexProvider.get();
        MessageHub cacheManager = this.messageHubProvider.get();
        // PairFactory2.lazy wraps the supplier instead of calling it, which defers the page store
        // lookup.
        Provider3 pageStore2 = PairFactory2.lazy(this.pageStoreProvider);
        Registry3 cancellationAwareExecutorServiceFactoryFactory = this.registryProvider.get();
        EmptyMarker3 ehpSendRequester = this.emptyMarkerProvider.get();
        SettingsStore2 settingsStore = this.settingsStoreProvider.get();
        // Both executors are wrapped lazily in the same way as the page store.
        Provider3 provider = PairFactory2.lazy(this.executorProvider);
        Provider3 provider2 = PairFactory2.lazy(this.backgroundExecutorProvider);
        // Arguments must follow the constructor's order: context, cache index, message hub, page
        // store, registry, empty marker, settings store, then the two executors.
        return new AssetPackUpdateManager(context, cacheIndex, cacheManager, pageStore2, cancellationAwareExecutorServiceFactoryFactory, ehpSendRequester, settingsStore, provider, provider2);
    }
}
