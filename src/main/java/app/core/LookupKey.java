/*
 * Value key that pairs a label with a BundleProvider target and a valid flag. equals and hashCode
 * use all three fields. toString renders them between fixed segments built at runtime from char
 * arrays.
 */
package app.core;

public final class LookupKey {

    public final String label;

    public final BundleProvider target;

    /**
     * Set to true by the only constructor and never reassigned, so every instance has valid true.
     */
    public final boolean valid;

    public LookupKey(String label2, BundleProvider target2) {
        valid = true;
        label = label2;
        target = target2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LookupKey)) {
            return false;
        }
        LookupKey other2 = (LookupKey) other;
        // valid is compared first, then label and target through Checks.nullSafeEquals. All three
        // must match.
        return valid == other2.valid && Checks.nullSafeEquals(label, other2.label) && Checks.nullSafeEquals(target, other2.target);
    }

    @Override
    public final int hashCode() {
        // Because valid is always true, the seed is 1 * 31 = 31. combineHash folds label into that
        // seed, and target's hash is added last.
        return target.hashCode() + MiscUtils2.combineHash(label, (valid ? 1 : 0) * 31, 31);
    }

    @Override
    public final String toString() {
        // This 20-cell segment is built by an XOR chain from one constant pair. Every index is set
        // once, and each later cell reads one assigned above it, so the lines cannot be reordered.
        char[] prefix = new char[20];
        prefix[13] = (char) (0x1f3e ^ 0x1f50);
        prefix[9] = (char) (prefix[13] ^ 0x1a);
        prefix[2] = (char) (prefix[13] ^ 0x1a);
        prefix[7] = (char) (prefix[9] ^ 0);
        prefix[0] = (char) (prefix[7] ^ 0x36);
        prefix[4] = (char) (prefix[2] ^ 0x1b);
        prefix[14] = (char) (prefix[4] ^ 0xe);
        prefix[3] = (char) (prefix[4] ^ 0x1b);
        prefix[19] = (char) (prefix[4] ^ 0x52);
        prefix[5] = (char) (prefix[3] ^ 0x1a);
        prefix[11] = (char) (prefix[5] ^ 0x46);
        prefix[6] = (char) (prefix[2] ^ 0x27);
        prefix[12] = (char) (prefix[13] ^ 0xb);
        prefix[18] = (char) (prefix[19] ^ 0x59);
        prefix[15] = (char) (prefix[11] ^ 0x4a);
        prefix[17] = (char) (prefix[15] ^ 7);
        prefix[1] = (char) (prefix[9] ^ 1);
        prefix[10] = (char) (prefix[0] ^ 0x27);
        prefix[8] = (char) (prefix[2] ^ 0x15);
        prefix[16] = (char) (prefix[18] ^ 8);
        // valid is appended right after the prefix, so the text lists the fields as valid, label,
        // target, not in constructor order.
        StringBuilder stringBuilder = new StringBuilder(new String(prefix).intern())
                .append(valid);
        // A 7-cell segment placed between valid and label.
        char[] beforeLabel = new char[7];
        beforeLabel[3] = (char) (0x7541 ^ 0x7524);
        beforeLabel[0] = (char) (beforeLabel[3] ^ 0x49);
        beforeLabel[5] = (char) (beforeLabel[3] ^ 0x11);
        beforeLabel[6] = (char) (beforeLabel[3] ^ 0x58);
        beforeLabel[4] = (char) (beforeLabel[6] ^ 0x45);
        beforeLabel[2] = (char) (beforeLabel[6] ^ 0x49);
        beforeLabel[1] = (char) (beforeLabel[0] ^ 0xc);
        stringBuilder.append(new String(beforeLabel).intern()).append(label);
        // A 9-cell segment placed between label and target, and the single-cell suffix then closes
        // the text.
        char[] beforeTarget = new char[9];
        beforeTarget[1] = (char) (0xffff8946 ^ 0xffff8966);
        beforeTarget[8] = (char) (beforeTarget[1] ^ 0x1d);
        beforeTarget[0] = (char) (beforeTarget[8] ^ 0x11);
        beforeTarget[3] = (char) (beforeTarget[1] ^ 0x41);
        beforeTarget[2] = (char) (beforeTarget[8] ^ 0x49);
        beforeTarget[7] = (char) (beforeTarget[3] ^ 0x15);
        beforeTarget[5] = (char) (beforeTarget[3] ^ 6);
        beforeTarget[6] = (char) (beforeTarget[0] ^ 0x49);
        beforeTarget[4] = (char) (beforeTarget[8] ^ 0x4f);
        char[] suffix = {(char) (0x5c9 ^ 0x5e0)};
        return stringBuilder.append(new String(beforeTarget).intern()).append(target).append(new String(suffix).intern())
                .toString();
    }
}
