/*
 * A zero-argument callback that builds a DepotAccessConfig and hands it to
 * SecurityHelper.createResult. The config combines the stored dispatcher and analytics objects
 * with a depot repository, an entry store and a settings store, all resolved from the fragment's
 * dependency scope. The call also gets the callback data, continuation, fragment and scope
 * provider given at construction.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment;

public final class DepotCallbackProvider extends LambdaBase implements ResultTask {
    public final CFCallbackData callbackData;
    public final Continuation2<Integer> result;
    public final DepotFragment fragment;
    public final ConfigCallback scopeProvider;
    public final TaskType dispatcher;
    public final Node analytics;
    /**
     * The continuation is kept in the result field, and every argument is stored unchanged for
     * invoke to use.
     */
    public DepotCallbackProvider(CFCallbackData callbackData, SafeContinuation continuation, DepotFragment fragment, ConfigCallback scopeProvider, TaskType dispatcher, Node analytics) {
        super(0);
        this.callbackData = callbackData;
        this.result = continuation;
        this.fragment = fragment;
        this.scopeProvider = scopeProvider;
        this.dispatcher = dispatcher;
        this.analytics = analytics;
    }
    @Override
    public final Object invoke() {
        // Each of the three lookups calls LazyFactory.scopeOf on the fragment again and resolves
        // by class with null qualifier and parameters. This must therefore run while the
        // fragment's scope can supply all three types.
        DepotAccessConfig config = new DepotAccessConfig(this.dispatcher, this.analytics, (DepotRepository) LazyFactory.scopeOf(this.fragment).get(null, ServiceRegistry.wrap(DepotRepository.class), null), (EntryStore3) LazyFactory.scopeOf(this.fragment).get(null, ServiceRegistry.wrap(EntryStore3.class), null), (SettingsStore) LazyFactory.scopeOf(this.fragment).get(null, ServiceRegistry.wrap(SettingsStore.class), null));
        ConfigCallback scopeProvider = this.scopeProvider;
        return SecurityHelper.createResult(this.callbackData, this.result, this.fragment, scopeProvider, config);
    }
}
