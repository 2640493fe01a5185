/*
 * Singleton one-argument transformer that registers three service definitions into a Session2
 * module and returns the shared Defaults2 instance. Each definition pairs the provider registry's
 * default key with a wrapped class and a factory instance. The definitions are emitted into the
 * module in sequence.
 */
package app.core;

public final class SessionModuleHolder$Lambda extends Lambda implements Transformer {
    public static final SessionModuleHolder$Lambda INSTANCE = new SessionModuleHolder$Lambda();

    public SessionModuleHolder$Lambda() {
        super(1);
    }

    /**
     * Fills a 12-char array by XOR. The argument seeds index 5 and every other char is derived
     * from it, so the output depends only on the argument.
     */
    private static char[] buildKey(int i) {
        char[] chars = new char[12];
        chars[5] = (char) (0xffff81c9 ^ i);
        chars[10] = (char) (chars[5] ^ 72);
        chars[9] = (char) (chars[10] ^ 25);
        chars[7] = (char) (chars[5] ^ 75);
        chars[6] = (char) (chars[7] ^ 2);
        chars[4] = (char) (chars[5] ^ 87);
        chars[3] = (char) (chars[7] ^ 6);
        chars[2] = (char) (chars[10] ^ 4);
        chars[8] = (char) (chars[10] ^ 8);
        chars[11] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[11] ^ 65);
        chars[1] = (char) (chars[2] ^ 28);
        return chars;
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 module = (Session2) obj;
        // The resulting text serves only as the parameter name reported by the null check.
        char[] chars = buildKey(682405783 + 1428869835 + -117);
        Checks.requireNonNullParam(module, new String(chars).intern());
        DepotServiceLambda depotService = DepotServiceLambda.INSTANCE;
        StringValue defaultKey = ProviderRegistry2.defaultKey;
        // Each spec takes the same default key, a wrapped target class, a null slot, a factory and
        // the value 2.
        RequestSpec depotRequest = new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ErrorMapper.class), null, depotService, 2);
        DisplayHelpers.emitDefinition(depotRequest, module);
        ErrorMapperLambda errorMapper = ErrorMapperLambda.INSTANCE;
        RequestSpec mapperRequest = new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ErrorMapper2.class), null, errorMapper, 2);
        DisplayHelpers.emitDefinition(mapperRequest, module);
        DisplayHelpers.emitDefinition(new RequestSpec<>(defaultKey, ServiceRegistry.wrap(ServiceDependency.class), null, PortfolioAnalysisDependency.Factory.INSTANCE, 2), module);
        return Defaults2.INSTANCE;
    }
}
