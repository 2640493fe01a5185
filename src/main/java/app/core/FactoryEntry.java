package app.core;

/**
 * Parameters of a multi-tree hash signature: total tree height (treeBits), number of layers
 * (levels) and the spec of each layer's tree, of height treeBits / levels.
 */
public final class FactoryEntry {
    public final int treeBits;
    public final int levels;
    public final CipherSpec cipher;

    public FactoryEntry(int treeBits, int levels, Asn1Element digest) {
        this.treeBits = treeBits;
        this.levels = levels;
        this.cipher = new CipherSpec(layerHeight(treeBits, levels), digest);
    }

    private static int layerHeight(int height, int layers) {
        if (height < 2) {
            throw new IllegalArgumentException("totalHeight must be > 1");
        }
        if (height % layers != 0) {
            throw new IllegalArgumentException("layers must divide totalHeight without remainder");
        }
        if (height / layers == 1) {
            throw new IllegalArgumentException("height / layers must be greater than 1");
        }
        return height / layers;
    }
}
