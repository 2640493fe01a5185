/*
 * Holds exactly one of two values: Left wraps an A and Right wraps a B, and callers test the side
 * with isLeft or isRight before reading. getRight returns the wrapped value of a Right, null for a
 * Left, and throws SdkException for any other subclass. Each side compares by side and by
 * null-safe value equality. Each prints a prefix built at runtime, then the value, then a
 * one-character suffix.
 */
package app.core;

public abstract class Either<A, B> {

    public abstract boolean isLeft();

    public abstract boolean isRight();

    /**
     * Because a Left also gives null, a null result cannot tell a Left apart from a Right holding
     * null; check isRight first when that difference matters.
     */
    public final B getRight() {
        Object result;
        if (this instanceof Right) {
            result = ((Right<?>) this).value;
        } else if (this instanceof Left) {
            result = null;
        } else {
            // Reached only by an Either subclass that is neither Left nor Right.
            throw new SdkException();
        }

        return (B) result;
    }


    public static final class Left<A> extends Either {
        public final A value;
        /**
         * present is set to true in the constructor and the field is final, so isLeft on a Left
         * always returns true.
         */
        public final boolean present;

        public Left(A value) {
            super();
            this.value = value;
            this.present = true;
        }

        @Override
        public final boolean isLeft() {
            return this.present;
        }

        @Override
        public final boolean isRight() {
            return false;
        }

        @Override
        public final boolean equals(Object other) {
            // Equality requires the same side, so Left(x) and Right(x) are unequal even when x
            // matches; values are compared through Checks.nullSafeEquals, so two null values count
            // as equal.
            if (this == other) {
                return true;
            } else if (!(other instanceof Either.Left)) {
                return false;
            } else {
                Either.Left that = (Either.Left) other;
                if (!Checks.nullSafeEquals(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            // The hash is the value's hash, or 0 for null. Left(x) and Right(x) therefore share a
            // hash while staying unequal, which the equals and hashCode contract permits.
            A current = this.value;
            return current == null ? 0 : current.hashCode();
        }

        @Override
        public final String toString() {
            // The prefix chars are computed at runtime by XOR. The value is then joined by string
            // concatenation, so a null value prints as null.
            char[] cs = new char[11];
            cs[0] = (char) (0xfffff535 ^ 0xfffff579);
            cs[2] = (char) (cs[0] ^ 0x2a);
            cs[10] = (char) (cs[0] ^ 0x71);
            cs[8] = (char) (cs[10] ^ 0x48);
            cs[9] = (char) (cs[0] ^ 0x29);
            cs[5] = (char) (cs[2] ^ 0x10);
            cs[6] = (char) (cs[2] ^ 7);
            cs[1] = (char) (cs[2] ^ 3);
            cs[7] = (char) (cs[6] ^ 0xd);
            cs[3] = (char) (cs[9] ^ 0x11);
            cs[4] = (char) (cs[3] ^ 0x5c);
            String prefix = new String(cs).intern();
            String text = prefix + this.value;
            char[] cs1 = {(char) (0xffffab71 ^ 0xffffab58)};
            return text + new String(cs1).intern();

        }
    }

    public static final class Right<B> extends Either {
        public final B value;
        /**
         * As in Left, present is final and set to true, so isRight on a Right always holds.
         */
        public final boolean present;

        public Right(B value) {
            super();
            this.value = value;
            this.present = true;
        }

        @Override
        public final boolean isLeft() {
            return false;
        }

        @Override
        public final boolean isRight() {
            return this.present;
        }

        @Override
        public final boolean equals(Object other) {
            // Same rule as Left: same side only, with values compared null-safely through
            // Checks.nullSafeEquals.
            if (this == other) {
                return true;
            } else if (!(other instanceof Either.Right)) {
                return false;
            } else {
                Either.Right that = (Either.Right) other;
                if (!Checks.nullSafeEquals(this.value, that.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            B current = this.value;
            return current == null ? 0 : current.hashCode();
        }

        @Override
        public final String toString() {
            // Built the same way as Left.toString: a runtime-built prefix, the value joined by
            // concatenation, then a one-character suffix.
            char[] cs = new char[12];
            cs[8] = (char) (0xc30 ^ 0xc5c);
            cs[5] = (char) (cs[8] ^ 0x44);
            cs[4] = (char) (cs[5] ^ 0x5c);
            cs[6] = (char) (cs[4] ^ 2);
            cs[3] = (char) (cs[8] ^ 4);
            cs[7] = (char) (cs[5] ^ 0x49);
            cs[2] = (char) (cs[8] ^ 0xb);
            cs[1] = (char) (cs[5] ^ 0x41);
            cs[0] = (char) (cs[8] ^ 0x3e);
            cs[11] = (char) (cs[4] ^ 0x49);
            cs[9] = (char) (cs[1] ^ 0x1c);
            cs[10] = (char) (cs[3] ^ 0xd);
            String prefix = new String(cs).intern();
            String text = prefix + this.value;
            char[] cs1 = {(char) (0xcdd ^ 0xcf4)};
            return text + new String(cs1).intern();

        }
    }
}
