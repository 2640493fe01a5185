/*
 * Defers assembly of the import-data inputs until invoke runs. The constructor only stores the
 * values it is given. invoke resolves three services from the fragment's scope, bundles them with
 * the stored repository, node and account tags into a DepotAccessConfig, and passes five objects
 * to SecurityHelper.createResult.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.depot.overview.importdata.ImportDataFragment;

public final class ImportDataScopeFactory extends Lambda implements ResultTask {
    public final Node dataSource;
    public final CFCallbackData callbackData;
    public final ConfigCallback scope;
    public final DepotAccount2 resourceProvider;
    public final TaskType repository;
    public final ImportDataFragment fragment;
    /**
     * Declared as Continuation2<Integer>, so the SafeContinuation given to the constructor must be
     * assignable to it.
     */
    public final Continuation2<Integer> positionSource;

    public ImportDataScopeFactory(final CFCallbackData cfCallbackData, final SafeContinuation positionSource, final ImportDataFragment importDataFragment, final ConfigCallback configCallback, final TaskType depotAccountRepository, final Node depotAccount, final DepotAccount2 depot) {
        // Zero arity: invoke takes no arguments.
        super(0);
        this.callbackData = cfCallbackData;
        this.positionSource = positionSource;
        this.fragment = importDataFragment;
        this.scope = configCallback;
        this.repository = depotAccountRepository;
        this.dataSource = depotAccount;
        this.resourceProvider = depot;
    }

    @Override
    public final Object invoke() {
        Object[] parameters = new Object[5];
        TaskType repository = this.repository;
        Node dataSource = this.dataSource;
        // Only the account's name and iban reach the config; no other field of resourceProvider is
        // read here.
        TagPair accountTagPair = new TagPair(resourceProvider.name, resourceProvider.iban);
        ImportDataFragment fragment = this.fragment;
        // Each lookup calls LazyFactory.scopeOf(fragment) again and passes null as the first and
        // third arguments to get; a mismatched entry fails at the cast.
        DepotRepository depotRepository = (DepotRepository) LazyFactory.scopeOf(fragment)
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        EntryStore3 entryStore3 = (EntryStore3) LazyFactory.scopeOf(fragment)
                .get(null, ServiceRegistry.wrap(EntryStore3.class), null);
        SettingsStore settingsStore = (SettingsStore) LazyFactory.scopeOf(fragment)
                .get(null, ServiceRegistry.wrap(SettingsStore.class), null);
        DepotAccessConfig config = new DepotAccessConfig(
                repository, dataSource, accountTagPair, depotRepository, entryStore3, settingsStore);
        ConfigCallback scope = this.scope;
        // The slots are positional: callback data, position source, fragment, config callback,
        // then the assembled config.
        parameters[0] = callbackData;
        parameters[1] = positionSource;
        parameters[2] = fragment;
        parameters[3] = scope;
        parameters[4] = config;
        return SecurityHelper.createResult(parameters);
    }
}
