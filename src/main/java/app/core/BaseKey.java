package app.core;

/**
 * Base of the SPHINCS-256 key parameters: whether the key is the private half, and the name of the
 * digest its hash tree uses.
 */
public class BaseKey extends ToggleState2 {
    public final String treeDigest;
    /** Passed as 0 by both key classes; kept as given. */
    public final int flags;

    public BaseKey(String treeDigest, int flags, boolean privateKey) {
        super(privateKey);
        this.treeDigest = treeDigest;
        this.flags = flags;
    }

    public final String treeDigest() {
        return treeDigest;
    }

    public final boolean isPrivate() {
        return enabled;
    }
}
