package app.core;

/**
 * Subscriber of the logout (lock) signal: runs the given reaction for each lock.
 */
public final class LockStateListener extends Lambda implements Transformer {
    public final ResultTask onLock;

    public LockStateListener(ResultTask onLock) {
        super(1);
        this.onLock = onLock;
    }

    @Override
    public final Object transform(Object value) {
        this.onLock.invoke();
        return Defaults2.INSTANCE;
    }
}
