/*
 * Resets a SortState through one shared INSTANCE: apply zeroes the state's start and end offsets
 * in place and returns Defaults2.INSTANCE.
 */
package app.core;

public final class ResetFunction extends FunctionBase implements OneArgFunction {
    public static final ResetFunction INSTANCE = new ResetFunction();

    public ResetFunction() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        // The cast comes before the null check, so a non-SortState argument throws
        // ClassCastException, while null passes the cast and is rejected by
        // Checks.requireNonNullParam with a parameter name built from chars.
        SortState sortState = (SortState) obj;
        char[] cArr = new char[10];
        cArr[4] = (char) (0xfffffcc3 ^ 0xfffffcb0);
        cArr[9] = (char) (cArr[4] ^ 0x1e);
        cArr[6] = (char) (cArr[4] ^ 0x12);
        cArr[5] = (char) (cArr[9] ^ 0x49);
        cArr[7] = (char) (cArr[5] ^ 0x4a);
        cArr[0] = (char) (cArr[7] ^ 0x4a);
        cArr[8] = (char) (cArr[7] ^ 7);
        cArr[3] = (char) (cArr[6] ^ 8);
        cArr[1] = (char) (cArr[7] ^ 0x1a);
        cArr[2] = (char) (cArr[0] ^ 0x4c);
        Checks.requireNonNullParam(sortState, new String(cArr).intern());
        sortState.startOffset = 0;
        sortState.endOffset = 0;
        return Defaults2.INSTANCE;
    }
}
