/*
 * Registers fifteen service definitions into a session. It casts the argument to Session2, checks
 * it with a label from decodeModuleKey, and then emits one RequestSpec per service type. Each spec
 * uses ProviderRegistry2.defaultKey, no qualifier value, the factory's shared instance and the
 * flag 2. It returns Defaults2.INSTANCE. AppModules passes the shared instance to
 * LazyFactory.create for servicesModule, so this code runs whenever that factory invokes it.
 */
package app.core;

public final class ModuleRegistrarB extends FunctionBase implements Transformer {
    public static final ModuleRegistrarB INSTANCE = new ModuleRegistrarB();

    public ModuleRegistrarB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 session = (Session2) obj;

        // The seed is a sum of constants. Its result goes only to decodeModuleKey.
        char[] c = decodeModuleKey(1295998491 + 704135267 + 44);

        // The check comes before any definition is emitted.
        Checks.requireNonNullParam(session, new String(c).intern());

        // The first definition reads defaultKey inline. The calls below reuse the same value
        // through key4.
        DisplayHelpers.emitDefinition(new RequestSpec(ProviderRegistry2.defaultKey, ServiceRegistry.wrap(Callbacks2.class), null, SessionFactory3.INSTANCE, 2), session);

        // The definitions are emitted one at a time into the same session, in the order written.
        // Adding a service means adding one more line of the same shape.
        StringValue key4 = ProviderRegistry2.defaultKey;
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(ReadOnlyMarker.class), null, ReadOnlyMapper.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(DatabaseCallbacks.class), null, ResultFactory6.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(MarkerListener.class), null, MarkerListenerMapper.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(WatchlistHandler.class), null, WatchlistMapper.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(ServiceMarker.class), null, ServiceMarkerMapper.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(Marker7.class), null, SessionStarter.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(ScreenContract.class), null, ItemOpenFunction.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(TeaserListener.class), null, SessionInitLambda2.instance, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(TrackedListener.class), null, RequestInitializer2.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(SessionCallback.class), null, ResultFactory11.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(Tagged.class), null, PairHandler.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(ExtensionMarker.class), null, ArgumentValidator.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(SegmentHolder.class), null, ResultFactory.INSTANCE, 2), session);
        DisplayHelpers.emitDefinition(new RequestSpec(key4, ServiceRegistry.wrap(ContactRepository.class), null, ParamChecker.INSTANCE, 2), session);
        // This marker result is the same one the other registrars return.
        return Defaults2.INSTANCE;
    }

    /**
     * Fills twelve characters through an XOR chain that starts from i. The result is the label for
     * the session check.
     */
    private static char[] decodeModuleKey(int i) {
        char[] chars = new char[12];
        chars[10] = (char) (i ^ -24890);
        chars[4] = (char) (chars[10] ^ 31);
        chars[8] = (char) (chars[10] ^ 8);
        chars[0] = (char) (chars[4] ^ 87);
        chars[1] = (char) (chars[8] ^ 16);
        chars[3] = (char) (chars[10] ^ 5);
        chars[6] = (char) (chars[4] ^ 30);
        chars[9] = (char) (chars[0] ^ 81);
        chars[11] = (char) (chars[6] ^ 8);
        chars[2] = (char) (chars[3] ^ 1);
        chars[7] = (char) (chars[11] ^ 10);
        chars[5] = (char) (chars[2] ^ 76);
        return chars;
    }
}
