/*
 * Combines two arguments by checking that both are non-null and then returning the
 * StartupController given at construction, so the inputs never affect the result. The constructor
 * passes 2 to the superclass.
 */
package app.core;

public final class DepotCallback extends we2 implements Combiner {
    public final StartupController source;

    @Override
    public final Object apply(final Object first, final Object second) {
        // Both null-check labels are built by XOR chains over fixed constants, each slot derived
        // from an earlier one, so the assignments must keep their order.
        final char[] firstChars = new char[12];
        firstChars[11] = (char) (0x7835 ^ 0x7850);
        firstChars[5] = (char) (firstChars[11] ^ 0x41);
        firstChars[10] = (char) (firstChars[11] ^ 9);
        firstChars[7] = (char) (firstChars[11] ^ 0xc);
        firstChars[3] = (char) (firstChars[11] ^ 0xc);
        firstChars[4] = (char) (firstChars[3] ^ 0x1a);
        firstChars[6] = (char) (firstChars[5] ^ 0x57);
        firstChars[0] = (char) (firstChars[11] ^ 0x41);
        firstChars[1] = (char) (firstChars[10] ^ 0x18);
        firstChars[8] = (char) (firstChars[11] ^ 0xb);
        firstChars[2] = (char) (firstChars[6] ^ 0x1b);
        firstChars[9] = (char) (firstChars[1] ^ 0x13);
        Checks.requireNonNullParam(first, new String(firstChars).intern());
        final char[] secondChars = new char[2];
        secondChars[0] = (char) (0x5680 ^ 0x56e9);
        secondChars[1] = (char) (secondChars[0] ^ 0x1d);
        Checks.requireNonNullParam(second, new String(secondChars).intern());
        return this.source;
    }

    public DepotCallback(final StartupController source) {
        super(2);
        this.source = source;
    }
}
