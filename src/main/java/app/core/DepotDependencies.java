package app.core;

/**
 * The services depot features share, resolved together from the core module (see
 * {@link CoreModulePair}) by {@link ComponentFactory8}.
 */
public final class DepotDependencies {
    public final DepotRepository depotRepository;
    public final EntryStore3 entryStore;
    public final ConfigService configService;
    public final SettingsStore settingsStore;

    public DepotDependencies(DepotRepository depotRepository, EntryStore3 entryStore, ConfigService configService, SettingsStore settingsStore) {
        this.depotRepository = depotRepository;
        this.entryStore = entryStore;
        this.configService = configService;
        this.settingsStore = settingsStore;
    }
}
