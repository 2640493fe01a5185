/*
 * A no-argument function that returns the object it was constructed with on every invoke call.
 */
package app.core;

public final class ConstantProvider2 extends LambdaBase implements Function0 {
    public final SettingsStore3 value;

    public ConstantProvider2(ThemeSource source) {
        super(0);
        this.value = source;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
