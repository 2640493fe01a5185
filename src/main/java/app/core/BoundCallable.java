package app.core;

/**
 * Base of a callable bound to a receiver (as Kotlin compiles `receiver::method` for an action that
 * only calls that method): subclasses invoke the method on receiver.
 */
public abstract class BoundCallable {
    public final Object receiver;

    protected BoundCallable(Object receiver) {
        Checks.checkNotNull(receiver);
        this.receiver = receiver;
    }

    public final Object getBoundReceiver() {
        return this.receiver;
    }
}
