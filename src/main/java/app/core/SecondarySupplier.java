package app.core;

/**
 * Supplies the running container itself. StartupController builds a second lazy over it next to
 * the engine lazy; the container is looked up only when that lazy is first read.
 */
public final class SecondarySupplier extends ArityFunction implements NoArgFunction {
    public static final SecondarySupplier instance = new SecondarySupplier();

    public SecondarySupplier() {
        super(0);
    }

    /**
     * Resolves the container on every call; it fails the same way KoinProvider does when no
     * container has been installed yet.
     */
    @Override
    public final Object invoke() {
        return KoinHost.KoinProvider.resolveKoin();
    }
}
