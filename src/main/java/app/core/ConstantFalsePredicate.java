/*
 * Transformer whose transform casts its input to PositionRecord, passes it to
 * Checks.requireNonNullParam with a message built from two chars, then returns Boolean.FALSE for
 * every accepted input.
 */
package app.core;

public final class ConstantFalsePredicate extends LambdaBase implements Transformer {

    public static final ConstantFalsePredicate instance = new ConstantFalsePredicate();

    public ConstantFalsePredicate() {
        super(1);
    }

    @Override
    public final Object transform(Object input) {
        PositionRecord record = (PositionRecord) input;
        char[] chars = new char[2];
        chars[1] = (char) (0x4a6 ^ 0x4d2);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(record, new String(chars).intern());
        return Boolean.FALSE;
    }
}
