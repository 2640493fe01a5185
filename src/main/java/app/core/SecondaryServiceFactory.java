package app.core;

/**
 * Builds the SecondaryService that MultiRegistrationAction registers.
 */
public final class SecondaryServiceFactory extends Lambda implements Combiner {
    public static final SecondaryServiceFactory INSTANCE = new SecondaryServiceFactory();

    public SecondaryServiceFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Checks.requireNonNullParam(first, "scope");
        Checks.requireNonNullParam(second, "request");
        return new SecondaryService();
    }
}
