/*
 * Pairs a completion result with a callback that takes a Throwable, and compares and hashes by
 * both fields. equals uses Checks.nullSafeEquals on each field. hashCode maps a null value to 0
 * but calls onCancellation directly. toString builds a prefix and a separator at runtime and joins
 * them with both fields and a closing parenthesis.
 */
package app.core;

public final class CompletionState {
    public final Object value;
    public final Transformer<Throwable, Defaults2> onCancellation;

    public CompletionState(Object value, Transformer<? super Throwable, Defaults2> onCancellation) {
        this.value = value;
        // The cast is unchecked and has no runtime effect under erasure: the same callback object
        // is stored under the narrower declared type.
        this.onCancellation = (Transformer<Throwable, Defaults2>) onCancellation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletionState)) {
            return false;
        }
        CompletionState completionState = (CompletionState) obj;
        // Both fields must match for the states to be equal.
        return Checks.nullSafeEquals(this.value, completionState.value) &&
                Checks.nullSafeEquals(this.onCancellation, completionState.onCancellation);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value contributes 0. The result is 31 * hash(value) + hash(onCancellation); for
        // example, hashes 2 and 5 give 67.
        int i = obj == null ? 0 : obj.hashCode();
        return (i * 31) + this.onCancellation.hashCode();
    }

    @Override
    public final String toString() {
        // The 33-character prefix is filled by XOR steps that depend on earlier slots, so their
        // order matters.
        char[] t = new char[33];
        t[8] = (char) (0x503e ^ 0x505a);
        t[21] = (char) (t[8] ^ 16);
        t[11] = (char) (t[8] ^ 16);
        t[25] = (char) (t[21] ^ 92);
        t[22] = (char) (t[11] ^ 29);
        t[23] = (char) (t[8] ^ 11);
        t[10] = (char) (t[23] ^ 6);
        t[6] = (char) (t[8] ^ 16);
        t[12] = (char) (t[6] ^ 28);
        t[28] = (char) (t[8] ^ 23);
        t[18] = (char) (t[25] ^ 68);
        t[17] = (char) (t[11] ^ 17);
        t[14] = (char) (t[21] ^ 21);
        t[4] = (char) (t[8] ^ 8);
        t[19] = (char) (t[4] ^ 0);
        t[2] = (char) (t[6] ^ 25);
        t[13] = (char) (t[18] ^ 47);
        t[5] = (char) (t[6] ^ 17);
        t[32] = (char) (t[13] ^ 126);
        t[7] = (char) (t[8] ^ 1);
        t[30] = (char) (t[10] ^ 5);
        t[31] = (char) (t[4] ^ 24);
        t[9] = (char) (t[30] ^ 59);
        t[1] = (char) (t[11] ^ 27);
        t[24] = (char) (t[4] ^ 2);
        t[20] = (char) (t[31] ^ 21);
        t[27] = (char) (t[9] ^ 50);
        t[29] = (char) (t[8] ^ 17);
        t[15] = (char) (t[1] ^ 1);
        t[26] = (char) (t[10] ^ 27);
        t[16] = (char) (t[8] ^ 7);
        t[0] = (char) (t[24] ^ 45);
        t[3] = (char) (t[28] ^ 3);
        String prefix = new String(t).intern();
        StringBuilder builder = new StringBuilder(prefix).append(this.value);

        char[] t18 = new char[17];
        t18[14] = (char) (14658 ^ 14637);
        t18[4] = (char) (t18[14] ^ 44);
        t18[12] = (char) (t18[14] ^ 27);
        t18[0] = (char) (t18[12] ^ 88);
        t18[16] = (char) (t18[4] ^ 126);
        t18[11] = (char) (t18[14] ^ 14);
        t18[3] = (char) (t18[4] ^ 45);
        t18[6] = (char) (t18[4] ^ 45);
        t18[7] = (char) (t18[12] ^ 23);
        t18[1] = (char) (t18[3] ^ 78);
        t18[13] = (char) (t18[0] ^ 69);
        t18[9] = (char) (t18[0] ^ 64);
        t18[8] = (char) (t18[9] ^ 9);
        t18[2] = (char) (t18[4] ^ 44);
        t18[10] = (char) (t18[11] ^ 13);
        t18[5] = (char) (t18[16] ^ 92);
        t18[15] = (char) (t18[9] ^ 2);
        String separator = new String(t18).intern();
        // The output has the form prefix, value, separator, onCancellation, then ')'.
        builder.append(separator).append(this.onCancellation).append(')');
        return builder.toString();
    }
}
