/*
 * Exposes one shared instance of a stream condition through the INSTANCE constant.
 */
package app.core;

public final class ClickActionHolder extends StreamCondition {
    public static final ClickActionHolder INSTANCE = new ClickActionHolder();
}
