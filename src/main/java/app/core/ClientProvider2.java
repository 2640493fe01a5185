/*
 * Zero-argument task that builds a result from the stored WidgetSpec through
 * SecurityHelper.createResult on each invoke.
 */
package app.core;

public final class ClientProvider2 extends FunctionBase implements ResultTask {
    public final WidgetSpec source;

    public ClientProvider2(WidgetSpec myPortfolioSource) {
        super(0);
        this.source = myPortfolioSource;
    }

    @Override
    public Object invoke() {
        return SecurityHelper.createResult(this.source);
    }
}
