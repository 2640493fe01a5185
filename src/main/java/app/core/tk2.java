package app.core;

/**
 * Another name of the main dispatcher ({@link AppState#dispatcher}).
 */
public final class tk2 {

    public static final AbstractNamedObject a = AppState.dispatcher;

    private tk2() {
    }
}
