/*
 * Wraps one result value, which may be an ordinary object or an Empty marker such as Closed
 * carrying a Throwable. equals and hashCode go through the wrapped value, so two holders match
 * when Checks.nullSafeEquals finds their values equal. toString prints a Closed value as its own
 * text and wraps anything else in a short prefix and a closing parenthesis.
 */
package app.core;

public final class ResultHolder<T> {

    /**
     * Shared marker instance. Closed extends Empty, so a test for Empty also matches closed
     * values.
     */
    public static final Empty EMPTY = new Empty();

    public final Object value;

    public ResultHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ResultHolder) && Checks.nullSafeEquals(this.value, ((ResultHolder<?>) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            // A null value hashes to 0.
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Closed) {
            return ((Closed) obj).toString();
        }
        // The prefix is assembled from chars at run time; the result is prefix, then value, then
        // ')'.
        char[] cs = new char[6];
        cs[2] = (char) (0xfffff95c ^ 0xfffff930);
        cs[4] = (char) (cs[2] ^ 9);
        cs[3] = (char) (cs[4] ^ 0x10);
        cs[1] = (char) (cs[3] ^ 0x14);
        cs[5] = (char) (cs[2] ^ 0x44);
        cs[0] = (char) (cs[4] ^ 0x33);
        String prefix = new String(cs).intern();
        return new StringBuilder(prefix).append(obj).append(')').toString();
    }

    public static class Empty {
        @Override
        public String toString() {
            char[] cs = new char[6];
            cs[1] = (char) (0x1ed6 ^ 0x1eb7);
            cs[4] = (char) (cs[1] ^ 4);
            cs[0] = (char) (cs[1] ^ 0x27);
            cs[3] = (char) (cs[0] ^ 0x2a);
            cs[5] = (char) (cs[0] ^ 0x22);
            cs[2] = (char) (cs[3] ^ 5);
            return new String(cs).intern();
        }
    }

    public static final class Closed extends Empty {
        /**
         * Can be null. Equality and hashing follow this field.
         */
        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj instanceof Closed) && Checks.nullSafeEquals(this.cause, ((Closed) obj).cause);
        }

        @Override
        public final int hashCode() {
            Throwable th = this.cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            // The text is prefix, then cause, then ')', so a null cause prints as the text null.
            char[] cs = new char[7];
            cs[0] = (char) (0x58ac ^ 0x58ef);
            cs[4] = (char) (cs[0] ^ 0x26);
            cs[5] = (char) (cs[0] ^ 0x27);
            cs[1] = (char) (cs[4] ^ 9);
            cs[3] = (char) (cs[5] ^ 0x17);
            cs[2] = (char) (cs[4] ^ 0xa);
            cs[6] = (char) (cs[3] ^ 0x5b);
            String prefix = new String(cs).intern();
            return new StringBuilder(prefix).append(this.cause).append(')').toString();
        }
    }
}
