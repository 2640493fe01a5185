/*
 * Supplier that builds a new MessageHub from eight injected suppliers each time get is called. All
 * but one of the suppliers are resolved immediately on each call. The settings-store supplier is
 * instead wrapped through PairFactory2.toLazy and handed to MessageHub unresolved.
 */
package app.core;

public final class DepotModelProvider implements ValueSupplier {

    public final ValueSupplier<HostApplication> context;
    /**
     * It is declared as a ValueSupplier but filled from an InstanceSupplier parameter, so that
     * type must also be a ValueSupplier.
     */
    public final ValueSupplier<StorageConfig> appSettingsStore;
    public final ValueSupplier<CacheEntryWriter> keyStoreGenerator;
    public final ValueSupplier<Client> httpClientFactory;
    public final ValueSupplier<CacheResolver> languageSettings;
    public final ValueSupplier<CacheWriter> messageExtractor;
    public final ValueSupplier<CacheCommitter> messageReader;
    public final ValueSupplier<CacheIndex> bearerTokenGenerator;

    public DepotModelProvider(final ValueSupplier<HostApplication> context,
                             final InstanceSupplier appSettingsStore,
                             final ValueSupplier<CacheEntryWriter> keyStoreGenerator,
                             final ValueSupplier<Client> httpClientFactory,
                             final ValueSupplier<CacheResolver> languageSettings,
                             final ValueSupplier<CacheWriter> messageExtractor,
                             final ValueSupplier<CacheCommitter> messageReader,
                             final ValueSupplier<CacheIndex> bearerTokenGenerator) {
        this.context = context;
        this.appSettingsStore = appSettingsStore;
        this.keyStoreGenerator = keyStoreGenerator;
        this.httpClientFactory = httpClientFactory;
        this.languageSettings = languageSettings;
        this.messageExtractor = messageExtractor;
        this.messageReader = messageReader;
        this.bearerTokenGenerator = bearerTokenGenerator;
    }

    @Override
    public final Object get() {
        // A new MessageHub is made on every call, and nothing is cached. The constructor arguments
        // follow the order of the fields, so adding a dependency means keeping both orders in
        // step.
        return new MessageHub(this.context.get(), PairFactory2.toLazy(this.appSettingsStore), this.keyStoreGenerator.get(), this.httpClientFactory.get(),
                this.languageSettings.get(), this.messageExtractor.get(), this.messageReader.get(), this.bearerTokenGenerator.get());
    }
}
