/*
 * Exposes DEFAULT_FLAGS, fixed at zero by the static initializer.
 */
package app.core;

public final class ConstantsHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ConstantsHolder.class.getClassLoader();
    }
}
