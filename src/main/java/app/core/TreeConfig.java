package app.core;

/**
 * Setup of a one-time signature over a hash tree: its parameters (layout), the keyed hash
 * functions built for their digest and size (cipher), and the public seed the masks are derived
 * from, keySize bytes long.
 */
public final class TreeConfig {
    public final CipherParams layout;
    public final CipherWrapper cipher;
    public final byte[] seed;

    public TreeConfig(CipherParams layout) {
        this.layout = layout;
        this.cipher = new CipherWrapper(layout.keySize, layout.source);
        this.seed = new byte[layout.keySize];
    }
}
