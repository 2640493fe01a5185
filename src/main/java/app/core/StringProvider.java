/*
 * Wraps a fixed label so that each invoke returns SecurityHelper.createResult applied to it.
 */
package app.core;

public final class StringProvider extends LambdaBase implements NoArgFunction {

    public final String label;

    public StringProvider(String value0) {
        super(0);
        this.label = value0;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(this.label);
    }
}
