/*
 * Serializable wrapper around either a plain value or a Failure that holds a Throwable. Equality
 * and hash follow the wrapped value. toString shows a Failure as is and other values inside a
 * prefix and a closing parenthesis. getError finds the throwable in either Kotlin's failure type
 * or this class's Failure.
 */
package app.core;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public final Object value;

    /**
     * Checks Kotlin's own failure type first, then this class's Failure. Any other value,
     * including null, gives null.
     */
    public static final Throwable getError(Object value) {
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isResult = other instanceof Result;
        boolean equal = false;
        if (isResult) {
            // Two Results are equal when their wrapped values are equal under
            // Intrinsics.nullSafeEquals, so a Result is never equal to a non-Result.
            if (Intrinsics.nullSafeEquals(this.value, ((Result) other).value)) {
                equal = true;
            }

        }
        return equal;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        int hash;
        // A null value hashes to 0, consistent with equals treating two nulls as equal.
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        if (this.value instanceof Failure) {
            return this.value.toString();
        }
        char[] chars = new char[8];
        chars[1] = (char) (0x1113 ^ 0x1166);
        chars[2] = (char) (chars[1] ^ 0x16);
        chars[6] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[6] ^ 0x20);
        chars[5] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[1] ^ 0x10);
        chars[7] = (char) (chars[5] ^ 0x5b);
        chars[3] = (char) (chars[1] ^ 0x16);
        String prefix = new String(chars).intern();
        // For a value 5 the result is the runtime-built prefix followed by "5)".
        return new StringBuilder(prefix).append(this.value).append(')').toString();
    }

    public Result(Serializable value) {
        this.value = value;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            char[] chars = new char[9];
            chars[7] = (char) (0x589a ^ 0x58f5);
            chars[3] = (char) (chars[7] ^ 0xa);
            chars[2] = (char) (chars[3] ^ 6);
            chars[6] = (char) (chars[3] ^ 0xc);
            chars[8] = (char) (chars[7] ^ 1);
            chars[4] = (char) (chars[6] ^ 0x19);
            chars[1] = (char) (chars[4] ^ 8);
            chars[0] = (char) (chars[1] ^ 0x1d);
            chars[5] = (char) (chars[3] ^ 0x11);
            // Rejects a null exception, which hashCode relies on.
            Intrinsics.checkNotNullParameter(exception, new String(chars).intern());
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof Failure && Intrinsics.nullSafeEquals(this.exception, ((Failure) other).exception)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            char[] chars = new char[8];
            chars[2] = (char) (0xffff9154 ^ 0xffff913d);
            chars[6] = (char) (chars[2] ^ 0xc);
            chars[1] = (char) (chars[6] ^ 4);
            chars[0] = (char) (chars[2] ^ 0x2f);
            chars[4] = (char) (chars[6] ^ 0x10);
            chars[7] = (char) (chars[1] ^ 0x49);
            chars[5] = (char) (chars[2] ^ 0x1b);
            chars[3] = (char) (chars[0] ^ 0x2a);
            String prefix = new String(chars).intern();
            // Renders the runtime-built prefix, then the exception's own toString, then ")".
            return new StringBuilder(prefix).append(this.exception).append(')').toString();
        }
    }
}
