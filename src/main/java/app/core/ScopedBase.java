package app.core;

/**
 * Base of asymmetric key parameters: it only records whether the key is the private half of a
 * pair.
 */
public class ScopedBase {
    public final boolean privateKey;

    public ScopedBase(boolean privateKey) {
        this.privateKey = privateKey;
    }

    public boolean isPrivate() {
        return this.privateKey;
    }
}
