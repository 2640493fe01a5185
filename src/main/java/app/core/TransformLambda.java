/*
 * A one-argument function that keeps a source and a target and, for each call record, returns the
 * source's handleResult on that record and the stored target.
 */
package app.core;

public final class TransformLambda extends Lambda implements Transformer {
    public final SourceScope source;
    public final FilterSource target;

    public TransformLambda(SourceScope source, FilterSource target) {
        // Passes 1 to Lambda, matching the single parameter of invoke.
        super(1);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object recordObject) {
        final CallRecord record = (CallRecord) recordObject;
        // The label for the record's non-null check is built from an XOR chain.
        final char[] chars = new char[11];
        chars[3] = (char) (17914 ^ 17807);
        chars[6] = (char) (chars[3] ^ 1);
        chars[7] = (char) (chars[3] ^ 49);
        chars[1] = (char) (chars[3] ^ 16);
        chars[10] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[1] ^ 20);
        chars[9] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[2] ^ 16);
        chars[5] = (char) (chars[6] ^ 7);
        chars[0] = (char) (chars[1] ^ 23);
        chars[4] = (char) (chars[1] ^ 0);
        Checks.requireNonNullParam(record, new String(chars).intern());
        return source.handleResult(record, target);
    }

}
