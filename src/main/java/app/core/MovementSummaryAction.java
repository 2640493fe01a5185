/*
 * MovementSummaryAction is a zero-argument callable (`Lambda(0)`) that holds the values it needs
 * until `invoke` runs. When it runs, it builds a `DepotAccessConfig` from the stored factory and
 * module, a display label, and three services looked up in the fragment's scope. It then hands the
 * config to `SecurityHelper.createResult` along with the callback data, continuation, fragment and
 * scope, and returns that result.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementFragment;

public final class MovementSummaryAction extends Lambda implements ResultTask {
    public final CFCallbackData callbackData;
    public final Continuation2<Integer> continuation;
    public final OrderMovementFragment fragment;
    public final ConfigCallback scope;
    public final TaskType factory;
    public final Node module;

    /**
     * The continuation is accepted as a `SafeContinuation` but stored in a field typed
     * `Continuation2<Integer>`.
     */
    public MovementSummaryAction(CFCallbackData callbackData, SafeContinuation continuation, OrderMovementFragment fragment, ConfigCallback scope, TaskType factory, Node module) {
        super(0);
        this.callbackData = callbackData;
        this.continuation = continuation;
        this.fragment = fragment;
        this.scope = scope;
        this.factory = factory;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        final DepotAccessConfig params;
        final OrderMovementFragment fragment;
        fragment = this.fragment;
        // The label pairs the display name of the fragment's depot with the module title. Each
        // service is fetched through `LazyFactory.scopeOf(fragment)`, so lookups happen only when
        // `invoke` runs, not at construction.
        params = new DepotAccessConfig(
                this.factory,
                this.module,
                new TagPair(
                        DepotAccounts.getDisplayName(fragment.depot),
                        this.module.title
                ),
                (DepotRepository)LazyFactory.scopeOf(fragment)
                        .get(null, ServiceRegistry.wrap(DepotRepository.class), null),
                (EntryStore3)LazyFactory.scopeOf(fragment)
                        .get(null, ServiceRegistry.wrap(EntryStore3.class), null),
                (SettingsStore)LazyFactory.scopeOf(fragment)
                        .get(null, ServiceRegistry.wrap(SettingsStore.class), null)
        );

        // Whatever `createResult` returns is passed straight back to the caller of `invoke`.
        return SecurityHelper.createResult(
                this.callbackData,
                this.continuation,
                fragment,
                this.scope,
                params
        );
    }
}
