/*
 * Combines a Scope2 and a Request into a ViewModelResolver. Both arguments pass through a null
 * check whose label is assembled character by character, then the ActivityCallbacks instance is
 * fetched from the scope and handed to the resolver.
 */
package app.core;

public final class ProviderLookup extends Lambda implements Combiner {
    /**
     * Shared instance; super(2) gives the lambda its two-argument arity.
     */
    public static final ProviderLookup INSTANCE = new ProviderLookup();

    public ProviderLookup() {
        super(2);
    }

    @Override
    public final Object apply(Object viewModel, Object args) {
        Scope2 scope = (Scope2) viewModel;
        Request request = (Request) args;
        char[] cs = new char[12];
        cs[1] = (char) (0x2e43 ^ 0x2e37);
        cs[0] = (char) (cs[1] ^ 0x50);
        cs[8] = (char) (cs[0] ^ 0x4a);
        cs[4] = (char) (cs[0] ^ 0x57);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[6] = (char) (cs[3] ^ 0x1a);
        cs[2] = (char) (cs[0] ^ 0x4c);
        cs[9] = (char) (cs[2] ^ 0xf);
        cs[5] = (char) (cs[9] ^ 0x43);
        cs[7] = (char) (cs[2] ^ 1);
        cs[10] = (char) (cs[4] ^ 0x1f);
        cs[11] = (char) (cs[1] ^ 0x11);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0xffffc366 ^ 0xffffc30f);
        cs1[1] = (char) (cs1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        return new ViewModelResolver((ActivityCallbacks) scope.get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null));
    }
}
