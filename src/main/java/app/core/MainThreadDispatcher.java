package app.core;

/**
 * Another name of the main dispatcher ({@link AppState#dispatcher}).
 */
public final class MainThreadDispatcher {

    public static final AbstractNamedObject MAIN = AppState.dispatcher;

    private MainThreadDispatcher() {
    }
}
