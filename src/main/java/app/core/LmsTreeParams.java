package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The LMS tree parameter sets (RFC 8554 and its SHA-256/192 and SHAKE256 extensions): type code,
 * size m of the tree hashes in bytes, tree height h and the hash function, keyed by type code.
 */
public final class LmsTreeParams {
    public static final Map<Integer, LmsTreeParams> BY_ID;

    static {
        Map<Integer, LmsTreeParams> table = new HashMap<>();
        int[] heights = {5, 10, 15, 20, 25};
        for (int i = 0; i < heights.length; i++) {
            add(table, new LmsTreeParams(0x05 + i, 32, heights[i], StandardParams.groupOneElement));
            add(table, new LmsTreeParams(0x0a + i, 24, heights[i], StandardParams.groupOneElement));
            add(table, new LmsTreeParams(0x0f + i, 32, heights[i], StandardParams.groupTwoElement));
            add(table, new LmsTreeParams(0x14 + i, 24, heights[i], StandardParams.groupTwoElement));
        }
        BY_ID = Collections.unmodifiableMap(table);
    }

    public final int id;
    /** m: bytes of every tree node. */
    public final int digestSize;
    /** h: the tree has 2^h leaves, one per one-time key. */
    public final int height;
    /** SHA-256 (StandardParams.groupOneElement) or SHAKE256 (groupTwoElement). */
    public final Asn1Element digest;

    public LmsTreeParams(int id, int digestSize, int height, Asn1Element digest) {
        this.id = id;
        this.digestSize = digestSize;
        this.height = height;
        this.digest = digest;
    }

    private static void add(Map<Integer, LmsTreeParams> table, LmsTreeParams params) {
        table.put(params.id, params);
    }

    /** The parameter set of a type code; an unknown code gives null. */
    public static LmsTreeParams forId(int id) {
        return BY_ID.get(id);
    }

    /** Hashes the given parts with this set's hash function, output cut to digestSize bytes. */
    public byte[] hash(byte[]... parts) {
        return hash(digest, digestSize, parts);
    }

    /** Hashes parts with SHA-256 (cut to size bytes) or SHAKE256 (size bytes of output). */
    static byte[] hash(Asn1Element digest, int size, byte[]... parts) {
        byte[] out = new byte[size];
        if (digest.matches(StandardParams.groupOneElement)) {
            Sha256Digest sha = new Sha256Digest();
            for (byte[] part : parts) {
                sha.updateRange(0, part, part.length);
            }
            byte[] full = new byte[sha.getDigestSize()];
            sha.doFinal(0, full);
            System.arraycopy(full, 0, out, 0, size);
        } else {
            AesEngine shake = new AesEngine(256);
            for (byte[] part : parts) {
                shake.updateRange(0, part, part.length);
            }
            shake.readInto(0, out, size);
        }
        return out;
    }
}
