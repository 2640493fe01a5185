/*
 * A zero-argument callable that, when invoked, builds a DepotAccessConfig from the stored binding
 * and owner plus three services looked up through the fragment's scope. It then passes that config
 * with the callback data, continuation, fragment and scope to SecurityHelper.createResult and
 * returns the result.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

public final class PortfolioLauncher extends Lambda implements ResultTask {
    public final CFCallbackData callbackData;
    public final Continuation2<Integer> continuation;
    public final PortfolioFragment fragment;
    public final ConfigCallback scope;
    public final TaskType binding;
    public final Node owner;

    public PortfolioLauncher(CFCallbackData callbackData, SafeContinuation continuation, PortfolioFragment fragment, ConfigCallback scope, TaskType binding, Node owner) {
        super(0);
        this.callbackData = callbackData;
        this.continuation = continuation;
        this.fragment = fragment;
        this.scope = scope;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PortfolioFragment obj = this.fragment;
        // Each service is looked up separately through LazyFactory.scopeOf(obj), with null for the
        // other two arguments, and a new config is built on every invoke call.
        DepotAccessConfig depotAccessConfig = new DepotAccessConfig(this.binding, this.owner, (DepotRepository) LazyFactory.scopeOf(obj).get(null, ServiceRegistry.wrap(DepotRepository.class), null), (EntryStore3) LazyFactory.scopeOf(obj).get(null, ServiceRegistry.wrap(EntryStore3.class), null), (SettingsStore) LazyFactory.scopeOf(obj).get(null, ServiceRegistry.wrap(SettingsStore.class), null));
        return SecurityHelper.createResult(this.callbackData, this.continuation, obj, this.scope, depotAccessConfig);
    }

}
