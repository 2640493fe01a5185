package app.core;

/**
 * Builds the ServiceMarker2 that RegisterServiceMarkerAction registers.
 */
public final class ManagerRegistry3 extends Lambda implements Combiner {
    public static final ManagerRegistry3 INSTANCE = new ManagerRegistry3();

    public ManagerRegistry3() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Checks.requireNonNullParam(first, "scope");
        Checks.requireNonNullParam(second, "request");
        return new ServiceMarker2();
    }
}
