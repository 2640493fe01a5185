/*
 * Zero-argument function that creates a new InstanceHolder on every invoke; its singleton feeds
 * InstanceHolder's lazy value.
 */
package app.core;

public final class InstanceFactory extends Lambda implements ResultTask {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InstanceHolder();
    }
}
