/*
 * Adapts a ChipSelectionState into a ResultTask. The constructor hands EntityKeyRef the state, its
 * class and two strings built at run time, and invoke resets the state and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class ActionInvoker4 extends EntityKeyRef implements ResultTask {
    public ActionInvoker4(ChipSelectionState chipSelectionState) {
        super(0, chipSelectionState, ChipSelectionState.class, referenceName(), referenceSignature(), 0);
    }

    /**
     * Builds the seven-character reference name by XOR from one seed character. Each index is
     * derived from one that was set earlier, so the assignment order must stay as it is.
     */
    private static String referenceName() {
        char[] chars = new char[7];
        chars[1] = (char) (0xffff97c8 ^ 0xffff97a1);
        chars[6] = (char) (chars[1] ^ 12);
        chars[0] = (char) (chars[6] ^ 1);
        chars[3] = (char) (chars[1] ^ 25);
        chars[5] = (char) (chars[1] ^ 26);
        chars[4] = (char) (chars[0] ^ 11);
        chars[2] = (char) (chars[3] ^ 3);
        return new String(chars).intern();
    }

    private static String referenceSignature() {
        char[] chars = new char[10];
        chars[8] = (char) (0xffffd1e8 ^ 0xffffd1c1);
        chars[1] = (char) (chars[8] ^ 64);
        chars[9] = (char) (chars[8] ^ 127);
        chars[5] = (char) (chars[1] ^ 26);
        chars[6] = (char) (chars[1] ^ 12);
        chars[7] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[9] ^ 50);
        chars[3] = (char) (chars[9] ^ 38);
        chars[2] = (char) (chars[0] ^ 23);
        chars[4] = (char) (chars[9] ^ 57);
        return new String(chars).intern();
    }

    /**
     * Casts the inherited receiver to ChipSelectionState, so a receiver of any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        ((ChipSelectionState) this.receiver).reset();
        return Defaults2.INSTANCE;
    }
}
