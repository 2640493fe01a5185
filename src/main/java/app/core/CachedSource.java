package app.core;

/**
 * Holder of one named curve: subclasses build the curve (createPrimary) and its domain parameters
 * (createSecondary); this class builds each at most once, on first use, and hands out the cached
 * object afterwards. NamedCurveRegistry keeps one holder per curve, so nothing is computed until a
 * curve is actually asked for.
 */
public abstract class CachedSource {
    private CurveParams2 primary;
    private EcDomainKeyParams secondary;

    /** Builds the curve. Called at most once per holder, through getPrimary. */
    public abstract CurveParams2 createPrimary();

    /** Builds the domain parameters on top of the curve from getPrimary. */
    public abstract EcDomainKeyParams createSecondary();

    /** The curve, built on the first call. */
    public synchronized CurveParams2 getPrimary() {
        if (primary == null) {
            primary = createPrimary();
        }
        return primary;
    }

    /** The domain parameters, built on the first call. */
    public synchronized EcDomainKeyParams getSecondary() {
        if (secondary == null) {
            secondary = createSecondary();
        }
        return secondary;
    }
}
