/*
 * Value type whose equality, hash and text form are defined here without any fields of its own.
 * equals does an identity check and a type check, then defers to two Checks.nullSafeEquals calls;
 * hashCode is a constant; and toString joins text built at runtime through HashUtils.appendPair.
 */
package app.core;

public final class FilterCriteria {
    /**
     * The same instance is equal at once. Anything that is not a FilterCriteria, null included, is
     * unequal. Otherwise the result rests on the two Checks.nullSafeEquals results, and both must
     * hold for true.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterCriteria)) {
            return false;
        }
        FilterCriteria filterCriteria = (FilterCriteria) other;
        filterCriteria.getClass();
        if (!Checks.nullSafeEquals(null, null)) {
            return false;
        }
        filterCriteria.getClass();
        if (!Checks.nullSafeEquals(null, null)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash puts every instance in one bucket. It stays consistent with equals, because
     * any two equal objects share it.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        // The prefix text is built character by character at runtime. Each element is XOR-derived
        // from a constant or from an earlier element, then interned so repeated calls share one
        // String instance.
        char[] cArr = new char[24];
        cArr[14] = (char) (0xffff978e ^ 0xffff97a6);
        cArr[22] = (char) (cArr[14] ^ 0x41);
        cArr[7] = (char) (cArr[14] ^ 0x4c);
        cArr[18] = (char) (cArr[14] ^ 0x49);
        cArr[15] = (char) (cArr[7] ^ 8);
        cArr[23] = (char) (cArr[18] ^ 0x5c);
        cArr[12] = (char) (cArr[14] ^ 0x44);
        cArr[8] = (char) (cArr[22] ^ 0x3b);
        cArr[19] = (char) (cArr[12] ^ 0);
        cArr[6] = (char) (cArr[7] ^ 5);
        cArr[0] = (char) (cArr[18] ^ 0x25);
        cArr[4] = (char) (cArr[6] ^ 0xd);
        cArr[21] = (char) (cArr[7] ^ 0x16);
        cArr[10] = (char) (cArr[4] ^ 0x1f);
        cArr[11] = (char) (cArr[4] ^ 0x19);
        cArr[5] = (char) (cArr[8] ^ 0x3d);
        cArr[16] = (char) (cArr[22] ^ 6);
        cArr[20] = (char) (cArr[16] ^ 0x3a);
        cArr[13] = (char) (cArr[7] ^ 0x10);
        cArr[1] = (char) (cArr[5] ^ 0);
        cArr[9] = (char) (cArr[10] ^ 0x16);
        cArr[2] = (char) (cArr[4] ^ 0x1b);
        cArr[3] = (char) (cArr[2] ^ 0x19);
        cArr[17] = (char) (cArr[16] ^ 0xc);
        // StringBuilder.append with a null String appends the four characters "null", so this slot
        // always reads that way.
        StringBuilder append = new StringBuilder(new String(cArr).intern()).append((String) null);
        char[] cArr2 = new char[11];
        cArr2[10] = (char) (0xffff9cfb ^ 0xffff9cc6);
        cArr2[0] = (char) (cArr2[10] ^ 0x11);
        cArr2[5] = (char) (cArr2[10] ^ 0x58);
        cArr2[4] = (char) (cArr2[5] ^ 8);
        cArr2[6] = (char) (cArr2[0] ^ 0x78);
        cArr2[2] = (char) (cArr2[4] ^ 0);
        cArr2[8] = (char) (cArr2[2] ^ 0x1d);
        cArr2[3] = (char) (cArr2[0] ^ 0x45);
        cArr2[9] = (char) (cArr2[8] ^ 0x15);
        cArr2[1] = (char) (cArr2[0] ^ 0xc);
        cArr2[7] = (char) (cArr2[10] ^ 0x44);
        // A second runtime-built piece of text follows the null slot.
        StringBuilder append2 = append.append(new String(cArr2).intern());
        char[] cArr3 = {(char) (0x40e2 ^ 0x40cb)};
        // HashUtils.appendPair receives the builder, a null value and a one-character suffix, and
        // produces the final string.
        return HashUtils.appendPair(append2, null, new String(cArr3).intern());
    }
}
