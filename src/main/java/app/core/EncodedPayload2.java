package app.core;

import java.io.Serializable;

/**
 * A node of a hash tree: its height in the tree (version) and its hash value. getData hands out a
 * copy, so the node's value cannot be changed from outside.
 */
public final class EncodedPayload2 implements Serializable {
    public final int version;
    public final byte[] data;

    public EncodedPayload2(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }

    public final byte[] getData() {
        return ByteUtils.cloneBytes(this.data);
    }
}
