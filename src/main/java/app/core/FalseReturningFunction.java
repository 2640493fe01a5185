/*
 * One-argument function that requires a non-null BackEvent and then answers false for every event
 * that passes the check; the shared INSTANCE serves every caller.
 */
package app.core;

public final class FalseReturningFunction extends Lambda implements Function1 {
    public static final FalseReturningFunction INSTANCE = new FalseReturningFunction();

    public FalseReturningFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a BackEvent fails here with ClassCastException.
        BackEvent backEvent = (BackEvent) o;
        char[] cs = new char[2];
        cs[0] = (char) (0x5dbd ^ 0x5dd4);
        cs[1] = (char) (cs[0] ^ 0x1d);
        Checks.requireNonNullParam(backEvent, new String(cs).intern());
        return Boolean.FALSE;
    }
}
