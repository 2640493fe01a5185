/*
 * Builds a SessionManager from services looked up in a scope, acting as a two-operand combiner
 * reached through the shared INSTANCE or a new object. apply takes a scope and a request, checks
 * that neither is null, then fetches seven services from the scope by class key. It passes them in
 * a fixed order to the SessionManager constructor. No state is kept between calls, so each apply
 * call yields a fresh SessionManager.
 */
package app.core;

import app.core.we2;

public final class ComponentsBuilder extends we2 implements Combiner {
    /**
     * Shared instance; the constructor stays public, so callers may still make their own.
     */
    public static final ComponentsBuilder INSTANCE = new ComponentsBuilder();

    public ComponentsBuilder() {
        // The value 2 matches the two operands that apply receives.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The scope must come first and the request second; any other types fail the cast with
        // ClassCastException before the null checks run.
        Scope2 scope = (Scope2) obj;
        Request req = (Request) obj2;
        // The parameter name for the null check is built at runtime; each entry after the first is
        // an XOR of one set earlier, so the order of these assignments matters.
        char[] xorChars = new char[13];
        xorChars[5] = (char)(0x1276 ^ 0x1252);
        xorChars[9] = (char)(xorChars[5] ^ 0x50);
        xorChars[4] = (char)(xorChars[5] ^ 0x57);
        xorChars[6] = (char)(xorChars[9] ^ 0x12);
        xorChars[12] = (char)(xorChars[4] ^ 0xa);
        xorChars[3] = (char)(xorChars[5] ^ 0x4d);
        xorChars[2] = (char)(xorChars[5] ^ 0x4c);
        xorChars[0] = (char)(xorChars[4] ^ 0x57);
        xorChars[8] = (char)(xorChars[3] ^ 0xa);
        xorChars[1] = (char)(xorChars[0] ^ 0x50);
        xorChars[11] = (char)(xorChars[5] ^ 0x56);
        xorChars[7] = (char)(xorChars[0] ^ 0x45);
        xorChars[10] = (char)(xorChars[1] ^ 0x1b);
        // Both operands are checked before any lookup, so a null scope fails here with a named
        // parameter rather than inside scope.get.
        Checks.requireNonNullParam(scope, new String(xorChars).intern());
        char[] xorChars2 = new char[2];
        xorChars2[0] = (char)(0x322c ^ 0x3245);
        xorChars2[1] = (char)(xorChars2[0] ^ 0x1d);
        Checks.requireNonNullParam(req, new String(xorChars2).intern());
        // Each service is fetched by its wrapped class key with null for the other two arguments,
        // and the result is cast to the type the constructor expects.
        Handler2 repo = (Handler2) scope.get(null,
                ServiceRegistry.wrap(Handler2.class), null);
        Expandable expandable =
                (Expandable)
                        scope.get(null,
                                ServiceRegistry.wrap(Expandable.class), null);
        AppLauncher appLauncher =
                (AppLauncher)
                        scope.get(null,
                                ServiceRegistry.wrap(AppLauncher.class), null);
        ErrorFilterSource errorFilterSource =
                (ErrorFilterSource)
                        scope.get(null,
                                ServiceRegistry.wrap(ErrorFilterSource.class),
                                null);
        DepotRepository depotRepository =
                (DepotRepository)
                        scope.get(null,
                                ServiceRegistry.wrap(DepotRepository.class),
                                null);
        ViewNavigator viewNavigator =
                (ViewNavigator)
                        scope.get(null,
                                ServiceRegistry.wrap(ViewNavigator.class), null);
        DualServiceProvider dualServiceProvider =
                (DualServiceProvider)
                        scope.get(null,
                                ServiceRegistry.wrap(DualServiceProvider.class),
                                null);
        // The seven services go to the constructor in the same order they were looked up.
        return new
                SessionManager(repo, expandable, appLauncher,
                errorFilterSource, depotRepository, viewNavigator,
                dualServiceProvider);
    }
}
