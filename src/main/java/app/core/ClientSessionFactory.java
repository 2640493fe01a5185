package app.core;

/**
 * Given a scope and params, it resolves the ViewModelProvider and builds the BestaendeService (a
 * BestaendeFetcher) from the request factory and the client value of the provider's resolver.
 */
public final class ClientSessionFactory extends Lambda implements Function2 {
    public static final ClientSessionFactory INSTANCE = new ClientSessionFactory();

    public ClientSessionFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Request params = (Request) obj2;
        char cs[] = new char[13];
        cs[3] = (char) (0x7b5 ^ 0x7dc);
        cs[8] = (char) (cs[3] ^ 10);
        cs[6] = (char) (cs[3] ^ 15);
        cs[2] = (char) (cs[3] ^ 1);
        cs[12] = (char) (cs[6] ^ 31);
        cs[10] = (char) (cs[3] ^ 6);
        cs[9] = (char) (cs[3] ^ 29);
        cs[1] = (char) (cs[10] ^ 27);
        cs[7] = (char) (cs[3] ^ 8);
        cs[5] = (char) (cs[1] ^ 80);
        cs[4] = (char) (cs[8] ^ 16);
        cs[0] = (char) (cs[5] ^ 0);
        cs[11] = (char) (cs[12] ^ 11);
        String str = new String(cs).intern();

        char cs2[] = new char[2];
        cs2[1] = (char) (0xffffcd51 ^ 0xffffcd25);
        cs2[0] = (char) (cs2[1] ^ 29);

        // The cast requires the resolved service to be a ViewModelProvider; anything else throws
        // ClassCastException.
        Resolver credentials = ((ViewModelProvider) ViewUtils2.resolveService(scope2, str, params, new String(cs2).intern(), ViewModelProvider.class, null, null)).provide().first;
        return new BestaendeFetcher((RequestFactory6) scope2.resolve(null, ServiceRegistry.wrap(RequestFactory6.class), null), Resolver.ResolverHelper.resolve(credentials, FieldKey.CLIENT_CODE));
    }
}
