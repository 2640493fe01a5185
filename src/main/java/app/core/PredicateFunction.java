/*
 * Wraps a PredicateChecker so it can be used as a Transformer over CallRecord values. The public
 * constructor computes two interned strings in a static helper and forwards them, with the checker
 * and PredicateInterface.class, to the EntityKeyRef constructor. Later, transform casts the stored
 * receiver back to PredicateInterface and calls test.
 */
package app.core;

/**
 * Adapts the receiver held by EntityKeyRef into a one-argument Transformer. Its input is a
 * CallRecord, and its output is the boxed boolean from PredicateInterface.test.
 */
public final class PredicateFunction extends EntityKeyRef implements Transformer {
    public PredicateFunction(PredicateChecker predicateChecker) {
        // Java requires this(...) to be the first statement, so the strings the superclass needs
        // are computed by a static call in the argument list and carried through an Object array.
        this(predicateChecker, buildSuperArgs(predicateChecker));
    }

    private PredicateFunction(PredicateChecker predicateChecker, Object[] a) {
        // Passes the literal 1, the checker as receiver, the interface type, the two strings in
        // array order, and a trailing 0; a[0] is the 14-char string and a[1] the 63-char one.
        super(1, predicateChecker, PredicateInterface.class, (String) a[0], (String) a[1], 0);
    }

    private static Object[] buildSuperArgs(PredicateChecker predicateChecker) {
        // The first string is 14 chars long; slot 0 is seeded by XOR of two constants and every
        // later slot is an XOR of an already filled slot, so these lines can't be reordered.
        char[] cArr = new char[14];
        cArr[0] = (char) (0xffffa016 ^ 0xffffa065);
        cArr[11] = (char) (cArr[0] ^ 26);
        cArr[4] = (char) (cArr[11] ^ 5);
        cArr[7] = (char) (cArr[4] ^ 26);
        cArr[1] = (char) (cArr[7] ^ 30);
        cArr[2] = (char) (cArr[7] ^ 25);
        cArr[12] = (char) (cArr[2] ^ 11);
        cArr[10] = (char) (cArr[7] ^ 4);
        cArr[6] = (char) (cArr[0] ^ '<');
        cArr[13] = (char) (cArr[1] ^ 13);
        cArr[9] = (char) (cArr[13] ^ 23);
        cArr[8] = (char) (cArr[11] ^ '\f');
        cArr[5] = (char) (cArr[2] ^ 11);
        cArr[3] = (char) (cArr[12] ^ 17);
        String strIntern = new String(cArr).intern();
        // The second string, 63 chars, is built the same way from seed slot 22; each right-hand
        // index refers to a slot assigned on an earlier line.
        char[] cArr2 = new char[63];
        cArr2[22] = (char) (0xffffa4a5 ^ 0xffffa4d7);
        cArr2[51] = (char) (cArr2[22] ^ 3);
        cArr2[61] = (char) (cArr2[51] ^ 'X');
        cArr2[19] = (char) (cArr2[22] ^ 1);
        cArr2[47] = (char) (cArr2[19] ^ 17);
        cArr2[37] = (char) (cArr2[22] ^ 31);
        cArr2[3] = (char) (cArr2[61] ^ '\\');
        cArr2[9] = (char) (cArr2[51] ^ 3);
        cArr2[62] = (char) (cArr2[19] ^ ')');
        cArr2[54] = (char) (cArr2[62] ^ ')');
        cArr2[41] = (char) (cArr2[47] ^ 'M');
        cArr2[56] = (char) (cArr2[62] ^ 30);
        cArr2[1] = (char) (cArr2[56] ^ ',');
        cArr2[34] = (char) (cArr2[3] ^ 'Z');
        cArr2[14] = (char) (cArr2[62] ^ 'r');
        cArr2[36] = (char) (cArr2[54] ^ 28);
        cArr2[2] = (char) (cArr2[9] ^ 29);
        cArr2[10] = (char) (cArr2[2] ^ 29);
        cArr2[6] = (char) (cArr2[51] ^ '>');
        cArr2[59] = (char) (cArr2[19] ^ 18);
        cArr2[27] = (char) (cArr2[9] ^ 28);
        cArr2[28] = (char) (cArr2[47] ^ 24);
        cArr2[39] = (char) (cArr2[41] ^ '@');
        cArr2[38] = (char) (cArr2[19] ^ 30);
        cArr2[8] = (char) (cArr2[39] ^ '\n');
        cArr2[46] = (char) (cArr2[54] ^ 22);
        cArr2[49] = (char) (cArr2[28] ^ '(');
        cArr2[53] = (char) (cArr2[9] ^ 23);
        cArr2[20] = (char) (cArr2[19] ^ 7);
        cArr2[24] = (char) (cArr2[37] ^ 4);
        cArr2[45] = (char) (cArr2[2] ^ 24);
        cArr2[43] = (char) (cArr2[34] ^ 'F');
        cArr2[31] = (char) (cArr2[1] ^ 7);
        cArr2[33] = (char) (cArr2[10] ^ 23);
        cArr2[52] = (char) (cArr2[1] ^ 29);
        cArr2[35] = (char) (cArr2[36] ^ '\f');
        cArr2[23] = (char) (cArr2[9] ^ 20);
        cArr2[26] = (char) (cArr2[46] ^ 4);
        cArr2[11] = (char) (cArr2[54] ^ 26);
        cArr2[7] = (char) (cArr2[9] ^ 4);
        cArr2[58] = (char) (cArr2[9] ^ 6);
        cArr2[21] = (char) (cArr2[23] ^ 7);
        cArr2[25] = (char) (cArr2[41] ^ 'A');
        cArr2[5] = (char) (cArr2[8] ^ 1);
        cArr2[16] = (char) (cArr2[38] ^ '\t');
        cArr2[32] = (char) (cArr2[52] ^ 7);
        cArr2[18] = (char) (cArr2[26] ^ 'N');
        cArr2[0] = (char) (cArr2[46] ^ 22);
        cArr2[50] = (char) (cArr2[21] ^ 4);
        cArr2[60] = (char) (cArr2[19] ^ 'H');
        cArr2[12] = (char) (cArr2[50] ^ 1);
        cArr2[55] = (char) (cArr2[54] ^ 7);
        cArr2[4] = (char) (cArr2[47] ^ 14);
        cArr2[17] = (char) (cArr2[9] ^ 23);
        cArr2[57] = (char) (cArr2[16] ^ 5);
        cArr2[13] = (char) (cArr2[62] ^ '?');
        cArr2[40] = (char) (cArr2[60] ^ 'U');
        cArr2[30] = (char) (cArr2[57] ^ 2);
        cArr2[44] = (char) (cArr2[12] ^ 'K');
        cArr2[29] = (char) (cArr2[40] ^ 'A');
        cArr2[48] = (char) (cArr2[49] ^ '}');
        cArr2[15] = (char) (cArr2[57] ^ '-');
        cArr2[42] = (char) (cArr2[56] ^ '1');
        // Both strings are interned, so equal contents across calls share one String instance; the
        // element order matches the a[0], a[1] reads in the private constructor.
        return new Object[]{strIntern, new String(cArr2).intern()};
    }

    @Override // app.core.Transformer
    public final Object transform(Object obj) {
        // A non-CallRecord input fails here with ClassCastException before the null check runs,
        // while a null input passes the cast and reaches the check.
        CallRecord callRecord = (CallRecord) obj;
        char[] cArr = new char[2];
        cArr[0] = (char) (0x6d6c ^ 0x6d1c);
        cArr[1] = (char) (cArr[0] ^ '@');
        // The check's label is a two-char string built the same XOR way.
        Checks.requireNonNullParam(callRecord, new String(cArr).intern());
        // The receiver is the checker given at construction, and the primitive result is autoboxed
        // to a Boolean.
        return ((PredicateInterface) this.receiver).test(callRecord);
    }
}
