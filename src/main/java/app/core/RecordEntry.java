package app.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * LMS private key (RFC 8554): tree and one-time signature parameters, the key identifier I, the
 * next leaf q, the leaf limit and the master secret every one-time key is derived from. The public
 * key (the tree root) is computed from these on first use.
 */
public final class RecordEntry implements EncodedKey {
    private static final int D_PBLC = 0x8080;
    private static final int D_LEAF = 0x8282;
    private static final int D_INTR = 0x8383;

    public final LmsTreeParams params;
    public final AlgorithmVariant otsParams;
    public final int q;
    public final byte[] identifier;
    public final int maxQ;
    public final byte[] masterSecret;
    private LmsPublicKey publicKey;

    public RecordEntry(LmsTreeParams params, AlgorithmVariant otsParams, int q, byte[] identifier, int maxQ, byte[] masterSecret) {
        this.params = params;
        this.otsParams = otsParams;
        this.q = q;
        this.identifier = identifier.clone();
        this.maxQ = maxQ;
        this.masterSecret = masterSecret.clone();
    }

    /**
     * Reads a key from a RecordEntry (returned as is), a DataInputStream, a byte array or another
     * InputStream, in the layout getEncoded writes.
     */
    public static RecordEntry parse(Object source) throws IOException {
        if (source instanceof RecordEntry) {
            return (RecordEntry) source;
        }
        if (source instanceof DataInputStream) {
            DataInputStream in = (DataInputStream) source;
            if (in.readInt() != 0) {
                throw new IllegalStateException("expected version 0 lms private key");
            }
            LmsTreeParams params = LmsTreeParams.forId(in.readInt());
            AlgorithmVariant otsParams = AlgorithmVariant.BY_ID.get(in.readInt());
            byte[] identifier = new byte[16];
            in.readFully(identifier);
            int q = in.readInt();
            int maxQ = in.readInt();
            int length = in.readInt();
            if (length < 0) {
                throw new IllegalStateException("secret length less than zero");
            }
            if (length > in.available()) {
                throw new IOException("secret length exceeded " + in.available());
            }
            byte[] masterSecret = new byte[length];
            in.readFully(masterSecret);
            return new RecordEntry(params, otsParams, q, identifier, maxQ, masterSecret);
        }
        if (source instanceof byte[]) {
            try (DataInputStream in = new DataInputStream(new ByteArrayInputStream((byte[]) source))) {
                return parse(in);
            }
        }
        if (source instanceof InputStream) {
            return parse(SecurityHelper.readAllBytes((InputStream) source));
        }
        throw new IllegalArgumentException("cannot parse " + source);
    }

    /** u32 version 0, tree type, one-time type, I, q, maxQ, u32 secret length, secret. */
    @Override
    public byte[] getEncoded() {
        byte[] head = ArrayUtils.concat(ArrayUtils.concat(u32(0), u32(params.id)), u32(otsParams.id));
        byte[] middle = ArrayUtils.concat(ArrayUtils.concat(identifier, u32(q)), ArrayUtils.concat(u32(maxQ), u32(masterSecret.length)));
        return ArrayUtils.concat(ArrayUtils.concat(head, middle), masterSecret);
    }

    /** The public key; its root is computed over all 2^h leaves the first time it is asked for. */
    public synchronized LmsPublicKey publicPart() {
        if (publicKey == null) {
            publicKey = new LmsPublicKey(params, otsParams, computeRoot(), identifier);
        }
        return publicKey;
    }

    /** Tree hash over the leaves in order, combining equal-height nodes on a stack. */
    private byte[] computeRoot() {
        int leaves = 1 << params.height;
        ArrayDeque<byte[]> values = new ArrayDeque<>();
        ArrayDeque<Integer> heights = new ArrayDeque<>();
        for (int leaf = 0; leaf < leaves; leaf++) {
            int r = leaves + leaf;
            byte[] node = params.hash(identifier, u32(r), u16(D_LEAF), otsPublicKey(leaf));
            int height = 0;
            while (!heights.isEmpty() && heights.peek() == height) {
                heights.pop();
                byte[] left = values.pop();
                r >>>= 1;
                node = params.hash(identifier, u32(r), u16(D_INTR), left, node);
                height++;
            }
            values.push(node);
            heights.push(height);
        }
        return values.pop();
    }

    /** The one-time public key K of leaf q (RFC 8554 algorithm 1, seeds as in appendix A). */
    private byte[] otsPublicKey(int leaf) {
        int n = otsParams.keySize;
        int p = otsParams.code;
        int chainLength = (1 << otsParams.flags) - 1;
        byte[][] parts = new byte[p + 3][];
        parts[0] = identifier;
        parts[1] = u32(leaf);
        parts[2] = u16(D_PBLC);
        for (int i = 0; i < p; i++) {
            byte[] tmp = LmsTreeParams.hash(otsParams.provider, n, identifier, u32(leaf), u16(i), new byte[]{(byte) 0xff}, masterSecret);
            for (int j = 0; j < chainLength; j++) {
                tmp = LmsTreeParams.hash(otsParams.provider, n, identifier, u32(leaf), u16(i), new byte[]{(byte) j}, tmp);
            }
            parts[i + 3] = tmp;
        }
        return LmsTreeParams.hash(otsParams.provider, n, parts);
    }

    static byte[] u32(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    static byte[] u16(int value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RecordEntry)) {
            return false;
        }
        RecordEntry key = (RecordEntry) other;
        return q == key.q && maxQ == key.maxQ && params.id == key.params.id && otsParams.id == key.otsParams.id
                && Arrays.equals(identifier, key.identifier) && Arrays.equals(masterSecret, key.masterSecret);
    }

    @Override
    public int hashCode() {
        int result = q;
        result = 31 * result + params.id;
        result = 31 * result + otsParams.id;
        result = 31 * result + Arrays.hashCode(identifier);
        result = 31 * result + maxQ;
        return 31 * result + Arrays.hashCode(masterSecret);
    }
}
