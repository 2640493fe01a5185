/*
 * A two-argument factory that takes a scope and a request, null-checks both, then pulls five
 * services from the scope and passes them to a new DepotDeletionUseCase. INSTANCE gives a shared
 * instance; the public constructor still allows others.
 */
package app.core;

public final class ProviderFactory extends Lambda implements Combiner {

    public static final app.core.ProviderFactory INSTANCE = new app.core.ProviderFactory();

    public ProviderFactory() {
        // The 2 passed up matches the two arguments that apply takes.
        super(2);
    }

    @Override
    public final Object apply(final Object scopeArg, final
            Object requestArg) {
        // Both casts throw ClassCastException on arguments of other types, before the null checks.
        final Scope2 scope = (Scope2) scopeArg;
        final Request request = (Request) requestArg;
        // Builds the parameter name for the scope null-check message from XOR'd chars. Most chars
        // derive from ones set earlier, so the statement order cannot be rearranged.
        final char[] firstPart = new char[13];
        firstPart[5] = (char) (0x1c25 ^ 0x1c01);
        firstPart[11] = (char) (firstPart[5] ^ 0x56);
        firstPart[4] = (char) (firstPart[5] ^ 0x57);
        firstPart[3] = (char) (firstPart[11] ^ 0x1b);
        firstPart[9] = (char) (firstPart[5] ^ 0x50);
        firstPart[7] = (char) (firstPart[4] ^ 0x12);
        firstPart[6] = (char) (firstPart[11] ^ 0x14);
        firstPart[8] = (char) (firstPart[7] ^ 2);
        firstPart[0] = (char) (firstPart[4] ^ 0x57);
        firstPart[1] = (char) (firstPart[4] ^ 7);
        firstPart[12] = (char) (firstPart[11] ^ 0xb);
        firstPart[10] = (char) (firstPart[1] ^ 0x1b);
        firstPart[2] = (char) (firstPart[9] ^ 0x1c);
        Checks.requireNonNullParam(scope, new String(firstPart).intern());
        final char[] secondPart = new char[2];
        // Same technique for the request parameter name: index 1 is set first and index 0 is
        // derived from it.
        secondPart[1] = (char) (0x36d2 ^ 0x36a6);
        secondPart[0] = (char) (secondPart[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(secondPart).intern());
        // The arguments are in the order the DepotDeletionUseCase constructor takes them. The
        // first service is looked up under DepotRepository but cast to StorageGateway, so the
        // object bound there must be both, or the cast throws.
        return new DepotDeletionUseCase(
                (StorageGateway) scope.get(null,
                ServiceRegistry.wrap(DepotRepository.class), null),
                (BankCodeRepository) scope.get(null,
                        ServiceRegistry.wrap(BankCodeRepository.class), null),
                (RemoteSource) scope.get(null,
                        ServiceRegistry.wrap(RemoteSource.class), null),
                (SuspendingAction) scope.get(null,
                        ServiceRegistry.wrap(SuspendingAction.class), null),
                (WatchlistDepotService) scope.get(null,
                        ServiceRegistry.wrap(WatchlistDepotService.class), null));
    }
}
