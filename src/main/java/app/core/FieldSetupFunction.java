/*
 * One-argument transform that casts its input to a SessionTracker and passes it to a null check.
 * It then sets the tracker's state to REQUEST, its name to the source's value and its config to
 * SUCCESS, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class FieldSetupFunction extends LambdaBase implements Transformer {
    public final ValueHolder2<String> source;

    public FieldSetupFunction(ValueHolder2<String> valueHolder) {
        super(1);
        this.source = valueHolder;
    }

    @Override
    public final Object transform(Object obj) {
        // Any input that is not a SessionTracker fails on this cast with ClassCastException.
        SessionTracker sessionTracker = (SessionTracker) obj;
        char[] chars = new char[11];
        chars[7] = (char) (0xffffd328 ^ 0xffffd346);
        chars[0] = (char) (chars[7] ^ 0x4a);
        chars[10] = (char) (chars[7] ^ 0x17);
        chars[2] = (char) (chars[7] ^ 6);
        chars[4] = (char) (chars[10] ^ 0xa);
        chars[3] = (char) (chars[7] ^ 7);
        chars[9] = (char) (chars[4] ^ 1);
        chars[1] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[7] ^ 0x4a);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[8] = (char) (chars[9] ^ 6);
        Checks.requireNonNullParam(sessionTracker, new String(chars).intern());
        sessionTracker.state = ContentType2.REQUEST;
        // source.value is read on every call, so a change to the holder after construction shows
        // in the next transform.
        sessionTracker.setName(this.source.value);
        sessionTracker.config = AccountType.SUCCESS;
        return Defaults2.INSTANCE;
    }
}
