/*
 * Builds a fixed table of 36 suites, each pairing an integer code with a key-length object of one
 * of three kinds (block, stream or hash) whose count() returns 16, 24 or 32. Everything happens
 * once, in the static initializer: eighteen suites are stored in named constants, eighteen more
 * exist only as array entries, and all 36 are then put into BY_CODE under their codes. Callers
 * either use a named constant or look a code up in BY_CODE; both routes return the same instance
 * for a named suite.
 */
package app.core;

import java.util.HashMap;

public final class CipherSuite {
    /**
     * Each named constant is the same object that BY_CODE holds under its code, so comparing by
     * reference or by lookup gives the same result.
     */
    public static final CipherSuite SUITE_131329;
    public static final CipherSuite SUITE_131330;
    public static final CipherSuite SUITE_131331;
    public static final CipherSuite SUITE_131332;
    public static final CipherSuite SUITE_131333;
    public static final CipherSuite SUITE_131334;
    public static final CipherSuite SUITE_196865;
    public static final CipherSuite SUITE_196866;
    public static final CipherSuite SUITE_196867;
    public static final CipherSuite SUITE_196868;
    public static final CipherSuite SUITE_196869;
    public static final CipherSuite SUITE_196870;
    public static final CipherSuite SUITE_65793;
    public static final CipherSuite SUITE_65794;
    public static final CipherSuite SUITE_65795;
    public static final CipherSuite SUITE_65796;
    public static final CipherSuite SUITE_65797;
    public static final CipherSuite SUITE_65798;
    /**
     * Filled only by the static loop below, so it holds exactly the 36 codes listed there; because
     * HashMap.get returns null for any other code, callers must handle a missing suite.
     */
    public static final HashMap<Integer, CipherSuite> BY_CODE;
    public final Integer code;
    /**
     * Its count() is 16, 24 or 32 for every suite in the table; the kind of key length is told by
     * the runtime class of this object, not by a separate field.
     */
    public final Countable2 params;


    static {
        BY_CODE = new HashMap<>();
        // The local variable and SUITE_65793 refer to one instance, which is why slot 0 of the
        // array below is filled from the local.
        CipherSuite cipherSuite = SUITE_65793 = new CipherSuite(65793, new BlockKeyLength(16));
        SUITE_65794 = new CipherSuite(65794, new BlockKeyLength(16));
        SUITE_65795 = new CipherSuite(65795, new BlockKeyLength(24));
        SUITE_65796 = new CipherSuite(65796, new BlockKeyLength(24));
        SUITE_65797 = new CipherSuite(65797, new BlockKeyLength(32));
        SUITE_65798 = new CipherSuite(65798, new BlockKeyLength(32));
        SUITE_131329 = new CipherSuite(131329, new StreamKeyLength(16));
        SUITE_131330 = new CipherSuite(131330, new StreamKeyLength(16));
        SUITE_131331 = new CipherSuite(131331, new StreamKeyLength(24));
        SUITE_131332 = new CipherSuite(131332, new StreamKeyLength(24));
        SUITE_131333 = new CipherSuite(131333, new StreamKeyLength(32));
        SUITE_131334 = new CipherSuite(131334, new StreamKeyLength(32));
        SUITE_196865 = new CipherSuite(196865, new HashKeyLength(16));
        SUITE_196866 = new CipherSuite(196866, new HashKeyLength(16));
        SUITE_196867 = new CipherSuite(196867, new HashKeyLength(24));
        SUITE_196868 = new CipherSuite(196868, new HashKeyLength(24));
        SUITE_196869 = new CipherSuite(196869, new HashKeyLength(32));
        SUITE_196870 = new CipherSuite(196870, new HashKeyLength(32));
        // Array length and the loop bound further down must both be 36; the array is grouped by
        // kind, six named suites followed by six unnamed ones.
        CipherSuite[] arrcipherSuite = new CipherSuite[36];
        arrcipherSuite[0] = cipherSuite;
        arrcipherSuite[1] = CipherSuite.SUITE_65794;
        arrcipherSuite[2] = CipherSuite.SUITE_65795;
        arrcipherSuite[3] = CipherSuite.SUITE_65796;
        arrcipherSuite[4] = CipherSuite.SUITE_65797;
        arrcipherSuite[5] = CipherSuite.SUITE_65798;
        // Unnamed suites have no constant and can be reached only through BY_CODE.
        arrcipherSuite[6] = new CipherSuite(66049, new BlockKeyLength(16));
        arrcipherSuite[7] = new CipherSuite(66050, new BlockKeyLength(16));
        arrcipherSuite[8] = new CipherSuite(66051, new BlockKeyLength(24));
        arrcipherSuite[9] = new CipherSuite(66052, new BlockKeyLength(24));
        arrcipherSuite[10] = new CipherSuite(66053, new BlockKeyLength(32));
        arrcipherSuite[11] = new CipherSuite(66054, new BlockKeyLength(32));
        arrcipherSuite[12] = SUITE_131329;
        arrcipherSuite[13] = SUITE_131330;
        arrcipherSuite[14] = SUITE_131331;
        arrcipherSuite[15] = SUITE_131332;
        arrcipherSuite[16] = SUITE_131333;
        arrcipherSuite[17] = SUITE_131334;
        arrcipherSuite[18] = new CipherSuite(131585, new StreamKeyLength(16));
        arrcipherSuite[19] = new CipherSuite(131586, new StreamKeyLength(16));
        arrcipherSuite[20] = new CipherSuite(131587, new StreamKeyLength(24));
        arrcipherSuite[21] = new CipherSuite(131588, new StreamKeyLength(24));
        arrcipherSuite[22] = new CipherSuite(131589, new StreamKeyLength(32));
        arrcipherSuite[23] = new CipherSuite(131590, new StreamKeyLength(32));
        arrcipherSuite[24] = SUITE_196865;
        arrcipherSuite[25] = SUITE_196866;
        arrcipherSuite[26] = SUITE_196867;
        arrcipherSuite[27] = SUITE_196868;
        arrcipherSuite[28] = SUITE_196869;
        arrcipherSuite[29] = SUITE_196870;
        arrcipherSuite[30] = new CipherSuite(197121, new HashKeyLength(16));
        arrcipherSuite[31] = new CipherSuite(197122, new HashKeyLength(16));
        arrcipherSuite[32] = new CipherSuite(197123, new HashKeyLength(24));
        arrcipherSuite[33] = new CipherSuite(197124, new HashKeyLength(24));
        arrcipherSuite[34] = new CipherSuite(197125, new HashKeyLength(32));
        arrcipherSuite[35] = new CipherSuite(197126, new HashKeyLength(32));
        // Index every suite, including the unnamed ones, by its code
        int n2 = 0;
        // All 36 codes are distinct, so no put replaces an earlier entry; a repeated code would
        // leave only the later suite in the map.
        while (n2 < 36) {
            CipherSuite cipherSuite2 = arrcipherSuite[n2];
            BY_CODE.put(cipherSuite2.code, cipherSuite2);
            ++n2;
        }
    }

    /**
     * Suites built with this public constructor outside the static block are not added to BY_CODE.
     */
    public CipherSuite(Integer n2, Countable2 countable2) {
        this.code = n2;
        this.params = countable2;
    }

    /**
     * Stores the given size and returns it unchanged from count(); no range check is made, so 0 or
     * a negative value would be kept as given.
     */
    public static final class BlockKeyLength implements Countable2 {
        public final int size;


        public BlockKeyLength(int n2) {
            this.size = n2;
        }

        @Override
        public final int count() {
            return this.size;
        }
    }

    /**
     * Behaves the same as BlockKeyLength and differs only in type, which lets a suite's kind be
     * told apart.
     */
    public static final class HashKeyLength implements Countable2 {
        public final int size;


        public HashKeyLength(int n2) {
            this.size = n2;
        }

        @Override
        public final int count() {
            return this.size;
        }
    }

    /**
     * Same behaviour as the other two key-length classes; only its type marks the stream kind.
     */
    public static final class StreamKeyLength implements Countable2 {
        public final int size;


        public StreamKeyLength(int n2) {
            this.size = n2;
        }

        @Override
        public final int count() {
            return this.size;
        }
    }

}
