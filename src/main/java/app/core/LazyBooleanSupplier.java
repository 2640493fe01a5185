/*
 * Stores a boolean and, each time invoke runs, returns SecurityHelper.createResult for that stored
 * value.
 */
package app.core;

public final class LazyBooleanSupplier extends Lambda implements ResultTask {
    public final boolean enabled;

    public LazyBooleanSupplier(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(this.enabled);
    }
}
