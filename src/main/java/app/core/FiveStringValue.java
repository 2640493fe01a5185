/*
 * Holds five strings as an immutable value, with equality by content, a hash built from all five
 * and a labelled text form. The constructor passes each argument to Checks.requireNonNullParam
 * together with a parameter name, and assigns the fields only after all five checks. Each
 * parameter name and each toString label is built at runtime into a char array, where every char
 * is XORed from a seed constant or from a char set earlier in the same array, and the result is
 * interned.
 */
package app.core;

/**
 * Because the class is final, the instanceof test in equals cannot be made asymmetric by a
 * subclass that adds state.
 */
public final class FiveStringValue {
    /**
     * These fields are public and final and are set once in the constructor. hashCode calls
     * hashCode on firstValue and fifthValue directly, so it depends on those two being non-null.
     */
    public final String firstValue, secondValue, thirdValue, fourthValue, fifthValue;

    public FiveStringValue(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        // Each message string is assembled from XORed chars at runtime
        char[] firstName = new char[5];
        firstName[1] = (char) (0xffffc384 ^ 0xffffc3eb);
        firstName[0] = (char) (firstName[1] ^ 0x1b);
        firstName[2] = (char) (firstName[0] ^ 0x1f);
        firstName[4] = (char) (firstName[1] ^ 1);
        firstName[3] = (char) (firstName[0] ^ 0x11);
        // intern returns the pooled instance of the built name, and that name goes to the check
        // along with the value it labels.
        Checks.requireNonNullParam(firstValue, new String(firstName).intern());
        char[] secondName = new char[5];
        secondName[0] = (char) (0xfffff457 ^ 0xfffff433);
        secondName[2] = (char) (secondName[0] ^ 0x14);
        secondName[3] = (char) (secondName[0] ^ 0xb);
        secondName[1] = (char) (secondName[0] ^ 1);
        secondName[4] = (char) (secondName[3] ^ 0x1b);
        Checks.requireNonNullParam(secondValue, new String(secondName).intern());
        char[] thirdName = new char[4];
        thirdName[1] = (char) (0xffffdf66 ^ 0xffffdf09);
        thirdName[2] = (char) (thirdName[1] ^ 0xe);
        thirdName[3] = (char) (thirdName[1] ^ 0x1f);
        thirdName[0] = (char) (thirdName[1] ^ 0x1c);
        Checks.requireNonNullParam(thirdValue, new String(thirdName).intern());
        char[] fourthName = new char[8];
        fourthName[6] = (char) (0x64f2 ^ 0x6481);
        fourthName[7] = (char) (fourthName[6] ^ 7);
        fourthName[2] = (char) (fourthName[7] ^ 0x15);
        fourthName[0] = (char) (fourthName[7] ^ 7);
        fourthName[1] = (char) (fourthName[6] ^ 0x1c);
        fourthName[5] = (char) (fourthName[2] ^ 0xe);
        fourthName[3] = (char) (fourthName[6] ^ 3);
        fourthName[4] = (char) (fourthName[3] ^ 0x38);
        Checks.requireNonNullParam(fourthValue, new String(fourthName).intern());
        char[] fifthName = new char[7];
        fifthName[4] = (char) (0xffffd3bf ^ 0xffffd3d6);
        fifthName[1] = (char) (fifthName[4] ^ 0xc);
        fifthName[0] = (char) (fifthName[1] ^ 1);
        fifthName[6] = (char) (fifthName[4] ^ 0x1a);
        fifthName[2] = (char) (fifthName[4] ^ 0x1d);
        fifthName[5] = (char) (fifthName[2] ^ 0x18);
        fifthName[3] = (char) (fifthName[4] ^ 8);
        Checks.requireNonNullParam(fifthValue, new String(fifthName).intern());
        // The fields are written only after every check has run, so a check that throws leaves no
        // partly filled object behind.
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }

    @Override
    public final boolean equals(Object o) {
        // Comparing an object with itself returns true at once, without any field comparisons.
        if(this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if(!(o instanceof FiveStringValue)) {
            return false;
        }
        FiveStringValue other = (FiveStringValue)o;
        // The fields are compared in declaration order through Checks.nullSafeEquals, and && stops
        // at the first pair that differs.
        return Checks.nullSafeEquals(firstValue, other.firstValue)
            && Checks.nullSafeEquals(secondValue, other.secondValue)
            && Checks.nullSafeEquals(thirdValue, other.thirdValue)
            && Checks.nullSafeEquals(fourthValue, other.fourthValue)
            && Checks.nullSafeEquals(fifthValue, other.fifthValue);
    }

    @Override
    public final int hashCode() {
        // The hash is nested from the inside out. The hash of firstValue times 0x1F (31) is the
        // seed for combineHash with secondValue, and that result feeds combineHash with
        // thirdValue, then with fourthValue. The hash of fifthValue is added last. For firstValue
        // "a", the seed is 97 * 31 = 3007.
        return fifthValue.hashCode() + MiscUtils2.combineHash(fourthValue, MiscUtils2.combineHash(thirdValue, MiscUtils2.combineHash(secondValue, firstValue.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        // Each label array repeats the constructor's pattern: one seed XOR, then chars derived
        // from chars already set. Assignment order inside each block must be kept.
        char[] prefix = new char[19];
        prefix[6] = (char) (0x6ff3 ^ 0x6f9c);
        prefix[17] = (char) (prefix[6] ^ 1);
        prefix[8] = (char) (prefix[6] ^ 0x3a);
        prefix[16] = (char) (prefix[17] ^ 0xb);
        prefix[15] = (char) (prefix[6] ^ 4);
        prefix[0] = (char) (prefix[17] ^ 0x2c);
        prefix[4] = (char) (prefix[0] ^ 0x31);
        prefix[3] = (char) (prefix[6] ^ 0xa);
        prefix[1] = (char) (prefix[0] ^ 0x27);
        prefix[12] = (char) (prefix[17] ^ 0x46);
        prefix[14] = (char) (prefix[6] ^ 0);
        prefix[13] = (char) (prefix[8] ^ 0x21);
        prefix[5] = (char) (prefix[4] ^ 7);
        prefix[9] = (char) (prefix[14] ^ 0x1d);
        prefix[10] = (char) (prefix[16] ^ 9);
        prefix[7] = (char) (prefix[0] ^ 0x30);
        prefix[2] = (char) (prefix[8] ^ 0x23);
        prefix[18] = (char) (prefix[7] ^ 0x4f);
        prefix[11] = (char) (prefix[8] ^ 0x26);
        char[] secondLabel = new char[8];
        secondLabel[7] = (char) (0xffff9db9 ^ 0xffff9d84);
        secondLabel[4] = (char) (secondLabel[7] ^ 0x4d);
        secondLabel[5] = (char) (secondLabel[7] ^ 0x52);
        secondLabel[3] = (char) (secondLabel[5] ^ 0xa);
        secondLabel[0] = (char) (secondLabel[4] ^ 0x5c);
        secondLabel[2] = (char) (secondLabel[0] ^ 0x48);
        secondLabel[6] = (char) (secondLabel[7] ^ 0x49);
        secondLabel[1] = (char) (secondLabel[2] ^ 0x44);
        char[] thirdLabel = new char[7];
        thirdLabel[5] = (char) (0x6f7d ^ 0x6f0d);
        thirdLabel[3] = (char) (thirdLabel[5] ^ 0x1f);
        thirdLabel[2] = (char) (thirdLabel[5] ^ 3);
        thirdLabel[6] = (char) (thirdLabel[5] ^ 0x4d);
        thirdLabel[1] = (char) (thirdLabel[2] ^ 0x53);
        thirdLabel[4] = (char) (thirdLabel[5] ^ 0x11);
        thirdLabel[0] = (char) (thirdLabel[3] ^ 0x43);
        char[] fourthLabel = new char[11];
        fourthLabel[5] = (char) (0xffffae44 ^ 0xffffae34);
        fourthLabel[4] = (char) (fourthLabel[5] ^ 0x11);
        fourthLabel[3] = (char) (fourthLabel[5] ^ 0x1f);
        fourthLabel[2] = (char) (fourthLabel[4] ^ 0x12);
        fourthLabel[10] = (char) (fourthLabel[4] ^ 0x5c);
        fourthLabel[1] = (char) (fourthLabel[5] ^ 0x50);
        fourthLabel[8] = (char) (fourthLabel[4] ^ 0x12);
        fourthLabel[0] = (char) (fourthLabel[1] ^ 0xc);
        fourthLabel[9] = (char) (fourthLabel[10] ^ 0x49);
        fourthLabel[7] = (char) (fourthLabel[10] ^ 0x52);
        fourthLabel[6] = (char) (fourthLabel[8] ^ 0x3b);
        char[] fifthLabel = new char[10];
        fifthLabel[2] = (char) (0xffffe88a ^ 0xffffe8ee);
        fifthLabel[9] = (char) (fifthLabel[2] ^ 0x59);
        fifthLabel[1] = (char) (fifthLabel[2] ^ 0x44);
        fifthLabel[8] = (char) (fifthLabel[1] ^ 0x53);
        fifthLabel[3] = (char) (fifthLabel[2] ^ 1);
        fifthLabel[5] = (char) (fifthLabel[9] ^ 0x5c);
        fifthLabel[7] = (char) (fifthLabel[1] ^ 0x4c);
        fifthLabel[6] = (char) (fifthLabel[5] ^ 8);
        fifthLabel[0] = (char) (fifthLabel[5] ^ 0x4d);
        fifthLabel[4] = (char) (fifthLabel[5] ^ 0x15);
        // The closing text is a single char from one XOR.
        char[] suffix = {(char) (0xffff883f ^ 0xffff8816)};
        // The prefix, then each value, then the next label are appended in field order. The
        // builder stops just before fifthValue.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(firstValue)
            .append(new String(secondLabel).intern()).append(secondValue)
            .append(new String(thirdLabel).intern()).append(thirdValue)
            .append(new String(fourthLabel).intern()).append(fourthValue)
            .append(new String(fifthLabel).intern());
        // HashUtils.appendPair receives the builder, fifthValue and the one-char suffix, and its
        // result is what toString returns.
        return HashUtils.appendPair(builder, fifthValue, new String(suffix).intern());
    }
}
