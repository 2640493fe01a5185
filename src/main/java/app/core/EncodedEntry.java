/*
 * Bundles an integer tag, a byte payload and a compressed flag, all fixed at construction.
 */
package app.core;

public final class EncodedEntry {
    public final int tag;
    public final byte[] payload;
    public final boolean compressed;

    public EncodedEntry(int i, byte[] bArr, boolean z) {
        this.tag = i;
        this.payload = bArr;
        this.compressed = z;
    }
}
