/*
 * Exposes SLOT_COUNT as the constant 0. Its static initializer runs once, when the class is first
 * initialized.
 */
package app.core;

public final class ThreadLocalHolder {
    public static final int SLOT_COUNT;

    static {
        SLOT_COUNT = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        int i = 0;

        for (int count = 4; i < count; ++i) {
            ThreadLocal local = new ThreadLocal();
            locals[i] = local;
        }
    }
}
