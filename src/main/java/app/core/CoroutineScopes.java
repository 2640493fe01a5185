package app.core;

/**
 * Another name of {@link CoroutineUtils#createWrapper}: a coroutine scope over a context.
 */
public final class CoroutineScopes {

    private CoroutineScopes() {
    }

    public static TokenWrapper of(Context2 context) {
        return CoroutineUtils.createWrapper(context);
    }
}
