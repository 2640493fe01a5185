/*
 * Flags a ReadState as failed when invoked: the argument is cast, null-checked, marked with
 * hasError, and the shared Defaults2 instance is returned.
 */
package app.core;

public final class LoadCompleteAction extends Lambda implements Transformer {
    public static final LoadCompleteAction INSTANCE = new LoadCompleteAction();

    public LoadCompleteAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object out) {
        // A non-ReadState argument throws ClassCastException here; null passes the cast and
        // reaches the check below.
        ReadState readState = (ReadState) out;
        // Each entry is derived from one set earlier, so the assignment order matters; the
        // interned string becomes the check's second argument.
        char[] value = new char[16];
        value[12] = (char) (0xffffbacb ^ 0xffffbaa2);
        value[5] = (char) (value[12] ^ 0x4d);
        value[1] = (char) (value[5] ^ 0x50);
        value[10] = (char) (value[12] ^ 0x19);
        value[8] = (char) (value[12] ^ 0x1f);
        value[15] = (char) (value[12] ^ 0x1a);
        value[3] = (char) (value[1] ^ 0x1d);
        value[0] = (char) (value[3] ^ 0x4d);
        value[4] = (char) (value[3] ^ 0x1a);
        value[14] = (char) (value[12] ^ 7);
        value[6] = (char) (value[12] ^ 7);
        value[11] = (char) (value[1] ^ 0);
        value[9] = (char) (value[10] ^ 0x3f);
        value[13] = (char) (value[8] ^ 0x19);
        value[2] = (char) (value[13] ^ 7);
        value[7] = (char) (value[8] ^ 0x17);
        Checks.requireNonNullParam(readState, new String(value).intern());
        readState.hasError = true;
        return Defaults2.INSTANCE;
    }
}
