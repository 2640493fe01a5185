/*
 * Holds a MenuItem2 and, on each invoke, returns SecurityHelper.createResult applied to it.
 */
package app.core;

public final class ComputedValue extends Lambda implements ResultTask {

    public final MenuItem2 provider;

    public ComputedValue(MenuItem2 item) {
        super(0);
        this.provider = item;
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(provider);
    }
}
