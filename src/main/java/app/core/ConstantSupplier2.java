/*
 * Zero-argument function that returns the SettingsStore3 it was built with on every invoke call.
 */
package app.core;

public final class ConstantSupplier2 extends Lambda implements ResultTask
{
    @Override
    public final Object invoke ()
    {
        return this.value;
    }

    public final SettingsStore3 value;

    public ConstantSupplier2 (SettingsStore3 bridge)
    {
        super(0);
        value = bridge;
        return;
    }
}
