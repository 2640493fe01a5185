/*
 * Adapts a one-argument Transformer call into a ResultCallback17.onResult call. transform casts
 * its argument to DepotImportParams, null-checks it, forwards it to the inherited receiver and
 * returns the shared Defaults2.INSTANCE value. The constructor gives EntityKeyRef an arity of 1,
 * the invoker, the ResultCallback17 class, and a name and a descriptor. Two static builders
 * assemble those two strings from XOR-chained character codes on each construction.
 */
package app.core;

public final class ActionHandler6 extends EntityKeyRef implements Transformer {
    public ActionHandler6(VersionedInvoker versionedInvoker) {
        // Each construction rebuilds both strings, but intern() makes every instance share one
        // canonical String for the name and one for the descriptor.
        super(1, versionedInvoker, ResultCallback17.class, buildName(), buildDescriptor(), 0);
    }

    private static String buildName() {
        char[] nameChars = new char[16];
        nameChars[1] = (char) (4486 ^ 4584);
        nameChars[0] = (char) (nameChars[1] ^ 1);
        nameChars[4] = (char) (nameChars[0] ^ 24);
        nameChars[2] = (char) (nameChars[1] ^ 42);
        // XOR with 0 copies the character unchanged, so slots 3 and 0 hold the same character.
        nameChars[3] = (char) (nameChars[0] ^ 0);
        nameChars[7] = (char) (nameChars[1] ^ 1);
        nameChars[14] = (char) (nameChars[4] ^ 18);
        nameChars[8] = (char) (nameChars[3] ^ 14);
        nameChars[15] = (char) (nameChars[3] ^ 11);
        nameChars[10] = (char) (nameChars[7] ^ 33);
        nameChars[13] = (char) (nameChars[0] ^ 11);
        nameChars[9] = (char) (nameChars[2] ^ 32);
        nameChars[11] = (char) (nameChars[4] ^ 18);
        nameChars[5] = (char) (nameChars[15] ^ 10);
        nameChars[6] = (char) (nameChars[3] ^ 3);
        nameChars[12] = (char) (nameChars[6] ^ 9);
        // intern() returns the JVM-wide canonical instance, so repeated constructor calls do not
        // keep separate copies of equal names.
        return new String(nameChars).intern();
    }

    /**
     * Same scheme for a 78-character descriptor: slot 57 is seeded from two constants, and every
     * other assignment reads a slot that an earlier assignment has already set.
     */
    private static String buildDescriptor() {
        char[] descriptorChars = new char[78];
        descriptorChars[57] = (char) (24980 ^ 25077);
        descriptorChars[35] = (char) (descriptorChars[57] ^ 4);
        // Slots 35 and 72 are both slot 57 XOR 4, so they hold equal characters.
        descriptorChars[72] = (char) (descriptorChars[57] ^ 4);
        descriptorChars[27] = (char) (descriptorChars[35] ^ 11);
        descriptorChars[36] = (char) (descriptorChars[57] ^ 78);
        descriptorChars[53] = (char) (descriptorChars[72] ^ 18);
        descriptorChars[29] = (char) (descriptorChars[53] ^ 25);
        descriptorChars[61] = (char) (descriptorChars[72] ^ 10);
        descriptorChars[54] = (char) (descriptorChars[35] ^ 11);
        descriptorChars[70] = (char) (descriptorChars[35] ^ 20);
        descriptorChars[58] = (char) (descriptorChars[54] ^ 10);
        descriptorChars[44] = (char) (descriptorChars[70] ^ 4);
        descriptorChars[6] = (char) (descriptorChars[27] ^ 2);
        descriptorChars[74] = (char) (descriptorChars[27] ^ 26);
        descriptorChars[62] = (char) (descriptorChars[54] ^ 25);
        descriptorChars[66] = (char) (descriptorChars[70] ^ 16);
        descriptorChars[25] = (char) (descriptorChars[54] ^ 8);
        descriptorChars[15] = (char) (descriptorChars[62] ^ 19);
        descriptorChars[10] = (char) (descriptorChars[54] ^ 32);
        descriptorChars[1] = (char) (descriptorChars[57] ^ 15);
        descriptorChars[8] = (char) (descriptorChars[1] ^ 15);
        descriptorChars[13] = (char) (descriptorChars[44] ^ 17);
        descriptorChars[4] = (char) (descriptorChars[15] ^ 19);
        descriptorChars[0] = (char) (descriptorChars[27] ^ 1);
        descriptorChars[77] = (char) (descriptorChars[44] ^ 35);
        descriptorChars[9] = (char) (descriptorChars[61] ^ 11);
        descriptorChars[30] = (char) (descriptorChars[25] ^ 28);
        descriptorChars[76] = (char) (descriptorChars[54] ^ 71);
        descriptorChars[2] = (char) (descriptorChars[25] ^ 34);
        descriptorChars[75] = (char) (descriptorChars[36] ^ 20);
        descriptorChars[7] = (char) (descriptorChars[6] ^ 3);
        descriptorChars[17] = (char) (descriptorChars[61] ^ 35);
        descriptorChars[24] = (char) (descriptorChars[74] ^ 6);
        descriptorChars[39] = (char) (descriptorChars[27] ^ 3);
        descriptorChars[21] = (char) (descriptorChars[74] ^ 7);
        descriptorChars[40] = (char) (descriptorChars[75] ^ 86);
        descriptorChars[46] = (char) (descriptorChars[40] ^ 66);
        descriptorChars[63] = (char) (descriptorChars[57] ^ 15);
        descriptorChars[56] = (char) (descriptorChars[24] ^ 29);
        descriptorChars[26] = (char) (descriptorChars[44] ^ 28);
        descriptorChars[32] = (char) (descriptorChars[8] ^ 2);
        descriptorChars[37] = (char) (descriptorChars[1] ^ 13);
        descriptorChars[19] = (char) (descriptorChars[4] ^ 18);
        descriptorChars[28] = (char) (descriptorChars[19] ^ 4);
        descriptorChars[47] = (char) (descriptorChars[70] ^ 6);
        descriptorChars[42] = (char) (descriptorChars[30] ^ 20);
        descriptorChars[60] = (char) (descriptorChars[9] ^ 32);
        descriptorChars[68] = (char) (descriptorChars[39] ^ 63);
        descriptorChars[59] = (char) (descriptorChars[2] ^ 107);
        descriptorChars[55] = (char) (descriptorChars[56] ^ 3);
        descriptorChars[5] = (char) (descriptorChars[0] ^ 1);
        descriptorChars[48] = (char) (descriptorChars[6] ^ 9);
        descriptorChars[69] = (char) (descriptorChars[8] ^ 4);
        descriptorChars[71] = (char) (descriptorChars[46] ^ 90);
        descriptorChars[43] = (char) (descriptorChars[75] ^ 20);
        descriptorChars[73] = (char) (descriptorChars[32] ^ 16);
        descriptorChars[33] = (char) (descriptorChars[43] ^ 64);
        descriptorChars[18] = (char) (descriptorChars[46] ^ 75);
        descriptorChars[50] = (char) (descriptorChars[8] ^ 78);
        descriptorChars[45] = (char) (descriptorChars[54] ^ 7);
        descriptorChars[34] = (char) (descriptorChars[62] ^ 5);
        descriptorChars[12] = (char) (descriptorChars[60] ^ 33);
        descriptorChars[22] = (char) (descriptorChars[77] ^ 34);
        descriptorChars[67] = (char) (descriptorChars[53] ^ 19);
        descriptorChars[23] = (char) (descriptorChars[37] ^ 2);
        descriptorChars[3] = (char) (descriptorChars[8] ^ 14);
        descriptorChars[11] = (char) (descriptorChars[67] ^ 1);
        descriptorChars[38] = (char) (descriptorChars[34] ^ 29);
        descriptorChars[49] = (char) (descriptorChars[66] ^ 3);
        descriptorChars[20] = (char) (descriptorChars[75] ^ 20);
        descriptorChars[41] = (char) (descriptorChars[74] ^ 27);
        descriptorChars[16] = (char) (descriptorChars[24] ^ 90);
        descriptorChars[65] = (char) (descriptorChars[68] ^ 61);
        descriptorChars[52] = (char) (descriptorChars[9] ^ 11);
        descriptorChars[31] = (char) (descriptorChars[73] ^ 92);
        descriptorChars[51] = (char) (descriptorChars[76] ^ 77);
        descriptorChars[64] = (char) (descriptorChars[43] ^ 67);
        descriptorChars[14] = (char) (descriptorChars[68] ^ 55);
        return new String(descriptorChars).intern();
    }

    @Override
    public final Object transform(Object value) {
        DepotImportParams depotImportParams = (DepotImportParams) value;
        // Two-character parameter name for the null check, built by the same chaining: slot 1 is
        // slot 0 XOR '@'.
        char[] chars = new char[2];
        chars[0] = (char) (30878 ^ 30958);
        chars[1] = (char) (chars[0] ^ '@');
        Checks.requireNonNullParam(depotImportParams, new String(chars).intern());
        ((ResultCallback17) this.receiver).onResult(depotImportParams);
        // Nothing comes back from the callback to use here; callers always get the
        // Defaults2.INSTANCE singleton.
        return Defaults2.INSTANCE;
    }
}
