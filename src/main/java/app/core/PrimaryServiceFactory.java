package app.core;

/**
 * Builds the PrimaryService that MultiRegistrationAction registers.
 */
public final class PrimaryServiceFactory extends Lambda implements Combiner {
    public static final PrimaryServiceFactory INSTANCE = new PrimaryServiceFactory();

    public PrimaryServiceFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Checks.requireNonNullParam(first, "scope");
        Checks.requireNonNullParam(second, "request");
        return new PrimaryService();
    }
}
