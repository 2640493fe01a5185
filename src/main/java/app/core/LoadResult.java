/*
 * Models the outcome of a load, either a Success wrapping a value or a Failure subtype.
 * ErrorFailure carries a Throwable. Both concrete classes compare by their single field through
 * Checks.nullSafeEquals and hash that field directly. Each toString joins a prefix built from
 * XOR-chained chars, the field, and a closing ')'.
 */
package app.core;

public abstract class LoadResult {

    /**
     * Immutable holder for the loaded value. Two instances are equal when their values are equal.
     */
    public static final class Success extends LoadResult {
        public final EmptyMarker10 value;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // The null-tolerant comparison lets two Success objects holding null compare equal.
            if (!Checks.nullSafeEquals(this.value, ((Success) obj).value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences value, so hashing needs a non-null value even though equals accepts
            // null.
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            // Each element is derived from prefix[1] through earlier elements, so the assignment
            // order must be kept.
            char[] prefix = new char[17];
            prefix[1] = (char) (0xffffff2a ^ 0xffffff5f);
            prefix[10] = (char) (prefix[1] ^ 6);
            prefix[12] = (char) (prefix[1] ^ 0x1a);
            prefix[7] = (char) (prefix[12] ^ 0x47);
            prefix[0] = (char) (prefix[7] ^ 0x7b);
            prefix[9] = (char) (prefix[0] ^ 0x36);
            prefix[16] = (char) (prefix[12] ^ 0x52);
            prefix[15] = (char) (prefix[1] ^ 0x10);
            prefix[4] = (char) (prefix[16] ^ 0x58);
            prefix[11] = (char) (prefix[9] ^ 0x15);
            prefix[13] = (char) (prefix[12] ^ 1);
            prefix[3] = (char) (prefix[16] ^ 0x5e);
            prefix[8] = (char) (prefix[12] ^ 0x1d);
            prefix[14] = (char) (prefix[10] ^ 0);
            prefix[6] = (char) (prefix[1] ^ 6);
            prefix[2] = (char) (prefix[14] ^ 0x10);
            prefix[5] = (char) (prefix[13] ^ 0x1d);
            return new StringBuilder(new String(prefix).intern()).append(this.value).append(')').toString();
        }

        public Success(EmptyMarker10 value) {
            this.value = value;
        }
    }

    public abstract static class Failure extends LoadResult {

        /**
         * Failure that records its cause. Equality and hashing follow the cause.
         */
        public static final class ErrorFailure extends Failure {
            public final Throwable cause;

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorFailure)) {
                    return false;
                }
                if (!Checks.nullSafeEquals(this.cause, ((ErrorFailure) obj).cause)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Like Success.hashCode, this needs a non-null cause.
                return this.cause.hashCode();
            }

            @Override
            public final String toString() {
                // The chain starts from prefix[18]. Each later line reads only elements already
                // assigned.
                char[] prefix = new char[21];
                prefix[18] = (char) (0x5a00 ^ 0x5a6f);
                prefix[8] = (char) (prefix[18] ^ 0);
                prefix[15] = (char) (prefix[18] ^ 0x1f);
                prefix[14] = (char) (prefix[18] ^ 0xa);
                prefix[11] = (char) (prefix[15] ^ 0x15);
                prefix[17] = (char) (prefix[15] ^ 0x19);
                prefix[12] = (char) (prefix[8] ^ 0x17);
                prefix[6] = (char) (prefix[12] ^ 0xa);
                prefix[20] = (char) (prefix[17] ^ 0x54);
                prefix[7] = (char) (prefix[6] ^ 0);
                prefix[13] = (char) (prefix[17] ^ 0xa);
                prefix[0] = (char) (prefix[12] ^ 0x28);
                prefix[4] = (char) (prefix[0] ^ 0x35);
                prefix[5] = (char) (prefix[13] ^ 0x26);
                prefix[2] = (char) (prefix[4] ^ 0x17);
                prefix[9] = (char) (prefix[11] ^ 0x17);
                prefix[10] = (char) (prefix[5] ^ 0x6d);
                prefix[16] = (char) (prefix[7] ^ 6);
                prefix[19] = (char) (prefix[4] ^ 0xb);
                prefix[1] = (char) (prefix[20] ^ 0x5c);
                prefix[3] = (char) (prefix[8] ^ 0x1c);
                return new StringBuilder(new String(prefix).intern()).append(this.cause).append(')').toString();
            }

            /**
             * The assignment to a Throwable field shows WrappedException2 is a Throwable.
             */
            public ErrorFailure(WrappedException2 appException) {
                super(0);
                this.cause = appException;
            }
        }

        /**
         * The int argument is ignored, and subclasses pass 0.
         */
        public Failure(int i) {
        }
    }
}
