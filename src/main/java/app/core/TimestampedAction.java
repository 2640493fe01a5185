/*
 * Value object that pairs a long timestamp with a ResultTask, with equality, hashing and a text
 * form all derived from both fields. Two instances are equal when their timestamps match and
 * Checks.nullSafeEquals accepts their actions. toString builds its label text from three character
 * arrays assembled at runtime and places the timestamp and the action between them. Because both
 * fields are final, the hash stays stable while the object is held in a hashed collection.
 */
package app.core;

public final class TimestampedAction {
    public final long timestamp;
    public final ResultTask<Defaults2> action;

    public TimestampedAction(long timestamp, ResultTask<Defaults2> resultTask) {
        this.timestamp = timestamp;
        this.action = resultTask;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits the comparison, so an instance equals itself without any field
        // comparison.
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, because instanceof is false for null.
        if (!(obj instanceof TimestampedAction)) {
            return false;
        }
        TimestampedAction timestampedAction = (TimestampedAction) obj;
        // The primitive timestamps are compared first, so the action comparison runs only when the
        // times already match.
        if (this.timestamp != timestampedAction.timestamp) {
            return false;
        }
        return Checks.nullSafeEquals(this.action, timestampedAction.action);
    }

    @Override
    public final int hashCode() {
        // The hash is the action's hash plus 31 times the timestamp's hash. Long.hashCode XORs the
        // upper and lower 32 bits, so timestamp 1 hashes to 1, and an action hashing to 5 gives 5
        // + 31 = 36.
        return this.action.hashCode() + (Long.hashCode(this.timestamp) * 31);
    }

    @Override
    public final String toString() {
        // This is the first label part: 40 characters, each derived from slot 38 through a chain
        // of XORs. The assignments must stay in this order, because each slot is read only after
        // it has been set.
        char[] chars = new char[40];
        chars[38] = (char)(0x68e0 ^ 0x6884);
        chars[14] = (char)(chars[38] ^ 0x17);
        chars[26] = (char)(chars[38] ^ 8);
        chars[33] = (char)(chars[26] ^ 9);
        chars[31] = (char)(chars[14] ^ 0x17);
        chars[9] = (char)(chars[38] ^ 0x25);
        chars[30] = (char)(chars[38] ^ 1);
        chars[39] = (char)(chars[31] ^ 0x59);
        chars[27] = (char)(chars[33] ^ 0);
        chars[20] = (char)(chars[30] ^ 3);
        chars[32] = (char)(chars[26] ^ 0x28);
        chars[3] = (char)(chars[32] ^ 0x30);
        chars[15] = (char)(chars[14] ^ 0x1a);
        chars[5] = (char)(chars[15] ^ 6);
        chars[21] = (char)(chars[14] ^ 0x1a);
        chars[37] = (char)(chars[33] ^ 0x2c);
        chars[25] = (char)(chars[38] ^ 1);
        chars[19] = (char)(chars[27] ^ 0xb);
        chars[16] = (char)(chars[21] ^ 0x1a);
        chars[23] = (char)(chars[39] ^ 0x15);
        chars[11] = (char)(chars[38] ^ 5);
        chars[4] = (char)(chars[31] ^ 2);
        chars[8] = (char)(chars[23] ^ 0x47);
        chars[35] = (char)(chars[39] ^ 0x52);
        chars[28] = (char)(chars[19] ^ 0xd);
        chars[6] = (char)(chars[16] ^ 0x1f);
        chars[18] = (char)(chars[27] ^ 0xa);
        chars[24] = (char)(chars[25] ^ 0x16);
        chars[13] = (char)(chars[5] ^ 0x16);
        chars[22] = (char)(chars[20] ^ 1);
        chars[12] = (char)(chars[25] ^ 9);
        chars[34] = (char)(chars[13] ^ 9);
        chars[29] = (char)(chars[39] ^ 0x49);
        chars[36] = (char)(chars[12] ^ 0x18);
        chars[17] = (char)(chars[39] ^ 0x7e);
        chars[7] = (char)(chars[37] ^ 0x20);
        chars[0] = (char)(chars[13] ^ 0x29);
        chars[10] = (char)(chars[34] ^ 0x1e);
        chars[1] = (char)(chars[30] ^ 0xa);
        chars[2] = (char)(chars[4] ^ 0x14);
        // StringBuilder.append(long) writes the timestamp as decimal digits, including a minus
        // sign for negative values.
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(this.timestamp);
        // This is the middle label part, placed between the timestamp and the action and built
        // from slot 6 in the same way.
        char[] chars1 = new char[16];
        chars1[6] = (char)(0x3ed7 ^ 0x3ea5);
        chars1[10] = (char)(chars1[6] ^ 7);
        chars1[0] = (char)(chars1[10] ^ 0x59);
        chars1[12] = (char)(chars1[10] ^ 0x18);
        chars1[13] = (char)(chars1[12] ^ 4);
        chars1[2] = (char)(chars1[10] ^ 0x1a);
        chars1[7] = (char)(chars1[2] ^ 0);
        chars1[9] = (char)(chars1[7] ^ 0x3c);
        chars1[11] = (char)(chars1[13] ^ 0xb);
        chars1[5] = (char)(chars1[6] ^ 0);
        chars1[4] = (char)(chars1[9] ^ 0x16);
        chars1[8] = (char)(chars1[4] ^ 0x37);
        chars1[3] = (char)(chars1[11] ^ 0xc);
        chars1[1] = (char)(chars1[10] ^ 0x55);
        chars1[14] = (char)(chars1[12] ^ 0x19);
        chars1[15] = (char)(chars1[6] ^ 0x4f);
        // The action goes through StringBuilder.append(Object), which uses String.valueOf, so a
        // null action prints as null.
        StringBuilder builder1 = builder.append(new String(chars1).intern()).append(this.action);
        // A single closing character, built the same way, ends the text.
        char[] chars2 = {(char)(0xffffd67b ^ 0xffffd652)};
        return builder1.append(new String(chars2).intern()).toString();
    }
}
