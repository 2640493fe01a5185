/*
 * Makes BoundedStack's push and pop mutually exclusive by running each one while holding the same
 * lock object.
 */
package app.core;

/**
 * Thread-synchronized variant of {@link BoundedStack}.
 *
 */
public final class SynchronizedStack<T> extends BoundedStack<T> {

    /**
     * Public lock, so outside code that synchronizes on it also blocks push and pop.
     */
    public final Object lock = new Object();

    public SynchronizedStack(int maxSize) {
        super(maxSize);
    }

    @Override
    public final T pop() {
        synchronized (lock) {
            return super.pop();
        }
    }

    @Override
    public final boolean push(T instance) {
        synchronized (lock) {
            return super.push(instance);
        }
    }
}
