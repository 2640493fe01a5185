/*
 * Two-argument combiner that resolves six services from a Scope2 and assembles them into a
 * DepotSessionFactory2. Both arguments are null-checked before any lookup, and the Request is only
 * checked, not otherwise used. Each service is fetched by its class key wrapped through
 * ServiceRegistry, then cast to the matching constructor parameter type.
 */
package app.core;

public final class ServicesFactory3 extends Lambda implements Combiner {

    public static final ServicesFactory3 INSTANCE = new ServicesFactory3();

    public ServicesFactory3() {
        // Arity 2 matches the two parameters apply unpacks.
        super(2);
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        Scope2 scope = (Scope2) p0;
        Request request = (Request) p1;

        char[] chars = new char[13];
        // Builds the 13-char name for the scope null check, and then a 2-char name for the request
        // check. Each char is derived from one already set.
        chars[9] = (char) (0x714b ^ 0x713f);
        chars[6] = (char) (chars[9] ^ 0x12);
        chars[11] = (char) (chars[6] ^ 0x14);
        chars[3] = (char) (chars[6] ^ 0xf);
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[7] = (char) (chars[11] ^ 0x13);
        chars[4] = (char) (chars[8] ^ 0x10);
        chars[5] = (char) (chars[11] ^ 0x56);
        chars[0] = (char) (chars[11] ^ 0x56);
        chars[2] = (char) (chars[7] ^ 9);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[12] = (char) (chars[4] ^ 0xa);
        chars[10] = (char) (chars[7] ^ 0xe);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0x6b78 ^ 0x6b11);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());

        // Lookups run in this fixed order. A value of the wrong type surfaces as
        // ClassCastException at the casts below.
        Object apiService = scope.get(null, ServiceRegistry.wrap(ActionFactory.class), null);
        Object credentialRepo = scope.get(null, ServiceRegistry.wrap(ModelPair.class), null);
        Object tokenManager = scope.get(null, ServiceRegistry.wrap(SessionManager2.class), null);
        Object cryptoManager = scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        Object repository = scope.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        Object pkiManager = scope.get(null, ServiceRegistry.wrap(RangeCallback.class), null);

        // Arguments must follow the constructor's parameter order; the casts turn the Object
        // lookups into those types.
        return new DepotSessionFactory2(
            (ActionFactory) apiService,
            (ModelPair) credentialRepo,
            (SessionManager2) tokenManager,
            (AppContextProvider) cryptoManager,
            (DepotRepository) repository,
            (RangeCallback) pkiManager
        );
    }
}
