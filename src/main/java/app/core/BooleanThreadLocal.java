/*
 * Per-thread flag: any thread that reads it before setting it sees Boolean.FALSE.
 */
package app.core;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }

}
