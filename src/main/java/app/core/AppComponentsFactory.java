/*
 * Builds a VkaIkeaMultiRequest from a Scope2 and a Request by resolving its seven collaborators
 * from the scope, each looked up by its class key through ServiceRegistry.wrap. The shared
 * instance holds no state, so it can be reused for every call. apply first null-checks both
 * arguments, using parameter names assembled at runtime, and then performs the lookups. The
 * Request argument is only checked; it is not passed on to the new object.
 */
package app.core;

public final class AppComponentsFactory extends Lambda implements Combiner {
    public static final AppComponentsFactory instance = new AppComponentsFactory();

    public AppComponentsFactory() {
        // Passes 2 to Lambda, matching the two arguments that apply takes.
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        char[] chars = new char[13];
        chars[1] = (char) (0x11e4 ^ 0x1190);
        chars[8] = (char) (chars[1] ^ 0x17);
        chars[9] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[1] ^ 0x50);
        chars[10] = (char) (chars[9] ^ 0x1b);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[11] = (char) (chars[8] ^ 0x11);
        chars[5] = (char) (chars[2] ^ 0x4c);
        chars[12] = (char) (chars[9] ^ 0xd);
        chars[6] = (char) (chars[12] ^ 0x1f);
        chars[7] = (char) (chars[10] ^ 0xe);
        chars[4] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[1] ^ 0x1d);
        // The scope is null-checked before any resolve call reaches it; the parameter name is
        // assembled character by character from XOR steps.
        Checks.requireNonNullParam(scope2, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[1] = (char) (0x337f ^ 0x330b);
        chars2[0] = (char) (chars2[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars2).intern());
        // Only the CollectionProvider lookup passes a FalseProvider as its first argument, while
        // the other six pass null. The resolved values must appear in the order the
        // VkaIkeaMultiRequest constructor declares them.
        VkaIkeaMultiRequest vkaIkeaMultiRequest = new VkaIkeaMultiRequest(
                (CollectionProvider) scope2.resolve(new FalseProvider(), ServiceRegistry.wrap(CollectionProvider.class), null),
                (VkaDataSource) scope2.resolve(null, ServiceRegistry.wrap(VkaDataSource.class), null),
                (IkeaServiceConnector) scope2.resolve(null, ServiceRegistry.wrap(IkeaServiceConnector.class), null),
                (DataSource2) scope2.resolve(null, ServiceRegistry.wrap(DataSource2.class), null),
                (VkaSource) scope2.resolve(null, ServiceRegistry.wrap(VkaSource.class), null),
                (SessionManager2) scope2.resolve(null, ServiceRegistry.wrap(SessionManager2.class), null),
                (AppContextProvider) scope2.resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null)
        );
        return vkaIkeaMultiRequest;
    }
}
