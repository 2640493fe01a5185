package app.core;

/**
 * SPHINCS+ private key: the secret seed and PRF key, and the public seed and root of the public
 * half, for one parameter set.
 */
public final class SeedKeyParams extends ToggleState2 {
    public final SeedParameterSet parameters;
    /** first: secret seed, second: PRF key. */
    public final Part secret;
    /** first: public seed, second: root. */
    public final Part publicPart;

    public SeedKeyParams(SeedParameterSet parameters, byte[] seed, byte[] prf, byte[] publicSeed, byte[] root) {
        super(true);
        this.parameters = parameters;
        this.secret = new Part(seed, prf);
        this.publicPart = new Part(publicSeed, root);
    }

    /** Two byte strings of one half of the key. */
    public static final class Part {
        public final byte[] first;
        public final byte[] second;

        public Part(byte[] first, byte[] second) {
            this.first = ArrayUtils.cloneBytes(first);
            this.second = ArrayUtils.cloneBytes(second);
        }
    }
}
