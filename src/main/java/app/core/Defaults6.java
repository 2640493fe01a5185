/*
 * Holds one shared MainThreadExecutor, created with argument 0 when the class is first
 * initialized.
 */
package app.core;

public final class Defaults6 {
    public static final MainThreadExecutor DEFAULT;
    static {
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(0);
        DEFAULT = mainThreadExecutor;
    }
}
