/*
 * Keeps callback data, a completion, a screen, a scope and depot access settings until invoke
 * runs. invoke rebuilds the settings from the same five values and hands everything to
 * SecurityHelper.createResult, returning whatever that call returns.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

public final class MovementCopyAction extends Lambda implements ResultTask {
    public final CFCallbackData callbackData;
    public final Continuation2<Integer> continuation;
    public final ResultListener3 screen;
    public final ConfigCallback scope;
    public final DepotAccessConfig params;

    public MovementCopyAction(CFCallbackData callbackData, SafeContinuation continuation, ResultListener3 screen, ConfigCallback scope, DepotAccessConfig params) {
        super(0);
        this.callbackData = callbackData;
        this.continuation = continuation;
        this.screen = screen;
        this.scope = scope;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        // createResult receives this newly built config, not the params object held in the field.
        final DepotAccessConfig config = new DepotAccessConfig(
                this.params.accessType,
                this.params.depotId,
                this.params.credentials,
                this.params.timeouts,
                this.params.locale
        );

        return SecurityHelper.createResult(
                this.callbackData,
                this.continuation,
                this.screen,
                this.scope,
                config
        );
    }
}
