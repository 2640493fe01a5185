/*
 * Supplies fixed shared states: the Empty singleton as primary and the Failure singleton as
 * secondary.
 */
package app.core;

public final class StatusProvider implements DualServiceProvider {
    @Override
    public final ScreenState2.Empty getPrimary() {
        return ScreenState2.Empty.instance;
    }

    @Override
    public final ScreenState2.Failure getSecondary() {
        return ScreenState2.Failure.instance;
    }
}
