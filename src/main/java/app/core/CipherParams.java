/*
 * Builds the parameters for a hash-chain signature scheme from an Asn1Element. It makes a Digest
 * engine from the source through CipherFactory and takes keySize from the engine's name or digest
 * size. It fixes blockSize at 16 and derives rounds from those two values. It then checks that
 * WotsPlusOid.lookupTable has an entry for the (keySize, rounds, name) triple. The constructor
 * does all the work, and every field is final and public, so a built instance is a read-only
 * record of values already checked against the table.
 */
package app.core;

import java.util.Map;

/**
 * Derives key size, block size and round count from a source, then looks the combination up in
 * WotsPlusOid.lookupTable. The constructor returns normally only when that lookup finds an entry.
 */
public final class CipherParams {

    /**
     * The element the constructor was given. It is stored before the engine is built, so it is set
     * even when the constructor later throws.
     */
    public final Asn1Element source;

    /**
     * Size in bytes. The rounds formula below multiplies it by 8 to work in bits.
     */
    public final int keySize;
    public final int blockSize;
    /**
     * Chain count derived from keySize and blockSize. It is 67 when keySize is 32 and 131 when
     * keySize is 64.
     */
    public final int rounds;

    /**
     * A null source throws NullPointerException. A (keySize, rounds, name) key with no entry in
     * WotsPlusOid.lookupTable throws IllegalArgumentException. A null engine name ends in NullPointerException.
     */
    public CipherParams(final Asn1Element source) {
        // The null check runs before any field is assigned or any engine is created, so a null
        // source never reaches CipherFactory.
        if (null == source) {
            char[] chars1 = new char[18];
            chars1[16] = (char) (0x42fc ^ 0x4290);
            chars1[12] = (char) (chars1[16] ^ 0x51);
            chars1[9] = (char) (chars1[12] ^ 0x49);
            chars1[3] = (char) (chars1[16] ^ 9);
            chars1[10] = (char) (chars1[12] ^ 0x1d);
            chars1[8] = (char) (chars1[10] ^ 0x53);
            chars1[14] = (char) (chars1[16] ^ 2);
            chars1[17] = (char) (chars1[16] ^ 0);
            chars1[7] = (char) (chars1[16] ^ 9);
            chars1[15] = (char) (chars1[16] ^ 0x19);
            chars1[1] = (char) (chars1[16] ^ 0x1e);
            chars1[2] = (char) (chars1[17] ^ 9);
            chars1[6] = (char) (chars1[1] ^ 0x15);
            chars1[4] = (char) (chars1[9] ^ 0x30);
            chars1[5] = (char) (chars1[1] ^ 0x1b);
            chars1[11] = (char) (chars1[10] ^ 0x1d);
            chars1[13] = (char) (chars1[1] ^ 0x52);
            chars1[0] = (char) (chars1[1] ^ 6);
            String message = new String(chars1).intern();
            throw new NullPointerException(message);
        }

        this.source = source;
        // The engine's name picks keySize and later forms part of the lookup key. Its digest size
        // is the fallback keySize.
        Digest engine = CipherFactory.createCipher(CipherFactory.DEFAULT_FLAGS, source);
        String algoName = engine.getAlgorithmName();

        // Builds at run time the first name that forces keySize to 32.
        char[] chars1 = new char[8];
        chars1[5] = (char) (0xffffe40a ^ 0xffffe43b);
        chars1[3] = (char) (chars1[5] ^ 0x7a);
        chars1[2] = (char) (chars1[3] ^ 0xa);
        chars1[4] = (char) (chars1[5] ^ 0x74);
        chars1[1] = (char) (chars1[2] ^ 9);
        chars1[0] = (char) (chars1[2] ^ 0x12);
        chars1[6] = (char) (chars1[5] ^ 3);
        chars1[7] = (char) (chars1[2] ^ 0x79);
        String candidate = new String(chars1).intern();
        // Two fixed names force key sizes 32 and 64. Any other name takes its size from
        // engine.getDigestSize().
        if (algoName.equals(candidate)) {
            keySize = 32;
        } else {
            // Builds at run time the second name, which forces keySize to 64.
            char[] chars = new char[8];
            chars[0] = (char) (0xfffff49d ^ 0xfffff4ce);
            chars[7] = (char) (chars[0] ^ 0x65);
            chars[4] = (char) (chars[7] ^ 0x73);
            chars[3] = (char) (chars[0] ^ 0x18);
            chars[5] = (char) (chars[4] ^ 0x77);
            chars[2] = (char) (chars[0] ^ 0x12);
            chars[6] = (char) (chars[5] ^ 7);
            chars[1] = (char) (chars[6] ^ 0x7d);
            String message1 = new String(chars).intern();
            if (algoName.equals(message1)) {
                keySize = 64;
            } else {
                keySize = engine.getDigestSize();
            }
        }
        // Fixed at 16, so the shift loop below always gives dbl = 4.
        blockSize = 16;

        // Converts bytes to bits: 32 bytes gives 256.
        int digestSize = keySize * 8;

        // log2(N)
        int N = blockSize;
        // Counts right shifts until N reaches zero, which gives floor(log2 N). For 16 the values
        // go 8, 4, 2, 1, 0, so dbl ends at 4.
        int dbl = 0;
        while ((N >>= 1) != 0) {
            dbl++;
        }

        // Rounds the division up: 256 bits / 4 gives 64, and a 33-byte key (264 bits) gives 66.
        int digestExp = (int) Math.ceil(digestSize / (double) dbl);

        // The factor 15 is blockSize - 1. With digestExp 64 the product is 960.
        int remainder = 15 * digestExp;

        // log2(R)
        int R = remainder;
        // The same shift count as above, giving floor(log2(remainder)). Since 512 <= 960 < 1024,
        // rem is 9.
        int rem = 0;
        while ((R >>= 1) != 0) {
            rem++;
        }

        // floor(9 / 4) + 1 gives 3.
        int stretch = (int) Math.floor(rem / (double) dbl) + 1;

        // 64 + 3 gives 67. For keySize 64 the steps give 128 + (floor(10 / 4) + 1), which is 131.
        rounds = digestExp + stretch;

        // The name is read a second time for the lookup. A null here skips to the final exception,
        // while a null first read has already thrown at algoName.equals.
        String persistent = engine.getAlgorithmName();
        if (persistent != null) {
            // The key combines all three derived values. Finding any non-null entry is the only
            // path that ends the constructor normally.
            if (WotsPlusOid.lookupTable.get(WotsPlusOid.createKey(keySize, rounds, persistent)) != null) {
                return;
            }
            // Builds the prefix of the message for a triple that is not in the table.
            char[] chars = new char[38];
            chars[14] = (char) (0xffffa939 ^ 0xffffa97d);
            chars[29] = (char) (chars[14] ^ 0x23);
            chars[15] = (char) (chars[29] ^ 0x47);
            chars[1] = (char) (chars[14] ^ 0x25);
            chars[37] = (char) (chars[15] ^ 0);
            chars[25] = (char) (chars[15] ^ 0x54);
            chars[6] = (char) (chars[15] ^ 0);
            chars[0] = (char) (chars[25] ^ 0x17);
            chars[7] = (char) (chars[25] ^ 0x12);
            chars[22] = (char) (chars[7] ^ 1);
            chars[34] = (char) (chars[1] ^ 9);
            chars[33] = (char) (chars[22] ^ 0x13);
            chars[30] = (char) (chars[22] ^ 8);
            chars[3] = (char) (chars[34] ^ 6);
            chars[32] = (char) (chars[22] ^ 0xe);
            chars[9] = (char) (chars[33] ^ 0x1a);
            chars[36] = (char) (chars[30] ^ 0x55);
            chars[12] = (char) (chars[29] ^ 0x28);
            chars[21] = (char) (chars[0] ^ 0xa);
            chars[35] = (char) (chars[32] ^ 4);
            chars[24] = (char) (chars[3] ^ 0x1d);
            chars[13] = (char) (chars[34] ^ 0x21);
            chars[18] = (char) (chars[0] ^ 0x11);
            chars[26] = (char) (chars[36] ^ 0x1a);
            chars[8] = (char) (chars[12] ^ 0x26);
            chars[5] = (char) (chars[26] ^ 0x54);
            chars[27] = (char) (chars[24] ^ 0x12);
            chars[4] = (char) (chars[1] ^ 0xe);
            chars[17] = (char) (chars[1] ^ 0xe);
            chars[19] = (char) (chars[6] ^ 0);
            chars[10] = (char) (chars[25] ^ 0x10);
            chars[11] = (char) (chars[32] ^ 0x49);
            chars[23] = (char) (chars[1] ^ 4);
            chars[20] = (char) (chars[9] ^ 0xa);
            chars[2] = (char) (chars[15] ^ 0x4e);
            chars[16] = (char) (chars[29] ^ 1);
            chars[28] = (char) (chars[36] ^ 0x56);
            chars[31] = (char) (chars[7] ^ 0x14);
            String message = new String(chars).intern();
            // engine.getAlgorithmName() is read again and appended, so the message carries the name that had no
            // entry.
            message += engine.getAlgorithmName();
            throw new IllegalArgumentException(message);
        }

        Map<String, WotsPlusOid> alg = WotsPlusOid.lookupTable;
        // Reached only when the second name read is null. Builds the message for that
        // NullPointerException.
        char[] chars = new char[21];
        chars[7] = (char) (0xffffa3a4 ^ 0xffffa3cc);
        chars[17] = (char) (chars[7] ^ 6);
        chars[19] = (char) (chars[17] ^ 2);
        chars[9] = (char) (chars[17] ^ 0x20);
        chars[20] = (char) (chars[19] ^ 0);
        chars[12] = (char) (chars[7] ^ 0xd);
        chars[18] = (char) (chars[20] ^ 0x19);
        chars[13] = (char) (chars[18] ^ 0x55);
        chars[16] = (char) (chars[12] ^ 0x45);
        chars[5] = (char) (chars[16] ^ 0x49);
        chars[0] = (char) (chars[9] ^ 0x2f);
        chars[15] = (char) (chars[18] ^ 0x48);
        chars[6] = (char) (chars[9] ^ 0x3a);
        chars[8] = (char) (chars[20] ^ 1);
        chars[10] = (char) (chars[15] ^ 0x5c);
        chars[14] = (char) (chars[7] ^ 0x55);
        chars[3] = (char) (chars[19] ^ 3);
        chars[1] = (char) (chars[5] ^ 5);
        chars[4] = (char) (chars[12] ^ 0x17);
        chars[2] = (char) (chars[17] ^ 9);
        chars[11] = (char) (chars[17] ^ 3);
        String message = new String(chars).intern();
        throw new NullPointerException(message);
    }

}
