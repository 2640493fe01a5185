package app.core;

/**
 * A SPHINCS+ (round 3) parameter set, known by its name: hash family, security level and the
 * small (s) or fast (f) variant.
 */
public final class SeedParameterSet implements Marker14 {
    public static final SeedParameterSet SHA2_128F = new SeedParameterSet("sha2-128f-robust");
    public static final SeedParameterSet SHA2_128S = new SeedParameterSet("sha2-128s-robust");
    public static final SeedParameterSet SHA2_192F = new SeedParameterSet("sha2-192f-robust");
    public static final SeedParameterSet SHA2_192S = new SeedParameterSet("sha2-192s-robust");
    public static final SeedParameterSet SHA2_256F = new SeedParameterSet("sha2-256f-robust");
    public static final SeedParameterSet SHA2_256S = new SeedParameterSet("sha2-256s-robust");
    public static final SeedParameterSet SHAKE_128F = new SeedParameterSet("shake-128f-robust");
    public static final SeedParameterSet SHAKE_128S = new SeedParameterSet("shake-128s-robust");
    public static final SeedParameterSet SHAKE_192F = new SeedParameterSet("shake-192f-robust");
    public static final SeedParameterSet SHAKE_192S = new SeedParameterSet("shake-192s-robust");
    public static final SeedParameterSet SHAKE_256F = new SeedParameterSet("shake-256f-robust");
    public static final SeedParameterSet SHAKE_256S = new SeedParameterSet("shake-256s-robust");

    public final String name;

    public SeedParameterSet(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
