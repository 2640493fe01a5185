/*
 * Zero-argument function that, on each invoke, returns SecurityHelper.createResult applied to the
 * stored RequestConfig3.
 */
package app.core;

public final class LazyValueFunction extends Lambda implements ResultTask {
    public final RequestConfig3 source;

    public LazyValueFunction(RequestConfig3 config) {
        super(0);
        this.source = config;
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return SecurityHelper.createResult(this.source);
    }
}
