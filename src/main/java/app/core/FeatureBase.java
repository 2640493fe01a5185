package app.core;

/**
 * Every subclass gets a ScopedBase constructed with false, because this is the only constructor.
 */
public abstract class FeatureBase extends ScopedBase implements org.bouncycastle.util.Encodable {
    protected FeatureBase() {
        super(false);
    }

    /** Subclasses that are the private half of a key pair pass true. */
    protected FeatureBase(boolean privateKey) {
        super(privateKey);
    }
}
