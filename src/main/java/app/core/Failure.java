/*
 * Models failures as an abstract base with three final subclasses nested here: a bare numeric
 * code, a wrapped Throwable, and a numeric code with a message. Each subclass gives value equality
 * over its fields and a matching hashCode. Each also has a toString made of a fixed prefix built
 * from a char array, then the field values, then a closing parenthesis. The base adds a single
 * check, isSslHandshakeFailure, which looks through a wrapped Throwable for an SSL handshake
 * error.
 */
package app.core;

import javax.net.ssl.SSLHandshakeException;

public abstract class Failure {

    /**
     * True only when this is a ThrowableFailure whose cause is an SSLHandshakeException or a
     * subclass of it. A CodeFailure, a CodedMessageFailure, or a ThrowableFailure with a null
     * cause gives false, since instanceof is false for null.
     */
    public final boolean isSslHandshakeFailure() {
        return (this instanceof ExceptionalFailure.ThrowableFailure) &&
                ((ExceptionalFailure.ThrowableFailure)this).cause instanceof SSLHandshakeException;
    }

    
    public static final class CodeFailure extends Failure {

        /**
         * The only state of this form; equals, hashCode and toString all rest on it alone.
         */
        public final int code;

        public CodeFailure(int code) {
            super();
            this.code = code;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CodeFailure)) {
                return false;
            } else {
                CodeFailure o = (CodeFailure)obj;
                return this.code == o.code;
            }
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so code 404 hashes to 404 and equal codes
            // always hash alike.
            return Integer.hashCode(this.code);
        }

        @Override
        public final String toString() {
            // Fills the prefix through XOR chains from one seed. The order of the assignments
            // matters, because each one reads a char set above it.
            char[] chars = new char[13];
            chars[12] = (char) (0xffffc020 ^ 0xffffc01d);
            chars[11] = (char) (chars[12] ^ 0x58);
            chars[1] = (char) (chars[11] ^ 0x10);
            chars[8] = (char) (chars[1] ^ 0x16);
            chars[6] = (char) (chars[12] ^ 0x4e);
            chars[3] = (char) (chars[8] ^ 0);
            chars[7] = (char) (chars[8] ^ 0x4b);
            chars[0] = (char) (chars[1] ^ 0x26);
            chars[10] = (char) (chars[0] ^ 0x37);
            chars[5] = (char) (chars[8] ^ 0x10);
            chars[2] = (char) (chars[11] ^ 6);
            chars[4] = (char) (chars[6] ^ 0x16);
            chars[9] = (char) (chars[10] ^ 0xb);
            // The result is the prefix, then the decimal code, then ')'. For code 7 the text ends
            // in "7)".
            return new StringBuilder(new String(chars).intern()).append(code).append(')').toString();
        }
    }

    
    /**
     * Groups the two forms that carry more than a bare code; it adds no members of its own.
     */
    public static abstract class ExceptionalFailure extends Failure {

        public static final class ThrowableFailure extends ExceptionalFailure {

            /**
             * Compared in equals through Checks.nullSafeEquals and used directly by hashCode.
             */
            public final Throwable cause;

            public ThrowableFailure(Throwable cause) {
                super();
                this.cause = cause;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof ThrowableFailure)) {
                    return false;
                } else {
                    ThrowableFailure o = (ThrowableFailure)obj;
                    return Checks.nullSafeEquals(cause, o.cause);
                }
            }

            @Override
            public final int hashCode() {
                // Uses the cause's own hashCode, so it needs a non-null cause, since it calls a
                // method on it.
                return cause.hashCode();
            }

            @Override
            public final String toString() {
                char[] chars = new char[12];
                chars[4] = (char) (0x780c ^ 0x787e);
                chars[1] = (char) (chars[4] ^ 0);
                chars[6] = (char) (chars[1] ^ 0x11);
                chars[9] = (char) (chars[4] ^ 1);
                chars[10] = (char) (chars[6] ^ 6);
                chars[2] = (char) (chars[1] ^ 0);
                chars[8] = (char) (chars[4] ^ 7);
                chars[0] = (char) (chars[2] ^ 0x37);
                chars[11] = (char) (chars[9] ^ 0x4e);
                chars[7] = (char) (chars[8] ^ 0x14);
                chars[5] = (char) (chars[8] ^ 0x5d);
                chars[3] = (char) (chars[8] ^ 0x1a);
                // append(cause) writes String.valueOf(cause), so the cause's text sits between the
                // prefix and ')'.
                return new StringBuilder(new String(chars).intern()).append(cause).append(')').toString();
            }
        }

        public static final class CodedMessageFailure extends ExceptionalFailure {

            public final int code;
            public final String message;

            public CodedMessageFailure(int code, String message) {
                super();
                this.code = code;
                this.message = message;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof CodedMessageFailure)) {
                    return false;
                } else {
                    CodedMessageFailure o = (CodedMessageFailure)obj;
                    // Codes are compared first, so a different code returns false without looking
                    // at the messages.
                    if (this.code != o.code) {
                        return false;
                    } else {
                        return Checks.nullSafeEquals(message, o.message);
                    }
                }
            }

            @Override
            public final int hashCode() {
                int result = Integer.hashCode(this.code);
                // Mixes the two fields with the multiplier 31: code 2 with message "a" gives 31 *
                // 2 + 97 = 159. It calls hashCode on message, so it needs a non-null message.
                result = 31 * result + this.message.hashCode();
                return result;
            }

            @Override
            public final String toString() {
                char[] chars = new char[22];
                chars[16] = (char) (0xffffe509 ^ 0xffffe579);
                chars[5] = (char) (chars[16] ^ 2);
                chars[4] = (char) (chars[16] ^ 0x1f);
                chars[18] = (char) (chars[4] ^ 0);
                chars[11] = (char) (chars[18] ^ 0x1d);
                chars[20] = (char) (chars[5] ^ 0x17);
                chars[15] = (char) (chars[20] ^ 0x11);
                chars[14] = (char) (chars[11] ^ 6);
                chars[6] = (char) (chars[15] ^ 0x1f);
                chars[8] = (char) (chars[6] ^ 0x19);
                chars[0] = (char) (chars[6] ^ 0x25);
                chars[17] = (char) (chars[14] ^ 0x37);
                chars[13] = (char) (chars[18] ^ 7);
                chars[19] = (char) (chars[4] ^ 0xb);
                chars[7] = (char) (chars[15] ^ 0x31);
                chars[12] = (char) (chars[14] ^ 0x5c);
                chars[3] = (char) (chars[6] ^ 0x1c);
                chars[1] = (char) (chars[8] ^ 0x17);
                chars[10] = (char) (chars[16] ^ 0x1f);
                chars[9] = (char) (chars[17] ^ 0x31);
                chars[2] = (char) (chars[18] ^ 0x1b);
                chars[21] = (char) (chars[12] ^ 0x15);
                // The first part is the prefix plus the decimal code. A second fixed piece, built
                // the same way from chars1, follows before the message.
                String s = new StringBuilder(new String(chars).intern()).append(code).toString();
                char[] chars1 = new char[10];
                chars1[2] = (char) (0x357a ^ 0x3517);
                chars1[5] = (char) (chars1[2] ^ 0x1e);
                chars1[6] = (char) (chars1[2] ^ 0xc);
                chars1[9] = (char) (chars1[5] ^ 0x4e);
                chars1[8] = (char) (chars1[5] ^ 0x16);
                chars1[4] = (char) (chars1[2] ^ 0x1e);
                chars1[0] = (char) (chars1[5] ^ 0x5f);
                chars1[7] = (char) (chars1[5] ^ 0x14);
                chars1[3] = (char) (chars1[5] ^ 0x16);
                chars1[1] = (char) (chars1[3] ^ 0x45);
                // The assembled builder, the message and ')' go to
                // StringHelpers.appendStringAndChar, whose String result is returned.
                return StringHelpers.appendStringAndChar(new StringBuilder(s).append(new String(chars1).intern()), message, ')');
            }
        }
    }
}
