/*
 * Singleton one-argument lambda that populates a Session2 module. After a null check on the
 * module, it registers two definitions under ProviderRegistry2.defaultKey. The first wraps
 * ViewStateListener with the ScopeBinder factory, and the second wraps FormStep with
 * ServiceResolver6.instance. It then returns Defaults2.INSTANCE.
 */
package app.core;

public final class UserModuleHolder$Lambda extends Lambda implements Transformer {
    public static final UserModuleHolder$Lambda INSTANCE = new UserModuleHolder$Lambda();

    public UserModuleHolder$Lambda() {
        super(1);
    }

    /**
     * All 12 slots derive from slot 3, which is seeded by XOR with i, so the argument fixes every
     * character.
     */
    private static char[] buildKey(int i) {
        char[] chars = new char[12];
        chars[3] = (char) (0xffff9db6 ^ i);
        chars[7] = (char) (chars[3] ^ 6);
        chars[2] = (char) (chars[7] ^ 7);
        chars[11] = (char) (chars[3] ^ 0xc);
        chars[8] = (char) (chars[11] ^ 1);
        chars[6] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[11] ^ 65);
        chars[1] = (char) (chars[0] ^ 80);
        chars[9] = (char) (chars[0] ^ 81);
        chars[10] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[2] ^ 27);
        chars[5] = (char) (chars[8] ^ 64);
        return chars;
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 module = (Session2) obj;
        char[] chars = buildKey((0x6d65c9ea ^ 0x43c157e6) - 45);
        Checks.requireNonNullParam(module, new String(chars).intern());
        ScopeBinder sessionServices = ScopeBinder.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        // Both requests share the default key, kind 2 and a null third argument; they differ only
        // in the wrapped class and the supplying factory.
        RequestSpec sessionRequest = new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ViewStateListener.class), null, sessionServices, 2);
        DisplayHelpers.emitDefinition(sessionRequest, module);
        ServiceResolver6 singletonServices = ServiceResolver6.instance;
        RequestSpec sessionRequest2 = new RequestSpec<>(defaultKey, ServiceRegistry.wrap(FormStep.class), null, singletonServices, 2);
        DisplayHelpers.emitDefinition(sessionRequest2, module);
        return Defaults2.INSTANCE;
    }
}
