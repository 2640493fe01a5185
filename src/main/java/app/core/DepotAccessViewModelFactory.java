/*
 * Supplies, when invoked, the result that SecurityHelper.createResult builds from the stored
 * callback data, continuation, fragment and store plus a freshly built DepotAccessConfig. The
 * config combines the captured repository and settings source with a tag and three services
 * resolved from the fragment's scope. Because the services are resolved inside invoke, each call
 * looks them up again at that moment rather than at construction.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

/**
 * Zero-argument lambda (arity 0 passed to super). Builds a depot access config and hands it to
 * SecurityHelper.createResult, in the same slot order as DeviceIdentificationCallable.
 */
public final class DepotAccessViewModelFactory extends Lambda implements ResultTask {
    public final CFCallbackData callbackData;
    public final Continuation2<Integer> continuation;
    public final DepotAccessSettingsDetailFragment fragment;
    public final ConfigCallback store;
    public final TaskType repository;
    public final Node settingsSource;

    /**
     * Accepts a SafeContinuation but stores it typed as Continuation2<Integer>. All six arguments
     * are stored unchanged and are read only in invoke.
     */
    public DepotAccessViewModelFactory(CFCallbackData callbackData, SafeContinuation continuation, DepotAccessSettingsDetailFragment fragment, ConfigCallback store, TaskType repository, Node settingsSource) {
        super(0);
        this.callbackData = callbackData;
        this.continuation = continuation;
        this.fragment = fragment;
        this.store = store;
        this.repository = repository;
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object invoke() {
        // Caches the field in a local. The fragment's selectedDepot, its scope and the settings
        // source title are all read only when invoke runs, so their current values at call time
        // are used.
        DepotAccessSettingsDetailFragment fragment = this.fragment;

        // The tag pairs the selected depot's display name with the settings source title.
        DepotAccessConfig factory = new DepotAccessConfig(
                this.repository,
                this.settingsSource,
                new TagPair(DepotAccounts.getDisplayName(fragment.selectedDepot), this.settingsSource.title),
                (DepotRepository) LazyFactory.scopeOf(fragment).resolve(
                        null,
                        ServiceRegistry.wrap(DepotRepository.class),
                        null),
                (EntryStore3) LazyFactory.scopeOf(fragment).resolve(
                        null,
                        ServiceRegistry.wrap(EntryStore3.class),
                        null),
                (SettingsStore) LazyFactory.scopeOf(fragment).resolve(
                        null,
                        ServiceRegistry.wrap(SettingsStore.class),
                        null)
        );

        // Passes the new config as the last slot, after the four values that were captured at
        // construction.
        return SecurityHelper.createResult(this.callbackData, this.continuation, this.fragment, this.store, factory);
    }
}
