/*
 * Holds one string parameter in one of two final subclasses, NamedParamValue and TypedParamValue.
 * Both compare and hash only by their value field, and an instanceof check keeps the two kinds
 * from ever being equal even with the same text. Each toString builds a fixed label from XOR'd
 * characters and passes a builder holding it, the value and a one-character suffix to
 * HashUtils.appendPair. Only TypedParamValue passes its value to h62.f in the constructor.
 */
package app.core;

import app.core.h62;

public abstract class ParamValue {

    /**
     * Unlike TypedParamValue, its constructor stores the value without calling h62.f first.
     */
    public static final class NamedParamValue extends ParamValue {
        public final String value;

        public NamedParamValue(String value) {
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Also rejects null and TypedParamValue, so a named and a typed value with the same
            // text are never equal.
            if (!(other instanceof NamedParamValue)) {
                return false;
            }
            return h62.a(this.value, ((NamedParamValue) other).value);
        }

        @Override
        public final int hashCode() {
            // Uses only value, the one field equals compares, so equal objects get equal hash
            // codes.
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // Builds the 15-character label from one seed; each slot depends on one assigned
            // earlier, so the order is required.
            char[] cs = new char[15];
            cs[7] = (char) (0xed1 ^ 0xea3);
            cs[8] = (char) (cs[7] ^ 0);
            cs[4] = (char) (cs[8] ^ 0);
            cs[9] = (char) (cs[8] ^ 0x1d);
            cs[5] = (char) (cs[9] ^ 0x47);
            cs[13] = (char) (cs[7] ^ 0x15);
            cs[10] = (char) (cs[13] ^ 0x15);
            cs[3] = (char) (cs[8] ^ 0x1d);
            cs[2] = (char) (cs[8] ^ 0);
            cs[1] = (char) (cs[9] ^ 0x1d);
            cs[14] = (char) (cs[2] ^ 0x4f);
            cs[0] = (char) (cs[3] ^ 0x2a);
            cs[6] = (char) (cs[5] ^ 0x4d);
            cs[11] = (char) (cs[10] ^ 0x3f);
            cs[12] = (char) (cs[2] ^ 1);
            StringBuilder builder = new StringBuilder(new String(cs).intern());
            char[] cs1 = {(char) (0x7466 ^ 0x744f)};
            // The label is already in the builder; appendPair receives the value and the
            // one-character suffix, and its return is the result.
            return HashUtils.appendPair(builder, this.value, new String(cs1).intern());
        }
    }

    public static final class TypedParamValue extends ParamValue {
        public final String value;

        /**
         * The value and a seven-character name built below are passed to h62.f before the field is
         * set.
         */
        public TypedParamValue(String value) {
            char[] cs = new char[7];
            cs[4] = (char) (0x1240 ^ 0x122f);
            cs[0] = (char) (cs[4] ^ 0x1f);
            cs[2] = (char) (cs[4] ^ 0x16);
            cs[3] = (char) (cs[0] ^ 0x1c);
            cs[6] = (char) (cs[3] ^ 8);
            cs[5] = (char) (cs[4] ^ 0xe);
            cs[1] = (char) (cs[4] ^ 0xe);
            h62.f(value, new String(cs).intern());
            this.value = value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Rejects NamedParamValue too, so the two subclasses stay distinct under equals.
            if (!(other instanceof TypedParamValue)) {
                return false;
            }
            return h62.a(this.value, ((TypedParamValue) other).value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // Same scheme as NamedParamValue but with a 19-character label, giving the two kinds
            // different text.
            char[] cs = new char[19];
            cs[11] = (char) (0x7b14 ^ 0x7b64);
            cs[16] = (char) (cs[11] ^ 0x11);
            cs[13] = (char) (cs[16] ^ 0x18);
            cs[3] = (char) (cs[11] ^ 0x13);
            cs[4] = (char) (cs[13] ^ 0x1c);
            cs[10] = (char) (cs[13] ^ 0x51);
            cs[12] = (char) (cs[4] ^ 4);
            cs[7] = (char) (cs[10] ^ 0x4e);
            cs[18] = (char) (cs[4] ^ 0x58);
            cs[9] = (char) (cs[13] ^ 0x15);
            cs[17] = (char) (cs[13] ^ 0x1d);
            cs[0] = (char) (cs[13] ^ 0x2a);
            cs[2] = (char) (cs[17] ^ 7);
            cs[8] = (char) (cs[11] ^ 5);
            cs[1] = (char) (cs[17] ^ 0x11);
            cs[5] = (char) (cs[8] ^ 6);
            cs[15] = (char) (cs[8] ^ 0x1a);
            cs[6] = (char) (cs[17] ^ 0x17);
            cs[14] = (char) (cs[1] ^ 0x19);
            StringBuilder builder = new StringBuilder(new String(cs).intern());
            char[] cs1 = {(char) (0x6958 ^ 0x6971)};
            return HashUtils.appendPair(builder, this.value, new String(cs1).intern());
        }
    }
}
