/*
 * Builds a VkaRemoteDataSource from a scope and a request, as a shared two-argument combiner.
 * apply resolves one data source through ViewUtils2.resolveService, using a name and a qualifier
 * assembled at runtime together with the request. It then resolves six more dependencies from the
 * same scope by their class keys. All seven are passed to the VkaRemoteDataSource constructor.
 */
package app.core;

public final class ProtocolFactory extends Lambda implements Combiner {
    /**
     * Single shared instance, assigned once in the static initializer below.
     */
    public static final ProtocolFactory INSTANCE;

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 s = (Scope2) p1;
        Request t = (Request) p2;
        // Characters are filled out of index order, each one XOR-derived from an entry set
        // earlier, so chars[1] must be assigned first.
        char[] chars = new char[12];
        chars[1] = (char) (0x5646 ^ 0x5632);
        chars[8] = (char) (chars[1] ^ 0x1a);
        chars[5] = (char) (chars[8] ^ 0x4a);
        chars[9] = (char) (chars[8] ^ 9);
        chars[2] = (char) (chars[9] ^ 0xf);
        chars[10] = (char) (chars[1] ^ 0x18);
        chars[6] = (char) (chars[10] ^ 0x1f);
        chars[4] = (char) (chars[2] ^ 0x1b);
        chars[7] = (char) (chars[2] ^ 1);
        chars[0] = (char) (chars[1] ^ 0x50);
        chars[3] = (char) (chars[2] ^ 1);
        chars[11] = (char) (chars[9] ^ 2);
        String name = new String(chars).intern();
        // The two-character qualifier is assembled the same way, with chars2[1] computed before
        // chars2[0].
        char[] chars2 = new char[2];
        chars2[1] = (char) (0x7439 ^ 0x744d);
        chars2[0] = (char) (chars2[1] ^ 0x1d);
        // Only this dependency depends on the request; the result is cast to VkaDataSource.
        VkaDataSource dataSource = (VkaDataSource) ViewUtils2.resolveService(s, name, t, new String(chars2).intern(), VkaDataSource.class, null, null);
        // Each remaining dependency is looked up by its wrapped class key with a null task and a
        // null final argument.
        ListCallback listCallback = (ListCallback) s.resolve((ResultTask<?>) null, ServiceRegistry.wrap(ListCallback.class), null);
        AppContextProvider contextProvider = (AppContextProvider) s.resolve((ResultTask<?>) null, ServiceRegistry.wrap(AppContextProvider.class), null);
        DepotRepository depotRepository = (DepotRepository) s.resolve((ResultTask<?>) null, ServiceRegistry.wrap(DepotRepository.class), null);
        FeatureGate featureGate = (FeatureGate) s.resolve((ResultTask<?>) null, ServiceRegistry.wrap(FeatureGate.class), null);
        LogService logService = (LogService) s.resolve((ResultTask<?>) null, ServiceRegistry.wrap(LogService.class), null);
        VkaTrackerUseCaseFactory balanceCalculator = (VkaTrackerUseCaseFactory) s.resolve((ResultTask<?>) null, ServiceRegistry.wrap(VkaTrackerUseCaseFactory.class), null);
        // Constructor order differs from resolution order: depotRepository comes before
        // contextProvider.
        return new VkaRemoteDataSource(dataSource, listCallback, depotRepository, contextProvider, featureGate, logService, balanceCalculator);
    }

    static {
        ProtocolFactory protocolFactory = new ProtocolFactory();
        INSTANCE = protocolFactory;
    }

    public ProtocolFactory() {
        // Passes 2 to Lambda, matching the two parameters that apply takes.
        super(2);
    }
}
