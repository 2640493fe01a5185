/*
 * Represents a call outcome as either a Success, holding a status code and typed data, or an
 * Error, holding a status code and a message. Both variants keep their values in final fields.
 * Their equals, hashCode and toString are based on the code plus the data or message, so results
 * with the same contents compare equal. Each toString text is assembled at run time from char
 * arrays: a fixed prefix, the code, a separator, the payload and a one-character suffix.
 */
package app.core;

import de.jaldavik.libsfservices.deka.einstandskurse.model.EinstandskurseResponse;

public abstract class Resource<T> {

    /**
     * Error extends the raw Resource type, so it carries no type argument of its own.
     */
    public static final class Error
    extends Resource {
        public final int code;
        /**
         * The message may be null. equals compares it with Checks.nullSafeEquals, and hashCode
         * maps null to 0.
         */
        public final String message;

        public Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error)other;
            // Codes are compared first, so the messages are compared only when the codes match.
            if (this.code != error.code) {
                return false;
            }
            return Checks.nullSafeEquals(this.message, error.message);
        }

        @Override
        public int hashCode() {
            int n = Integer.hashCode(this.code);
            // For example, code 404 with a null message hashes to 31 * 404 + 0 = 12524, since
            // Integer.hashCode returns the int itself.
            return 31 * n + (this.message == null ? 0 : this.message.hashCode());
        }

        @Override
        public String toString() {
            char[] prefixChars = new char[17];
            prefixChars[14] = (char) (0x322 ^ 0x346);
            prefixChars[7] = (char) (prefixChars[14] ^ 0x10);
            prefixChars[11] = (char) (prefixChars[14] ^ 0x17);
            prefixChars[0] = (char) (prefixChars[14] ^ 0x21);
            prefixChars[6] = (char) (prefixChars[0] ^ 0x36);
            prefixChars[13] = (char) (prefixChars[7] ^ 0x1b);
            prefixChars[15] = (char) (prefixChars[11] ^ 0x16);
            prefixChars[4] = (char) (prefixChars[15] ^ 0x17);
            prefixChars[3] = (char) (prefixChars[13] ^ 0);
            prefixChars[12] = (char) (prefixChars[15] ^ 0x26);
            prefixChars[2] = (char) (prefixChars[14] ^ 0x16);
            prefixChars[10] = (char) (prefixChars[12] ^ 0x36);
            prefixChars[5] = (char) (prefixChars[0] ^ 0x6d);
            prefixChars[9] = (char) (prefixChars[3] ^ 0x1b);
            prefixChars[16] = (char) (prefixChars[12] ^ 0x7e);
            prefixChars[8] = (char) (prefixChars[16] ^ 0x5c);
            prefixChars[1] = (char) (prefixChars[4] ^ 0);
            char[] separatorChars = new char[7];
            separatorChars[0] = (char) (0x7444 ^ 0x7468);
            separatorChars[2] = (char) (separatorChars[0] ^ 0x4e);
            separatorChars[4] = (char) (separatorChars[2] ^ 6);
            separatorChars[3] = (char) (separatorChars[4] ^ 0xb);
            separatorChars[6] = (char) (separatorChars[4] ^ 0x59);
            separatorChars[5] = (char) (separatorChars[4] ^ 0x1d);
            separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
            // The text is the prefix, code, separator, message and suffix, in that order.
            // StringBuilder appends a null message as the text null.
            StringBuilder stringBuilder = new StringBuilder(new String(prefixChars).intern()).append(this.code).append(new String(separatorChars).intern()).append(this.message);
            char[] suffixChars = {(char) (0xffffdc90 ^ 0xffffdcb9)};
            return stringBuilder.append(new String(suffixChars).intern()).toString();
        }
    }

    /**
     * Success stores its payload as T, but its only constructor takes an EinstandskurseResponse,
     * so instances built through it hold that type.
     */
    public static final class Success<T>
    extends Resource<T> {
        public final int code;
        public final T data;

        public Success(int code, EinstandskurseResponse data) {
            char[] dataChars = new char[4];
            dataChars[0] = (char) (0xffff943d ^ 0xffff945f);
            dataChars[3] = (char) (dataChars[0] ^ 0x1b);
            dataChars[1] = (char) (dataChars[0] ^ 0xd);
            dataChars[2] = (char) (dataChars[1] ^ 0xb);
            // The null check runs before any field is set, so null data is rejected before
            // construction proceeds.
            Checks.requireNonNullParam(data, new String(dataChars).intern());
            this.code = code;
            // This cast to T is unchecked, and erasure means it cannot fail at run time.
            this.data = (T) data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An Error with the same code is never equal to a Success, because this type test
            // fails first.
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success)other;
            if (this.code != success.code) {
                return false;
            }
            return Checks.nullSafeEquals(this.data, success.data);
        }

        @Override
        public int hashCode() {
            int n = Integer.hashCode(this.code);
            // No null check is needed here, because the constructor refuses null data before
            // storing it.
            return 31 * n + this.data.hashCode();
        }

        @Override
        public String toString() {
            char[] prefixChars = new char[19];
            prefixChars[1] = (char) (0xffffb995 ^ 0xffffb9e0);
            prefixChars[10] = (char) (prefixChars[1] ^ 0x14);
            prefixChars[0] = (char) (prefixChars[10] ^ 0x32);
            prefixChars[7] = (char) (prefixChars[1] ^ 0x5d);
            prefixChars[17] = (char) (prefixChars[1] ^ 0x10);
            prefixChars[12] = (char) (prefixChars[7] ^ 0x5d);
            prefixChars[6] = (char) (prefixChars[10] ^ 0x12);
            prefixChars[4] = (char) (prefixChars[17] ^ 0);
            prefixChars[5] = (char) (prefixChars[0] ^ 0x20);
            prefixChars[15] = (char) (prefixChars[5] ^ 0x1c);
            prefixChars[13] = (char) (prefixChars[12] ^ 6);
            prefixChars[16] = (char) (prefixChars[17] ^ 1);
            prefixChars[8] = (char) (prefixChars[15] ^ 0x1c);
            prefixChars[14] = (char) (prefixChars[1] ^ 0x36);
            prefixChars[2] = (char) (prefixChars[15] ^ 0xc);
            prefixChars[3] = (char) (prefixChars[4] ^ 6);
            prefixChars[18] = (char) (prefixChars[2] ^ 0x5e);
            prefixChars[9] = (char) (prefixChars[0] ^ 0x27);
            prefixChars[11] = (char) (prefixChars[18] ^ 0x49);
            char[] separatorChars = new char[7];
            separatorChars[2] = (char) (0xffffcf5e ^ 0xffffcf3c);
            separatorChars[5] = (char) (separatorChars[2] ^ 0x1b);
            separatorChars[0] = (char) (separatorChars[2] ^ 0x4e);
            separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
            separatorChars[4] = (char) (separatorChars[0] ^ 0x48);
            separatorChars[3] = (char) (separatorChars[5] ^ 0x16);
            separatorChars[6] = (char) (separatorChars[3] ^ 0x52);
            // The layout matches Error.toString. The data is rendered through its own toString
            // between the separator and the suffix.
            StringBuilder stringBuilder = new StringBuilder(new String(prefixChars).intern()).append(this.code).append(new String(separatorChars).intern()).append(this.data);
            char[] suffixChars = {(char) (0xffffb46b ^ 0xffffb442)};
            return stringBuilder.append(new String(suffixChars).intern()).toString();
        }
    }
}
