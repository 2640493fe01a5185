/*
 * Builds digest engines from identifiers and keeps a two-way table between four identifiers and
 * their digest names. The static initializer fills both tables once, before any method runs.
 * lookupCurve reads the name-to-identifier table. createCipher tests the identifier against
 * StandardParams constants in a fixed order and, in some cases, wraps the chosen engine in
 * TruncatedCipher. TruncatedCipher passes all input to the engine it wraps and cuts that engine's
 * final output to a fixed number of bytes.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CipherFactory {

    /**
     * Passed as options to createCipher, 0 only leads to a wrap when the identifier is
     * TRUNCATED_AES_256_ID, and then the wrapped engine keeps 0 bytes.
     */
    public static final int DEFAULT_FLAGS = 0;

    /** Digest names by identifier, for the four identifiers the static block registers. */
    public static final Map<Asn1Element, String> NAMES;
    /** The reverse table: identifiers by digest name. */
    public static final Map<String, Asn1Element> IDS_BY_NAME;

    /**
     * The identifier of the digest with the given algorithm name. A name with no identifier throws
     * IllegalArgumentException whose message ends with the name.
     */
    public static Asn1Element lookupCurve(String algorithmName) {
        Asn1Element id = IDS_BY_NAME.get(algorithmName);
        if (id == null) {
            throw new IllegalArgumentException("unrecognized digest name: " + algorithmName);
        }
        return id;
    }

    /**
     * The first matching identifier chooses the engine. options matters only in the wrapping step
     * below. Example: AES_256_ID with options 24 gives an AesEngine(256) wrapped to 24 bytes,
     * whose name ends in 192.
     */
    public static Digest createCipher(int options, Asn1Element cipherOid) {
        Digest engine;
        if (cipherOid.matches(StandardParams.BLOCK_CIPHER_ID)) {
            engine = new Sha256Digest();
        } else if (cipherOid.matches(StandardParams.DIGEST_ID)) {
            engine = new Sha512Digest();
        } else if (cipherOid.matches(StandardParams.AES_128_ID)) {
            engine = new AesEngine(128);
        } else if (cipherOid.matches(StandardParams.AES_256_ID)) {
            engine = new AesEngine(256);
        } else if (cipherOid.matches(StandardParams.TRUNCATED_AES_256_ID)) {
            // This branch builds the same engine as AES_256_ID. Only the wrapping step below makes
            // it differ.
            engine = new AesEngine(256);
        } else {
            // An identifier matching none of the five constants throws IllegalArgumentException.
            // The message is a fixed text built at run time, followed by the identifier.
            char[] cs = new char[25];
            cs[13] = (char) (0xffffcbaf ^ 0xffffcbcb);
            cs[2] = (char) (cs[13] ^ 0x16);
            cs[0] = (char) (cs[2] ^ 7);
            cs[18] = (char) (cs[0] ^ 1);
            cs[11] = (char) (cs[13] ^ 0);
            cs[7] = (char) (cs[0] ^ 0x1b);
            cs[4] = (char) (cs[13] ^ 7);
            cs[17] = (char) (cs[7] ^ 0x1d);
            cs[6] = (char) (cs[0] ^ 0x12);
            cs[22] = (char) (cs[6] ^ 0x23);
            cs[14] = (char) (cs[6] ^ 0xe);
            cs[19] = (char) (cs[0] ^ 0x55);
            cs[24] = (char) (cs[6] ^ 0x47);
            cs[21] = (char) (cs[22] ^ 0xd);
            cs[1] = (char) (cs[0] ^ 0x1b);
            cs[20] = (char) (cs[14] ^ 0x26);
            cs[16] = (char) (cs[6] ^ 2);
            cs[3] = (char) (cs[17] ^ 0x16);
            cs[15] = (char) (cs[0] ^ 0x12);
            cs[8] = (char) (cs[0] ^ 0x1c);
            cs[12] = (char) (cs[17] ^ 0x53);
            cs[23] = (char) (cs[14] ^ 0x53);
            cs[10] = (char) (cs[12] ^ 0x45);
            cs[5] = (char) (cs[4] ^ 0xc);
            cs[9] = (char) (cs[14] ^ 0x13);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s + cipherOid);
        }

        // The kept length is always options, in bytes. For the truncated identifier it is whatever
        // the caller passed, and for any other engine the wrap happens only when options is
        // exactly 24.
        if (cipherOid.matches(StandardParams.TRUNCATED_AES_256_ID) || options == 24) {
            int truncatedLength = options;
            engine = new TruncatedCipher(truncatedLength, engine);
        }
        return engine;
    }


    /**
     * A Digest that forwards every update to delegate and reports only the first length bytes of
     * the delegate's result.
     */
    public static final class TruncatedCipher implements Digest {
        public final Digest delegate;
        /**
         * The number of output bytes kept. It is also reported as the digest size, and multiplied
         * by 8 for the bit count in the name.
         */
        public final int length;

        public TruncatedCipher(int i, Digest digest) {
            this.delegate = digest;
            this.length = i;
        }

        @Override
        public String getAlgorithmName() {
            StringBuilder sb = new StringBuilder();

            // The name is the delegate's name, then one fixed character, then the length in bits.
            // A length of 24 ends the name with 192.
            String varAlgorithmName = this.delegate.getAlgorithmName();


            sb.append(varAlgorithmName);
            char[] cs = {(char) (0x30a7 ^ 0x3088)};
            sb.append(new String(cs).intern());
            sb.append(this.length * 8);

            return sb.toString();
        }

        @Override
        public int getDigestSize() {
            // Callers size their output arrays from this value, not from the delegate's full size.
            return this.length;
        }

        @Override
        public int doFinal(int i, byte[] bytes) {
            Digest varDelegate = this.delegate;

            // The buffer is sized to the delegate's full output, so delegate.doFinal has room to
            // write. Only part of it is copied out afterwards.
            byte[] outBuf = new byte[varDelegate.getDigestSize()];

            varDelegate.doFinal(0, outBuf);
            int truncLen = this.length;
            // Copies bytes 0 to length-1 into bytes starting at i. If length is more than the
            // delegate's size, or i+length is more than bytes.length, arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(outBuf, 0, bytes, i, truncLen);
            return truncLen;
        }

        @Override
        public void updateRange(int i, byte[] bytes, int j) {
            // Input is not buffered here, so the delegate's state is the wrapper's state.
            this.delegate.updateRange(i, bytes, j);
        }

        @Override
        public void updateByte(byte b) {
            this.delegate.updateByte(b);
        }
    }

    static {

        // Both maps are filled here and wrapped afterwards. Each name is assembled at run time
        // before it is stored.
        HashMap<String, Asn1Element> algorithmNameToId = new HashMap<>();
        HashMap<Asn1Element, String> cipherIdToName = new HashMap<>();

        Asn1Element oidA = StandardParams.BLOCK_CIPHER_ID;
        Asn1Element oidC = StandardParams.DIGEST_ID;
        Asn1Element oidG = StandardParams.AES_128_ID;
        Asn1Element oidH = StandardParams.AES_256_ID;

        char[] cs = new char[7];
        cs[1] = (char) (0xffff98f1 ^ 0xffff98b9);
        cs[3] = (char) (cs[1] ^ 0x65);
        cs[5] = (char) (cs[1] ^ 0x7d);
        cs[4] = (char) (cs[1] ^ 0x7a);
        cs[0] = (char) (cs[4] ^ 0x61);
        cs[2] = (char) (cs[1] ^ 9);
        cs[6] = (char) (cs[5] ^ 3);
        String algA = new String(cs).intern();

        algorithmNameToId.put(algA, oidA);

        char[] cs1 = new char[7];
        cs1[6] = (char) (0x2129 ^ 0x211b);
        cs1[1] = (char) (cs1[6] ^ 0x7a);
        cs1[5] = (char) (cs1[1] ^ 0x79);
        cs1[2] = (char) (cs1[1] ^ 9);
        cs1[0] = (char) (cs1[1] ^ 0x1b);
        cs1[3] = (char) (cs1[1] ^ 0x65);
        cs1[4] = (char) (cs1[5] ^ 4);
        String algC = new String(cs1).intern();

        algorithmNameToId.put(algC, oidC);

        char[] cs2 = new char[8];
        cs2[7] = (char) (0xffff96f1 ^ 0xffff96c9);
        cs2[1] = (char) (cs2[7] ^ 0x70);
        cs2[0] = (char) (cs2[7] ^ 0x6b);
        cs2[5] = (char) (cs2[7] ^ 9);
        cs2[6] = (char) (cs2[1] ^ 0x7a);
        cs2[3] = (char) (cs2[1] ^ 3);
        cs2[2] = (char) (cs2[0] ^ 0x12);
        cs2[4] = (char) (cs2[5] ^ 0x74);
        String algG = new String(cs2).intern();

        algorithmNameToId.put(algG, oidG);

        char[] cs3 = new char[8];
        cs3[7] = (char) (0xffffb92f ^ 0xffffb919);
        cs3[3] = (char) (cs3[7] ^ 0x7d);
        cs3[0] = (char) (cs3[3] ^ 0x18);
        cs3[2] = (char) (cs3[7] ^ 0x77);
        cs3[5] = (char) (cs3[2] ^ 0x73);
        cs3[4] = (char) (cs3[7] ^ 0x73);
        cs3[6] = (char) (cs3[4] ^ 0x70);
        cs3[1] = (char) (cs3[0] ^ 0x1b);
        String algH = new String(cs3).intern();

        algorithmNameToId.put(algH, oidH);

        // The reverse entries reuse the same four name and identifier pairs, so the two tables
        // stay exact inverses.
        cipherIdToName.put(oidA, algA);
        cipherIdToName.put(oidC, algC);
        cipherIdToName.put(oidG, algG);
        cipherIdToName.put(oidH, algH);

        // The maps are wrapped only after every put, so the public fields never expose a
        // half-filled table, and callers cannot modify them.
        NAMES = Collections.unmodifiableMap(cipherIdToName);
        IDS_BY_NAME = Collections.unmodifiableMap(algorithmNameToId);



    }
}
