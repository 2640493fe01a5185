/*
 * Names the designated instances in toString by identity. toString first compares the instance
 * with AppState.dispatcher. Only when they differ does it ask that dispatcher's resolveOwner for a
 * second instance to compare with. A match picks one of two private builders, which assemble the
 * name in a char array from a seeded XOR chain and intern it. Subclasses decide through
 * resolveOwner which instance, if any, gets the second name.
 */
package app.core;

/**
 * toString gives fixed names to AppState.dispatcher and to the owner it resolves. Every other
 * instance gets SimpleName@hex.
 */
public abstract class AbstractNamedObject extends Dispatcher2 {

    /**
     * Counterpart consulted by toString; may throw {@link UnsupportedOperationException}.
     */
    public abstract AbstractNamedObject resolveOwner();

    /**
     * Fills all 26 slots from the seed i. Slot 10 is i XORed with a constant, and every other slot
     * is XORed from a slot already set, so a different seed changes every char of the result and
     * the lines must keep this order.
     */
    private char[] buildLabelChars(int i) {
        char[] cs = new char[26];
        cs[10] = (char)(0xffffd152 ^ i);
        cs[17] = (char)(cs[10] ^ 26);
        cs[21] = (char)(cs[17] ^ 13);
        cs[20] = (char)(cs[10] ^ 22);
        cs[15] = (char)(cs[10] ^ 29);
        cs[6] = (char)(cs[15] ^ 13);
        cs[12] = (char)(cs[10] ^ 62);
        cs[14] = (char)(cs[12] ^ 36);
        cs[7] = (char)(cs[12] ^ 37);
        cs[0] = (char)(cs[12] ^ 9);
        cs[19] = (char)(cs[14] ^ 4);
        cs[5] = (char)(cs[20] ^ 17);
        cs[4] = (char)(cs[7] ^ 9);
        cs[25] = (char)(cs[17] ^ 12);
        cs[24] = (char)(cs[5] ^ 0);
        cs[1] = (char)(cs[12] ^ 36);
        cs[18] = (char)(cs[5] ^ 25);
        cs[22] = (char)(cs[15] ^ 7);
        cs[8] = (char)(cs[15] ^ 11);
        cs[2] = (char)(cs[10] ^ 0);
        cs[23] = (char)(cs[21] ^ 5);
        cs[9] = (char)(cs[2] ^ 1);
        cs[11] = (char)(cs[25] ^ 75);
        cs[13] = (char)(cs[19] ^ 12);
        cs[16] = (char)(cs[21] ^ 74);
        cs[3] = (char)(cs[24] ^ 4);
        return cs;
    }

    /**
     * Same scheme over 16 slots, seeded into slot 0. Each line reads a slot written by an earlier
     * line, so reordering the assignments breaks the chain.
     */
    private char[] buildKeyChars(int i) {
        char[] cs = new char[16];
        cs[0] = (char)(0xffffa492 ^ i);
        cs[12] = (char)(cs[0] ^ 9);
        cs[11] = (char)(cs[12] ^ 99);
        cs[13] = (char)(cs[0] ^ 37);
        cs[3] = (char)(cs[12] ^ 61);
        cs[4] = (char)(cs[0] ^ 37);
        cs[1] = (char)(cs[3] ^ 25);
        cs[7] = (char)(cs[4] ^ 9);
        cs[2] = (char)(cs[11] ^ 93);
        cs[8] = (char)(cs[1] ^ 12);
        cs[14] = (char)(cs[1] ^ 0);
        cs[5] = (char)(cs[2] ^ 7);
        cs[10] = (char)(cs[7] ^ 27);
        cs[9] = (char)(cs[10] ^ 1);
        cs[15] = (char)(cs[3] ^ 30);
        cs[6] = (char)(cs[13] ^ 2);
        return cs;
    }

    @Override
    public String toString() {
        // Read for its class-initialization side effect.
        Dispatcher3 shared = SharedDefaults.defaultPolicy;
        // AppState.dispatcher must be non-null on the non-matching path. Only
        // UnsupportedOperationException from resolveOwner is absorbed, so any other exception
        // propagates out of toString.
        AbstractNamedObject main = AppState.dispatcher;
        String name;
        char[] cs;
        if (this == main) {
            // resolveOwner is not called on this path, so the dispatcher gets its fixed name even
            // when resolveOwner would throw.
            cs = buildKeyChars(-2 - 1408284499 ^ 0xd68cec7d);
            name = new String(cs).intern();
        } else {
            AbstractNamedObject owner = null;
            try {
                owner = main.resolveOwner();
            } catch (UnsupportedOperationException e) {
                // no owner available
            }
            // this is never null, so when resolveOwner threw or returned null the comparison fails
            // and the default label is used.
            if (this == owner) {
                cs = buildLabelChars((0x3bb1c8ad ^ 0x7667184b) + 59);
                name = new String(cs).intern();
            } else {
                name = null;
            }
        }

        // The fallback builds a new string on every call from the runtime class's simple name, so
        // each subclass is labelled by its own class rather than by this abstract type.
        return name != null ? name : this.getClass().getSimpleName() + '@' + DescribeFactory.identityHexString(this);
    }
}
