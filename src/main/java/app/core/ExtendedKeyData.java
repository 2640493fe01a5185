package app.core;

/**
 * Falcon private key: the polynomials f, g and F, and the public polynomial h, for one parameter
 * set.
 */
public final class ExtendedKeyData extends TaggedValue {
    public final byte[] f;
    public final byte[] g;
    public final byte[] bigF;
    public final byte[] h;

    public ExtendedKeyData(Marker14 parameters, byte[] f, byte[] g, byte[] bigF, byte[] h) {
        super(true, parameters);
        this.f = ArrayUtils.cloneBytes(f);
        this.g = ArrayUtils.cloneBytes(g);
        this.bigF = ArrayUtils.cloneBytes(bigF);
        this.h = ArrayUtils.cloneBytes(h);
    }

    public final Object parameters() {
        return value;
    }

    public final byte[] polynomialF() {
        return ArrayUtils.cloneBytes(f);
    }

    public final byte[] polynomialG() {
        return ArrayUtils.cloneBytes(g);
    }

    public final byte[] polynomialBigF() {
        return ArrayUtils.cloneBytes(bigF);
    }

    public final byte[] publicKey() {
        return ArrayUtils.cloneBytes(h);
    }
}
