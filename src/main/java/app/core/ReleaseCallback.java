package app.core;

/**
 * Callback that releases the held resource when invoked.
 */
public final class ReleaseCallback extends Lambda implements Transformer {

    /** The resource to release. */
    public final SemaphoreBase resource;

    /**
     * Creates the callback.
     *
     * @param resource resource to release when invoked
     */
    public ReleaseCallback(SemaphoreBase resource) {
        super(1);
        this.resource = resource;
    }

    /**
     * Releases the resource.
     *
     * @param it ignored argument
     * @return {@link Defaults2#INSTANCE}
     */
    @Override
    public Object invoke(Object it) {
        // Every invocation calls release, so invoking this twice releases the resource twice.
        resource.release();
        // The argument is never read, whatever it holds.
        return Defaults2.INSTANCE;
    }
}
