/*
 * Wraps a primitive value as its string form, flags whether it is a quoted string, and keeps an
 * optional serial descriptor. The constructor null-checks the value, stores its toString(), and
 * rejects any non-null descriptor that is not inline. Equality and hashing use only the string
 * flag and the content, ignoring the descriptor. toString quotes and escapes the content through
 * JsonEscaper when the string flag is set, while label returns the raw content.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveLiteral extends SerialValue {
    public final SerialDescriptor descriptor;
    public final boolean isString;
    public final String content;

    /**
     * Fields are assigned before the descriptor check, but a rejected descriptor throws out of the
     * constructor, so no instance is produced with a non-inline descriptor. A null or inline
     * descriptor passes, and a non-inline one throws IllegalArgumentException.
     */
    public PrimitiveLiteral(Object obj, boolean isString, SerialDescriptor serialDescriptor) {
        super();
        char[] cArr = new char[4];
        boolean descriptorAllowed = true;
        cArr[3] = 15628 ^ 15733;
        cArr[1] = (char) (cArr[3] ^ 22);
        cArr[2] = (char) (cArr[1] ^ 11);
        cArr[0] = (char) (cArr[2] ^ 6);
        String internedName = new String(cArr).intern();
        Checks.requireNonNullParam(obj, internedName);
        this.isString = isString;
        this.descriptor = serialDescriptor;
        // Content is the value's toString(), so 42 and "42" give the same content and only
        // isString tells them apart.
        this.content = obj.toString();
        // Only inline descriptors are accepted
        if (serialDescriptor != null && !serialDescriptor.isInline()) {
            descriptorAllowed = false;
        }
        // The error message is assembled from a char array only on this failing path.
        if (!descriptorAllowed) {
            char[] cArr2 = new char[19];
            cArr2[6] = 5035 ^ 5003;
            cArr2[7] = (char) (cArr2[6] ^ 82);
            cArr2[8] = (char) (cArr2[7] ^ 23);
            cArr2[18] = (char) (cArr2[6] ^ 14);
            cArr2[11] = (char) (cArr2[7] ^ 27);
            cArr2[9] = (char) (cArr2[18] ^ 95);
            cArr2[14] = (char) (cArr2[9] ^ 28);
            cArr2[0] = (char) (cArr2[6] ^ 102);
            cArr2[15] = (char) (cArr2[7] ^ 23);
            cArr2[3] = (char) (cArr2[9] ^ 29);
            cArr2[2] = (char) (cArr2[6] ^ 73);
            cArr2[10] = (char) (cArr2[8] ^ 16);
            cArr2[4] = (char) (cArr2[8] ^ 0);
            cArr2[5] = (char) (cArr2[6] ^ 68);
            cArr2[13] = (char) (cArr2[18] ^ 75);
            cArr2[17] = (char) (cArr2[18] ^ 90);
            cArr2[12] = (char) (cArr2[17] ^ 6);
            cArr2[1] = (char) (cArr2[0] ^ 39);
            cArr2[16] = (char) (cArr2[3] ^ 2);
            String internedName2 = new String(cArr2).intern();
            throw new IllegalArgumentException(internedName2.toString());
        }
    }

    /**
     * Returns the unquoted content even for string literals; toString gives the quoted form.
     */
    @Override
    public final String label() {
        return this.content;
    }

    /**
     * Requires exactly this class, and the descriptor takes no part, which keeps equals consistent
     * with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            Class<?> iJSONPrimitive = PrimitiveLiteral.class;
            if (iJSONPrimitive == cls) {
                PrimitiveLiteral primitiveLiteral = (PrimitiveLiteral) obj;
                if (this.isString != primitiveLiteral.isString) {
                    return false;
                }
                if (!Checks.nullSafeEquals(this.content, primitiveLiteral.content)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: for isString true and content "a", Boolean.hashCode(true) is 1231 and
        // "a".hashCode() is 97, giving 1231*31 + 97 = 38258.
        return (Boolean.hashCode(this.isString) * 31) + this.content.hashCode();
    }

    @Override
    public final String toString() {
        String string = this.content;
        // Non-string literals such as numbers or booleans come back as their raw content, with no
        // quotes.
        if (this.isString) {
            StringBuilder stringBuilder = new StringBuilder();
            // appendQuoted writes the quoted, escaped form of the content into the builder, and
            // that form replaces the string returned.
            JsonEscaper.appendQuoted(stringBuilder, string);
            string = stringBuilder.toString();
            char[] cArr = new char[47];
            cArr[44] = (char) (48630 ^ 48529);
            cArr[14] = (char) (cArr[44] ^ 78);
            cArr[33] = (char) (cArr[14] ^ 70);
            cArr[16] = (char) (cArr[14] ^ 72);
            cArr[13] = (char) (cArr[33] ^ 71);
            cArr[32] = (char) (cArr[44] ^ 14);
            cArr[4] = (char) (cArr[32] ^ 7);
            cArr[38] = (char) (cArr[13] ^ 71);
            cArr[8] = (char) (cArr[32] ^ 0);
            cArr[3] = (char) (cArr[32] ^ 0);
            cArr[26] = (char) (cArr[13] ^ 76);
            cArr[46] = (char) (cArr[13] ^ 1);
            cArr[34] = (char) (cArr[26] ^ 10);
            cArr[7] = (char) (cArr[3] ^ 28);
            cArr[5] = (char) (cArr[7] ^ 18);
            cArr[31] = (char) (cArr[32] ^ 29);
            cArr[25] = (char) (cArr[31] ^ 24);
            cArr[20] = (char) (cArr[5] ^ 30);
            cArr[21] = (char) (cArr[13] ^ 0);
            cArr[2] = (char) (cArr[32] ^ 27);
            cArr[42] = (char) (cArr[21] ^ 65);
            cArr[15] = (char) (cArr[46] ^ 7);
            cArr[30] = (char) (cArr[33] ^ 12);
            cArr[1] = (char) (cArr[8] ^ 29);
            cArr[35] = (char) (cArr[30] ^ 74);
            cArr[28] = (char) (cArr[33] ^ 29);
            cArr[11] = (char) (cArr[4] ^ 11);
            cArr[18] = (char) (cArr[35] ^ 89);
            cArr[0] = (char) (cArr[5] ^ 52);
            cArr[19] = (char) (cArr[28] ^ 30);
            cArr[24] = (char) (cArr[11] ^ 12);
            cArr[41] = (char) (cArr[31] ^ 6);
            cArr[37] = (char) (cArr[7] ^ 1);
            cArr[17] = (char) (cArr[32] ^ 25);
            cArr[9] = (char) (cArr[25] ^ 0);
            cArr[36] = (char) (cArr[42] ^ 71);
            cArr[27] = (char) (cArr[1] ^ 17);
            cArr[39] = (char) (cArr[41] ^ 33);
            cArr[12] = (char) (cArr[7] ^ 7);
            cArr[29] = (char) (cArr[15] ^ 111);
            cArr[23] = (char) (cArr[30] ^ 22);
            cArr[6] = (char) (cArr[25] ^ 46);
            cArr[22] = (char) (cArr[46] ^ 75);
            cArr[40] = (char) (cArr[34] ^ 26);
            cArr[10] = (char) (cArr[21] ^ 76);
            cArr[45] = (char) (cArr[31] ^ 92);
            cArr[43] = (char) (cArr[4] ^ 0);
            String internedName = new String(cArr).intern();
            // Checks the quoted result for null, with a message assembled just above; unquoted
            // content skips this check.
            Checks.checkNotNullNamed(string, internedName);
        }
        return string;
    }
}
