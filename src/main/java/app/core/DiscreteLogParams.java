/*
 * Holds a prime, a seed, an optional subgroup order and two bit sizes, and checks the sizes
 * against the prime's bit length before any field is set. The three-argument constructor derives
 * both sizes from one key size and delegates to the five-argument one. That constructor enforces
 * the bounds and throws IllegalArgumentException on a violation. A key size larger than the prime
 * is accepted only when StringChecks reports a key, built by decodeChars, as enabled. Equality and
 * hashing use only the prime, seed and subgroup order, so the two sizes never affect them.
 */
package app.core;

import java.math.BigInteger;

public final class DiscreteLogParams implements Marker14 {
    /**
     * All five fields are final and are assigned only at the end of the five-argument constructor,
     * after every check has passed.
     */
    public final BigInteger seed;
    /**
     * Stored as given and compared in equals with BigInteger.equals, so numeric value, not
     * identity, decides equality.
     */
    public final BigInteger prime;
    public final BigInteger subgroupOrder;
    /**
     * Receives the constructor's keySize argument as passed, not a value computed from the prime.
     */
    public final int primeLength;
    /**
     * Receives privateValueSize; zero means the private-size range checks were skipped for this
     * instance.
     */
    public final int subgroupLength;

    /**
     * Passes a null subgroup order and reuses the raw keySize as privateValueSize. Example:
     * keySize 1024 gives keySize 160 and privateValueSize 1024. KeySize 128 gives 128 and 128.
     * KeySize 0 gives 160 and 0, which skips the private-size checks.
     */
    public DiscreteLogParams(BigInteger prime, BigInteger seed, int keySize) {
        // A zero or oversized key size falls back to 160 bits.
        this(prime, seed, null,
                keySize == 0 || keySize >= 160 ? 160 : keySize,
                keySize);
    }

    /**
     * A nonzero privateValueSize must lie between keySize and p.bitLength() inclusive. KeySize may
     * exceed p.bitLength() only when the StringChecks lookup succeeds. The argument p must be
     * non-null because its bitLength is read; seed and subgroupOrder are stored without checks.
     */
    public DiscreteLogParams(BigInteger p, BigInteger seed, BigInteger subgroupOrder, int keySize, int privateValueSize) {
        if (privateValueSize != 0) {
            // Example: with a 512-bit prime, privateValueSize 1024 fails here while 512 passes on
            // to the next check.
            if (privateValueSize > p.bitLength()) {
                // Each message character is produced by an XOR with an entry set earlier, so the
                // statements must keep their order or later entries change.
                char[] charArray = new char[52];
                charArray[3] = (char) (2673 ^ 2591);
                charArray[40] = (char) (charArray[3] ^ 92);
                charArray[21] = (char) (charArray[40] ^ 86);
                charArray[41] = (char) (charArray[40] ^ 108);
                charArray[44] = (char) (charArray[21] ^ 73);
                charArray[2] = (char) (charArray[41] ^ 59);
                charArray[27] = (char) (charArray[3] ^ 3);
                charArray[47] = (char) (charArray[2] ^ 69);
                charArray[46] = (char) (charArray[40] ^ 27);
                charArray[9] = (char) (charArray[21] ^ 8);
                charArray[22] = (char) (charArray[21] ^ 72);
                charArray[4] = (char) (charArray[46] ^ 9);
                charArray[11] = (char) (charArray[41] ^ 59);
                charArray[12] = (char) (charArray[2] ^ 69);
                charArray[39] = (char) (charArray[46] ^ 9);
                charArray[15] = (char) (charArray[27] ^ 8);
                charArray[51] = (char) (charArray[47] ^ 80);
                charArray[49] = (char) (charArray[46] ^ 20);
                charArray[25] = (char) (charArray[49] ^ 73);
                charArray[10] = (char) (charArray[15] ^ 16);
                charArray[30] = (char) (charArray[4] ^ 84);
                charArray[20] = (char) (charArray[51] ^ 21);
                charArray[45] = (char) (charArray[41] ^ 111);
                charArray[50] = (char) (charArray[21] ^ 68);
                charArray[37] = (char) (charArray[20] ^ 3);
                charArray[7] = (char) (charArray[50] ^ 86);
                charArray[23] = (char) (charArray[30] ^ 84);
                charArray[33] = (char) (charArray[15] ^ 4);
                charArray[38] = (char) (charArray[47] ^ 89);
                charArray[5] = (char) (charArray[39] ^ 76);
                charArray[8] = (char) (charArray[37] ^ 7);
                charArray[1] = (char) (charArray[25] ^ 28);
                charArray[0] = (char) (charArray[30] ^ 3);
                charArray[29] = (char) (charArray[7] ^ 5);
                charArray[13] = (char) (charArray[8] ^ 18);
                charArray[19] = (char) (charArray[10] ^ 28);
                charArray[34] = (char) (charArray[23] ^ 84);
                charArray[48] = (char) (charArray[9] ^ 80);
                charArray[35] = (char) (charArray[51] ^ 25);
                charArray[14] = (char) (charArray[11] ^ 21);
                charArray[31] = (char) (charArray[38] ^ 89);
                charArray[32] = (char) (charArray[11] ^ 22);
                charArray[42] = (char) (charArray[23] ^ 8);
                charArray[26] = (char) (charArray[37] ^ 70);
                charArray[24] = (char) (charArray[13] ^ 26);
                charArray[36] = (char) (charArray[13] ^ 0);
                charArray[28] = (char) (charArray[8] ^ 20);
                charArray[17] = (char) (charArray[42] ^ 65);
                charArray[6] = (char) (charArray[32] ^ 83);
                charArray[16] = (char) (charArray[7] ^ 21);
                charArray[43] = (char) (charArray[50] ^ 76);
                charArray[18] = (char) (charArray[32] ^ 21);
                // Interning only places the message in the string pool; the exception carries the
                // same text either way.
                String s = new String(charArray).intern();
                throw new IllegalArgumentException(s);
            }
            // Calls through the three-argument constructor never fail this check, since their
            // privateValueSize is either zero or at least the derived keySize. A direct call with
            // keySize 160 and privateValueSize 100 fails here.
            if (privateValueSize < keySize) {
                // Built the same way as the earlier message, from its own starting value and with
                // 55 entries.
                char[] charArray = new char[55];
                charArray[46] = (char) (-6206 ^ -6228);
                charArray[16] = (char) (charArray[46] ^ 13);
                charArray[44] = (char) (charArray[46] ^ 6);
                charArray[51] = (char) (charArray[16] ^ 2);
                charArray[35] = (char) (charArray[44] ^ 10);
                charArray[11] = (char) (charArray[35] ^ 7);
                charArray[23] = (char) (charArray[44] ^ 72);
                charArray[5] = (char) (charArray[16] ^ 15);
                charArray[10] = (char) (charArray[46] ^ 27);
                charArray[53] = (char) (charArray[46] ^ 27);
                charArray[41] = (char) (charArray[10] ^ 6);
                charArray[38] = (char) (charArray[41] ^ 31);
                charArray[15] = (char) (charArray[41] ^ 22);
                charArray[39] = (char) (charArray[11] ^ 0);
                charArray[49] = (char) (charArray[46] ^ 78);
                charArray[2] = (char) (charArray[41] ^ 22);
                charArray[33] = (char) (charArray[5] ^ 24);
                charArray[18] = (char) (charArray[15] ^ 3);
                charArray[27] = (char) (charArray[44] ^ 5);
                charArray[21] = (char) (charArray[33] ^ 16);
                charArray[26] = (char) (charArray[5] ^ 76);
                charArray[14] = (char) (charArray[23] ^ 80);
                charArray[24] = (char) (charArray[49] ^ 73);
                charArray[1] = (char) (charArray[11] ^ 13);
                charArray[13] = (char) (charArray[38] ^ 31);
                charArray[22] = (char) (charArray[18] ^ 74);
                charArray[52] = (char) (charArray[51] ^ 13);
                charArray[43] = (char) (charArray[33] ^ 0);
                charArray[0] = (char) (charArray[5] ^ 27);
                charArray[12] = (char) (charArray[23] ^ 0);
                charArray[4] = (char) (charArray[41] ^ 83);
                charArray[31] = (char) (charArray[12] ^ 78);
                charArray[32] = (char) (charArray[46] ^ 1);
                charArray[25] = (char) (charArray[53] ^ 1);
                charArray[50] = (char) (charArray[51] ^ 23);
                charArray[9] = (char) (charArray[23] ^ 76);
                charArray[3] = (char) (charArray[1] ^ 6);
                charArray[36] = (char) (charArray[27] ^ 8);
                charArray[34] = (char) (charArray[25] ^ 84);
                charArray[7] = (char) (charArray[0] ^ 1);
                charArray[29] = (char) (charArray[14] ^ 9);
                charArray[28] = (char) (charArray[23] ^ 65);
                charArray[47] = (char) (charArray[15] ^ 69);
                charArray[40] = (char) (charArray[24] ^ 26);
                charArray[54] = (char) (charArray[52] ^ 9);
                charArray[8] = (char) (charArray[12] ^ 65);
                charArray[17] = (char) (charArray[54] ^ 12);
                charArray[45] = (char) (charArray[50] ^ 23);
                charArray[42] = (char) (charArray[25] ^ 84);
                charArray[19] = (char) (charArray[38] ^ 5);
                charArray[37] = (char) (charArray[5] ^ 76);
                charArray[20] = (char) (charArray[35] ^ 7);
                charArray[6] = (char) (charArray[19] ^ 73);
                charArray[30] = (char) (charArray[3] ^ 78);
                charArray[48] = (char) (charArray[25] ^ 25);
                String s = new String(charArray).intern();
                throw new IllegalArgumentException(s);
            }
        }
        // Runs even when privateValueSize is zero. For example, keySize 0 through the
        // three-argument constructor becomes 160, and with a 128-bit prime it reaches the
        // StringChecks lookup.
        if (keySize > p.bitLength()) {
            // The key comes from decodeChars with a fixed int argument, so the same key is looked
            // up on every call.
            char[] keyChars = decodeChars(1235616734 - -118517666 + 56);
            // A true result lets construction continue with a keySize above the prime's bit
            // length.
            if (!StringChecks.isEnabled(new String(keyChars).intern())) {
                char[] charArray = new char[43];
                charArray[38] = (char) (29381 ^ 29360);
                charArray[0] = (char) (charArray[38] ^ 0);
                charArray[5] = (char) (charArray[38] ^ 16);
                charArray[22] = (char) (charArray[0] ^ 25);
                charArray[15] = (char) (charArray[0] ^ 6);
                charArray[42] = (char) (charArray[22] ^ 8);
                charArray[32] = (char) (charArray[5] ^ 69);
                charArray[8] = (char) (charArray[42] ^ 68);
                charArray[26] = (char) (charArray[32] ^ 69);
                charArray[40] = (char) (charArray[0] ^ 7);
                charArray[31] = (char) (charArray[0] ^ 22);
                charArray[9] = (char) (charArray[26] ^ 19);
                charArray[4] = (char) (charArray[9] ^ 16);
                charArray[21] = (char) (charArray[32] ^ 76);
                charArray[10] = (char) (charArray[21] ^ 13);
                charArray[39] = (char) (charArray[21] ^ 5);
                charArray[41] = (char) (charArray[10] ^ 4);
                charArray[18] = (char) (charArray[39] ^ 26);
                charArray[1] = (char) (charArray[5] ^ 11);
                charArray[17] = (char) (charArray[4] ^ 70);
                charArray[29] = (char) (charArray[0] ^ 19);
                charArray[28] = (char) (charArray[38] ^ 28);
                charArray[25] = (char) (charArray[38] ^ 5);
                charArray[3] = (char) (charArray[15] ^ 18);
                charArray[37] = (char) (charArray[4] ^ 23);
                charArray[13] = (char) (charArray[31] ^ 6);
                charArray[19] = (char) (charArray[21] ^ 1);
                charArray[2] = (char) (charArray[25] ^ 3);
                charArray[36] = (char) (charArray[17] ^ 69);
                charArray[7] = (char) (charArray[32] ^ 80);
                charArray[14] = (char) (charArray[1] ^ 78);
                charArray[30] = (char) (charArray[4] ^ 15);
                charArray[20] = (char) (charArray[26] ^ 4);
                charArray[34] = (char) (charArray[37] ^ 81);
                charArray[12] = (char) (charArray[5] ^ 16);
                charArray[23] = (char) (charArray[17] ^ 0);
                charArray[27] = (char) (charArray[26] ^ 6);
                charArray[35] = (char) (charArray[13] ^ 23);
                charArray[11] = (char) (charArray[23] ^ 76);
                charArray[24] = (char) (charArray[31] ^ 16);
                charArray[33] = (char) (charArray[22] ^ 0);
                charArray[16] = (char) (charArray[26] ^ 10);
                charArray[6] = (char) (charArray[16] ^ 79);
                String s = new String(charArray).intern();
                throw new IllegalArgumentException(s);
            }
        }
        // Reached only after every check above passes, so a thrown exception leaves no partly
        // built object.
        this.seed = seed;
        this.prime = p;
        this.subgroupOrder = subgroupOrder;
        this.primeLength = keySize;
        this.subgroupLength = privateValueSize;
    }

    // Derives the characters of the lookup key from the given seed.
    private static char[] decodeChars(int seed) {
        char[] charArray = new char[40];
        // The int argument enters only through this first entry, and the char cast keeps the low
        // 16 bits of the XOR. Every other entry is derived from entries set earlier.
        charArray[28] = (char) (29643 ^ seed);
        charArray[32] = (char) (charArray[28] ^ 44);
        charArray[16] = (char) (charArray[28] ^ 93);
        charArray[34] = (char) (charArray[32] ^ 0);
        charArray[21] = (char) (charArray[32] ^ 51);
        charArray[35] = (char) (charArray[16] ^ 88);
        charArray[19] = (char) (charArray[35] ^ 88);
        charArray[26] = (char) (charArray[34] ^ 42);
        charArray[0] = (char) (charArray[32] ^ 48);
        charArray[1] = (char) (charArray[32] ^ 45);
        charArray[31] = (char) (charArray[16] ^ 75);
        charArray[20] = (char) (charArray[16] ^ 79);
        charArray[24] = (char) (charArray[1] ^ 5);
        charArray[6] = (char) (charArray[34] ^ 42);
        charArray[15] = (char) (charArray[26] ^ 16);
        charArray[3] = (char) (charArray[24] ^ 89);
        charArray[23] = (char) (charArray[1] ^ 29);
        charArray[5] = (char) (charArray[6] ^ 26);
        charArray[11] = (char) (charArray[35] ^ 23);
        charArray[25] = (char) (charArray[21] ^ 51);
        charArray[8] = (char) (charArray[11] ^ 2);
        charArray[30] = (char) (charArray[34] ^ 57);
        charArray[39] = (char) (charArray[19] ^ 75);
        charArray[36] = (char) (charArray[31] ^ 4);
        charArray[10] = (char) (charArray[26] ^ 22);
        charArray[18] = (char) (charArray[10] ^ 11);
        charArray[33] = (char) (charArray[30] ^ 22);
        charArray[37] = (char) (charArray[36] ^ 13);
        charArray[17] = (char) (charArray[39] ^ 1);
        charArray[27] = (char) (charArray[11] ^ 15);
        charArray[22] = (char) (charArray[37] ^ 0);
        charArray[7] = (char) (charArray[28] ^ 29);
        charArray[12] = (char) (charArray[10] ^ 16);
        charArray[29] = (char) (charArray[21] ^ 13);
        charArray[14] = (char) (charArray[39] ^ 9);
        charArray[4] = (char) (charArray[20] ^ 3);
        charArray[2] = (char) (charArray[15] ^ 2);
        charArray[13] = (char) (charArray[24] ^ 3);
        charArray[38] = (char) (charArray[14] ^ 25);
        charArray[9] = (char) (charArray[8] ^ 26);
        // A new array is returned on each call, so callers may change it without affecting later
        // calls.
        return charArray;
    }

    /**
     * Null and objects of any other type return false through the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DiscreteLogParams)) {
            return false;
        }
        DiscreteLogParams params = (DiscreteLogParams) obj;
        // Two null subgroup orders count as equal, and a null one is unequal to a non-null one.
        if (subgroupOrder != null ?
                !subgroupOrder.equals(params.subgroupOrder) : params.subgroupOrder != null) {
            return false;
        }
        // primeLength and subgroupLength are not compared, so instances that differ only in their
        // sizes are equal.
        return params.prime.equals(prime)
                && params.seed.equals(seed);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, with 0 for a null subgroup order, which keeps
        // hashCode consistent with equals.
        return (prime.hashCode() ^ seed.hashCode())
                ^ (subgroupOrder != null ? subgroupOrder.hashCode() : 0);
    }
}
