/*
 * Result type with three variants: a success that holds a set of ServiceRequest, a failure with an
 * int code and a message, and a failure that carries a Throwable. Each variant defines equals on
 * its own fields and a hashCode built from the same fields, so equal values hash alike. Each
 * toString starts from a label assembled from a char array, follows it with the field values, and
 * ends with ')'.
 */
package app.core;

import java.util.Set;

// --- Qualified: sf/Selection2.java ---
public abstract class Selection2 {

    public static final class SetSelection extends Selection2 {
        public final Set<ServiceRequest> elements;

        /**
         * The set is stored by reference, not copied. Later changes to the caller's set show
         * through here and change equals and hashCode.
         */
        public SetSelection(Set<? extends ServiceRequest> elements) {
            this.elements = (Set<ServiceRequest>) elements;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetSelection)) return false;
            SetSelection that = (SetSelection) other;
            // Set equality compares elements regardless of order or Set implementation. For
            // example, a HashSet and a LinkedHashSet with the same members are equal.
            if (!Checks.nullSafeEquals(this.elements, that.elements)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return elements.hashCode();
        }

        @Override
        public final String toString() {
            char[] cArr = new char[17];
            cArr[1] = (char) (0xffffdc44 ^ 0xffffdc31);
            cArr[13] = (char) (cArr[1] ^ 22);
            cArr[9] = (char) (cArr[13] ^ 6);
            cArr[6] = (char) (cArr[13] ^ 16);
            cArr[3] = (char) (cArr[6] ^ 16);
            cArr[11] = (char) (cArr[1] ^ 3);
            cArr[0] = (char) (cArr[1] ^ 38);
            cArr[4] = (char) (cArr[1] ^ 16);
            cArr[14] = (char) (cArr[9] ^ 0);
            cArr[5] = (char) (cArr[6] ^ 0);
            cArr[7] = (char) (cArr[13] ^ 75);
            cArr[10] = (char) (cArr[11] ^ 4);
            cArr[2] = (char) (cArr[7] ^ 75);
            cArr[12] = (char) (cArr[14] ^ 12);
            cArr[8] = (char) (cArr[5] ^ 0);
            cArr[16] = (char) (cArr[11] ^ 75);
            cArr[15] = (char) (cArr[11] ^ 5);
            // The result is the label, then the set's own toString, then ')'.
            StringBuilder sb = new StringBuilder(new String(cArr).intern());
            sb.append(this.elements);
            sb.append(')');
            return sb.toString();
        }
    }

    public abstract static class Failure extends Selection2 {

        /**
         * Failure that carries a numeric code and a message. Two instances are equal only when
         * both fields match.
         */
        public static final class ErrorWithCode extends Failure {
            public final int code;
            public final String message;

            public ErrorWithCode(int code, String message) {
                this.code = code;
                this.message = message;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ErrorWithCode)) return false;
                ErrorWithCode that = (ErrorWithCode) other;
                // The int code is compared first, so the message is compared only when the codes
                // agree.
                if (this.code != that.code) return false;
                if (!Checks.nullSafeEquals(this.message, that.message)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Integer.hashCode of an int is the int itself, so the result is 31 * code +
                // message hash. For example, code 2 with a message hashing to 5 gives 67. The
                // trailing | 0 leaves the value unchanged.
                Integer hashCode = Integer.valueOf(this.code);
                int result = ((Integer) hashCode).hashCode() * 31;
                return (result + this.message.hashCode()) | 0;
            }

            @Override
            public final String toString() {
                char[] cArr = new char[22];
                cArr[0] = (char) (0x6927 ^ 0x6969);
                cArr[15] = (char) (cArr[0] ^ 58);
                cArr[6] = (char) (cArr[0] ^ 37);
                cArr[7] = (char) (cArr[15] ^ 49);
                cArr[8] = (char) (cArr[6] ^ 25);
                cArr[1] = (char) (cArr[6] ^ 14);
                cArr[11] = (char) (cArr[1] ^ 23);
                cArr[18] = (char) (cArr[6] ^ 4);
                cArr[17] = (char) (cArr[1] ^ 38);
                cArr[21] = (char) (cArr[11] ^ 79);
                cArr[2] = (char) (cArr[17] ^ 55);
                cArr[14] = (char) (cArr[17] ^ 55);
                cArr[20] = (char) (cArr[14] ^ 17);
                cArr[13] = (char) (cArr[18] ^ 7);
                cArr[4] = (char) (cArr[0] ^ 33);
                cArr[16] = (char) (cArr[21] ^ 77);
                cArr[9] = (char) (cArr[7] ^ 55);
                cArr[3] = (char) (cArr[8] ^ 5);
                cArr[12] = (char) (cArr[13] ^ 64);
                cArr[5] = (char) (cArr[21] ^ 79);
                cArr[19] = (char) (cArr[13] ^ 12);
                cArr[10] = (char) (cArr[20] ^ 10);
                // The result is the first label, the code, a second assembled string, and then the
                // message and ')' through StringHelpers.
                StringBuilder sb = new StringBuilder(new String(cArr).intern());
                sb.append(this.code);
                char[] cArr2 = new char[10];
                cArr2[9] = (char) (0xffffc0dd ^ 0xffffc0e0);
                cArr2[8] = (char) (cArr2[9] ^ 88);
                cArr2[6] = (char) (cArr2[8] ^ 4);
                cArr2[7] = (char) (cArr2[8] ^ 2);
                cArr2[3] = (char) (cArr2[7] ^ 2);
                cArr2[1] = (char) (cArr2[7] ^ 71);
                cArr2[0] = (char) (cArr2[3] ^ 73);
                cArr2[5] = (char) (cArr2[6] ^ 18);
                cArr2[2] = (char) (cArr2[3] ^ 8);
                cArr2[4] = (char) (cArr2[3] ^ 22);
                sb.append(new String(cArr2).intern());
                return StringHelpers.appendStringAndChar(sb, this.message, ')');
            }
        }

        /**
         * Failure that carries an exception. The constructor accepts only Exception, but the field
         * is typed Throwable.
         */
        public static final class ThrowableFailure extends Failure {
            public final Throwable cause;

            public ThrowableFailure(Exception cause) {
                this.cause = cause;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ThrowableFailure)) return false;
                ThrowableFailure that = (ThrowableFailure) other;
                // Throwable does not override equals, so two failures match only when they hold
                // the same cause instance, unless the cause's class defines its own equals.
                if (!Checks.nullSafeEquals(this.cause, that.cause)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return cause.hashCode();
            }

            @Override
            public final String toString() {
                char[] cArr = new char[12];
                cArr[2] = (char) (0x6382 ^ 0x63f0);
                cArr[1] = (char) (cArr[2] ^ 0);
                cArr[5] = (char) (cArr[2] ^ 90);
                cArr[10] = (char) (cArr[1] ^ 23);
                cArr[8] = (char) (cArr[2] ^ 7);
                cArr[4] = (char) (cArr[1] ^ 0);
                cArr[11] = (char) (cArr[1] ^ 79);
                cArr[6] = (char) (cArr[8] ^ 22);
                cArr[3] = (char) (cArr[10] ^ 10);
                cArr[9] = (char) (cArr[4] ^ 1);
                cArr[7] = (char) (cArr[8] ^ 20);
                cArr[0] = (char) (cArr[11] ^ 120);
                StringBuilder sb = new StringBuilder(new String(cArr).intern());
                // Appends the cause's toString, which for a Throwable is its class name and, when
                // present, its message.
                sb.append(this.cause);
                sb.append(')');
                return sb.toString();
            }
        }
    }
}
