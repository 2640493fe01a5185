/*
 * Value keys come in two shapes: SingleKey wraps one string and PairKey wraps two, and getKey
 * returns the single string or the first of the pair. Both compare and hash field by field and
 * tolerate null fields, so keys built from equal strings can act as map keys. Their toString
 * output starts with a fixed prefix made of XOR-derived characters, then hands the last field and
 * a one-character string to ParamUtils.appendPair.
 */
package app.core;

public abstract class NamedKey {

    /**
     * The constructor ignores its argument, so each subclass stores its own fields and answers
     * getKey itself.
     */
    public NamedKey(String key) {
    }

    public abstract String getKey();

    public static final class SingleKey extends NamedKey {
        public final String key;

        public SingleKey(String key) {
            super(key);
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }

        /**
         * A SingleKey equals only another SingleKey, never a PairKey, even when both getKey calls
         * return the same string.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NamedKey.SingleKey)) return false;
            NamedKey.SingleKey otherSingleKey = (NamedKey.SingleKey) other;
            if (!Checks.nullSafeEquals(key, otherSingleKey.key)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A null key hashes to 0 instead of throwing.
            return key == null ? 0 : key.hashCode();
        }

        @Override
        public String toString() {
            // Each entry after the first is XORed from an entry already set, so reordering these
            // assignments changes the resulting prefix.
            char[] cs = new char[23];
            cs[5] = (char) (0x3e0 ^ 0x3b6);
            cs[3] = (char) (cs[5] ^ 0x39);
            cs[16] = (char) (cs[3] ^ 0x21);
            cs[9] = (char) (cs[3] ^ 0xa);
            cs[10] = (char) (cs[3] ^ 0x47);
            cs[2] = (char) (cs[5] ^ 0x26);
            cs[4] = (char) (cs[5] ^ 0x22);
            cs[15] = (char) (cs[10] ^ 0x5c);
            cs[18] = (char) (cs[5] ^ 0x3b);
            cs[12] = (char) (cs[5] ^ 0x33);
            cs[20] = (char) (cs[4] ^ 0x11);
            cs[1] = (char) (cs[18] ^ 8);
            cs[11] = (char) (cs[18] ^ 9);
            cs[22] = (char) (cs[1] ^ 0x58);
            cs[13] = (char) (cs[22] ^ 0x4d);
            cs[14] = (char) (cs[16] ^ 0x21);
            cs[8] = (char) (cs[10] ^ 0x5d);
            cs[7] = (char) (cs[14] ^ 3);
            cs[19] = (char) (cs[12] ^ 7);
            cs[21] = (char) (cs[22] ^ 0x4f);
            cs[6] = (char) (cs[21] ^ 0x13);
            cs[0] = (char) (cs[2] ^ 0x34);
            cs[17] = (char) (cs[6] ^ 0x14);
            // The prefix seeds the builder, and ParamUtils.appendPair then receives the key and a
            // one-character string and produces the returned text.
            StringBuilder keyBuilder = new StringBuilder(new String(cs).intern());
            char[] cs1 = {(char) (0x7c88 ^ 0x7ca1)};
            return ParamUtils.appendPair(keyBuilder, key, new String(cs1).intern());
        }
    }

    public static final class PairKey extends NamedKey {
        public final String first;
        public final String second;

        public PairKey(String first, String second) {
            super(first);
            this.first = first;
            this.second = second;
        }

        @Override
        public String getKey() {
            return first;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Equality needs both first and second to match, so two PairKeys with the same getKey
            // result can still differ.
            if (!(other instanceof NamedKey.PairKey)) return false;
            NamedKey.PairKey typedOther = (NamedKey.PairKey) other;
            if (!Checks.nullSafeEquals(first, typedOther.first)) return false;
            if (!Checks.nullSafeEquals(second, typedOther.second)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combination. For example, if first hashes to 2 and
            // second to 3, the result is 2*31+3 = 65. A null field adds 0.
            return (first == null ? 0 : first.hashCode()) * 31 + (second != null ? second.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Characters are filled in a fixed dependency order, each one XORed from one set
            // earlier, so these lines cannot be reordered.
            char[] cs = new char[22];
            cs[16] = (char) (0xffffffdc ^ 0xffffffa9);
            cs[20] = (char) (cs[16] ^ 7);
            cs[7] = (char) (cs[16] ^ 0x1c);
            cs[19] = (char) (cs[20] ^ 0x17);
            cs[21] = (char) (cs[7] ^ 0x54);
            cs[5] = (char) (cs[20] ^ 0x1b);
            cs[0] = (char) (cs[21] ^ 0x6f);
            cs[15] = (char) (cs[21] ^ 0x73);
            cs[9] = (char) (cs[15] ^ 0x66);
            cs[12] = (char) (cs[21] ^ 0x4d);
            cs[14] = (char) (cs[21] ^ 0x49);
            cs[4] = (char) (cs[19] ^ 0x29);
            cs[2] = (char) (cs[7] ^ 0x1d);
            cs[3] = (char) (cs[21] ^ 0x58);
            cs[11] = (char) (cs[12] ^ 0x15);
            cs[10] = (char) (cs[2] ^ 0x10);
            cs[8] = (char) (cs[9] ^ 0x5c);
            cs[17] = (char) (cs[21] ^ 0x50);
            cs[1] = (char) (cs[3] ^ 4);
            cs[18] = (char) (cs[16] ^ 0x17);
            cs[13] = (char) (cs[8] ^ 0x1b);
            cs[6] = (char) (cs[13] ^ 2);
            StringBuilder keyBuilder = new StringBuilder(new String(cs).intern());
            // StringBuilder.append writes "null" when first is null. A seven-character separator
            // comes next, and then second goes through ParamUtils.appendPair with a one-character
            // string.
            keyBuilder.append(first);
            char[] cs1 = new char[7];
            cs1[6] = (char) (0x759f ^ 0x75a2);
            cs1[3] = (char) (cs1[6] ^ 0x4e);
            cs1[4] = (char) (cs1[6] ^ 0x54);
            cs1[1] = (char) (cs1[3] ^ 0x53);
            cs1[2] = (char) (cs1[6] ^ 0x54);
            cs1[5] = (char) (cs1[6] ^ 0x53);
            cs1[0] = (char) (cs1[1] ^ 0xc);
            keyBuilder.append(new String(cs1).intern());
            char[] cs2 = {(char) (0x7a4f ^ 0x7a66)};
            return ParamUtils.appendPair(keyBuilder, second, new String(cs2).intern());
        }
    }
}
