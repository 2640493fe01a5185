/*
 * A StringPredicate that first passes its input to Checks.requireNonNullParam and then tests it
 * against three fixed strings built at run time. The candidates have 4, 5 and 3 chars. The test is
 * true when StringUtils.equalsIgnoreCase, called with the flag true, matches any one of them.
 */
package app.core;

public final class ValueMatcher implements StringPredicate {
    @Override // app.core.StringPredicate
    public final boolean test(String str) {
        // This 7-char string is only the label for the null check, not a candidate.
        char[] cs = new char[7];
        cs[6] = (char) (0x4b9c ^ 0x4bf9);
        cs[4] = (char) (cs[6] ^ 0xa);
        cs[3] = (char) (cs[6] ^ 0x28);
        cs[0] = (char) (cs[3] ^ 0x39);
        cs[1] = (char) (cs[6] ^ 4);
        cs[5] = (char) (cs[1] ^ 5);
        cs[2] = (char) (cs[0] ^ 0x1a);
        Checks.requireNonNullParam(str, new String(cs).intern());
        // The three candidates are rebuilt on every call, and each is seeded from one constant.
        char[] cs1 = new char[4];
        cs1[1] = (char) (0xffffeeb3 ^ 0xffffeedb);
        cs1[2] = (char) (cs1[1] ^ 1);
        cs1[3] = (char) (cs1[1] ^ 0x18);
        cs1[0] = (char) (cs1[1] ^ 0xb);
        // Because || short-circuits, a match on cs1 skips building the comparisons for cs2 and
        // cs3.
        char[] cs2 = new char[5];
        cs2[0] = (char) (0xffffe19a ^ 0xffffe1e9);
        cs2[3] = (char) (cs2[0] ^ 1);
        cs2[4] = (char) (cs2[3] ^ 6);
        cs2[1] = (char) (cs2[0] ^ 0x1e);
        cs2[2] = (char) (cs2[3] ^ 0x13);
        char[] cs3 = new char[3];
        // As in the other seeds, the equal high bits cancel, so the char cast keeps the whole
        // result.
        cs3[2] = (char) (0xffffd18d ^ 0xffffd1ef);
        cs3[0] = (char) (cs3[2] ^ 0x17);
        cs3[1] = (char) (cs3[0] ^ 6);
        // Match requires equality with any one of cs1, cs2 or cs3, all through
        // StringUtils.equalsIgnoreCase.
        return (StringUtils.equalsIgnoreCase(str, new String(cs1).intern(), true) || StringUtils.equalsIgnoreCase(str, new String(cs2).intern(), true)) || StringUtils.equalsIgnoreCase(str, new String(cs3).intern(), true);
    }
}
