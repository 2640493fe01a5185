package app.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * LMS signature (RFC 8554 section 5.4) as an HSS private key keeps one per lower tree: the leaf
 * index q, the one-time signature, the tree parameters and the authentication path.
 */
public final class SecondaryEntry implements EncodedKey {
    public final int q;
    public final EncodedKeyPair otsSignature;
    public final LmsTreeParams params;
    public final byte[][] path;

    public SecondaryEntry(int q, EncodedKeyPair otsSignature, LmsTreeParams params, byte[][] path) {
        this.q = q;
        this.otsSignature = otsSignature;
        this.params = params;
        this.path = path;
    }

    /** Reads a signature from a SecondaryEntry, a DataInputStream, a byte array or an InputStream. */
    public static SecondaryEntry parse(Object source) throws IOException {
        if (source instanceof SecondaryEntry) {
            return (SecondaryEntry) source;
        }
        if (source instanceof DataInputStream) {
            DataInputStream in = (DataInputStream) source;
            int q = in.readInt();
            EncodedKeyPair otsSignature = EncodedKeyPair.parse(in);
            LmsTreeParams params = LmsTreeParams.forId(in.readInt());
            byte[][] path = new byte[params.height][];
            for (int h = 0; h < path.length; h++) {
                path[h] = new byte[params.digestSize];
                in.readFully(path[h]);
            }
            return new SecondaryEntry(q, otsSignature, params, path);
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

    /** u32 q, the one-time signature, u32 tree type, then the path nodes in order. */
    @Override
    public byte[] getEncoded() throws IOException {
        byte[] out = ArrayUtils.concat(ArrayUtils.concat(RecordEntry.u32(q), otsSignature.getEncoded()), RecordEntry.u32(params.id));
        for (byte[] node : path) {
            out = ArrayUtils.concat(out, node);
        }
        return out;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SecondaryEntry)) {
            return false;
        }
        SecondaryEntry entry = (SecondaryEntry) other;
        return q == entry.q && params.id == entry.params.id && otsSignature.equals(entry.otsSignature)
                && Arrays.deepEquals(path, entry.path);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * q + otsSignature.hashCode()) + Arrays.deepHashCode(path);
    }
}
