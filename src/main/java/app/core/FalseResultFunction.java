/*
 * Singleton one-argument function that rejects a null call record and otherwise always answers
 * false, ignoring the record's contents.
 */
package app.core;

public final class FalseResultFunction extends LambdaBase implements Transformer {
    public static final FalseResultFunction instance = new FalseResultFunction();

    public FalseResultFunction() {
        // 1 is the arity given to LambdaBase.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CallRecord call = (CallRecord) obj;
        char[] chars = new char[2];
        chars[1] = (char) (0xfffffc5d ^ 0xfffffc29);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(call, new String(chars).intern());
        return Boolean.FALSE;
    }
}
