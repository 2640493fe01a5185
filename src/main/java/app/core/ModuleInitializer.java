/*
 * Registers seven service definitions into a session, all under the default qualifier from
 * ProviderRegistry2. Five are emitted directly through DisplayHelpers.emitDefinition with 2 as the
 * last spec argument. PortfolioRepository and MapProvider are built with 1 through
 * ModeTables.createConfigured instead, and each resulting value is added to the session's
 * observers set only when the session's debug flag is on. invoke is the entry point and returns
 * the shared Defaults2 instance.
 */
package app.core;

import java.util.HashSet;

public final class ModuleInitializer extends Lambda implements Transformer {

    public static final ModuleInitializer INSTANCE = new ModuleInitializer();

    public ModuleInitializer() {
        super(1);
    }

    /**
     * Builds 12 chars from one int by chained XOR. Index 11 comes from the input and every other
     * index from an entry set on an earlier line, so reordering these assignments would read a
     * still-zero char.
     */
    private static char[] buildKey(int v) {
        char[] chars = new char[12];
        chars[11] = (char) (v ^ 0x74d2);
        chars[5] = (char) (chars[11] ^ 0x41);
        chars[7] = (char) (chars[5] ^ 0x4b);
        chars[1] = (char) (chars[5] ^ 0x50);
        chars[3] = (char) (chars[11] ^ 0xc);
        chars[6] = (char) (chars[5] ^ 0x49);
        chars[10] = (char) (chars[6] ^ 1);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[9] = (char) (chars[5] ^ 0x51);
        chars[8] = (char) (chars[9] ^ 0x11);
        chars[2] = (char) (chars[11] ^ 0xd);
        chars[0] = (char) (chars[6] ^ 0x49);
        return chars;
    }

    @Override
    public final Object invoke(Object p) {
        Session2 session = (Session2) p;
        // The derived string is used only as the parameter name passed to the null check on
        // session.
        char[] chars = buildKey(1153679763 - -619360972 + 88);
        String key = new String(chars).intern();
        Checks.requireNonNullParam(session, key);
        StringValue qualifier;
        HashSet targetNxt;
        boolean isNxt;

        // BestaendeService2
        {
            ServiceFactory17 f = ServiceFactory17.INSTANCE;
            // The qualifier is read once here and reused by every later block, so this block must
            // stay first.
            qualifier = ProviderRegistry2.defaultKey;
            DisplayHelpers.emitDefinition(new RequestSpec<>(qualifier, ServiceRegistry.wrap(BestaendeService2.class), null, f, 2), session);
        }
        // BestaendeService
        {
            ClientSessionFactory f = ClientSessionFactory.INSTANCE;
            DisplayHelpers.emitDefinition(new RequestSpec<>(qualifier, ServiceRegistry.wrap(BestaendeService.class), null, f, 2), session);
        }
        // SparplaeneClient
        {
            ProfileFactory f = ProfileFactory.INSTANCE;
            DisplayHelpers.emitDefinition(new RequestSpec<>(qualifier, ServiceRegistry.wrap(SparplaeneClient.class), null, f, 2), session);
        }
        // PortfolioRepository
        {
            KeyManagerProvider f = KeyManagerProvider.INSTANCE;
            LazyValue lv = ModeTables.createConfigured(new RequestSpec<>(qualifier, ServiceRegistry.wrap(PortfolioRepository.class), null, f, 1), session);
            // The observers set and debug flag are read once here and reused by the MapProvider
            // block, so that block must stay after this one.
            targetNxt = session.observers;
            isNxt = session.debug;
            if (isNxt) {
                targetNxt.add(lv);
            }
        }
        // ContextMarker
        {
            RequestIdInterceptorFactory f = RequestIdInterceptorFactory.INSTANCE;
            DisplayHelpers.emitDefinition(new RequestSpec<>(qualifier, ServiceRegistry.wrap(ContextMarker.class), null, f, 2), session);
        }
        // RequestFactory6
        {
            ServiceFactory18 f = ServiceFactory18.INSTANCE;
            DisplayHelpers.emitDefinition(new RequestSpec<>(qualifier, ServiceRegistry.wrap(RequestFactory6.class), null, f, 2), session);
        }
        // MapProvider
        {
            SessionInitLambda f = SessionInitLambda.INSTANCE;
            LazyValue lv = ModeTables.createConfigured(new RequestSpec<>(qualifier, ServiceRegistry.wrap(MapProvider.class), null, f, 1), session);
            if (isNxt) {
                targetNxt.add(lv);
            }
        }
        return Defaults2.INSTANCE;
    }
}
