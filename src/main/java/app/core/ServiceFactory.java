/*
 * Builds a VkaTrackerUseCaseFactory from five dependencies taken from the scope given to apply. A
 * label accessor is resolved through ViewUtils2 using the request and two names assembled at
 * runtime. The repository and the context marker are fetched by type alone, while two
 * LookupResolver instances are fetched by type plus different StringValue qualifiers. Each name is
 * built in a char array whose entries after the first are XORed from an entry set earlier, so the
 * assignment order has to be kept.
 */
package app.core;

/**
 * Stateless two-argument Combiner that gathers services from the scope and builds a
 * VkaTrackerUseCaseFactory.
 */
public final class ServiceFactory extends Lambda implements Combiner {
    /**
     * The class has no fields, so this single instance can be shared by all callers.
     */
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        // The 2 given to Lambda matches the two parameters of apply.
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object input) {
        // Both casts throw ClassCastException if the caller passes some other scope or input type.
        Scope2 scope2 = (Scope2) scope;
        Request request = (Request) input;

        char[] c4 = new char[13];
        c4[10] = (char) (0x33 ^ 0x5c);
        c4[1] = (char) (c4[10] ^ 0x1b);
        c4[4] = (char) (c4[10] ^ 0x1c);
        c4[9] = (char) (c4[4] ^ 7);
        c4[6] = (char) (c4[1] ^ 0x12);
        c4[11] = (char) (c4[9] ^ 6);
        c4[12] = (char) (c4[10] ^ 0x16);
        c4[7] = (char) (c4[4] ^ 0x12);
        c4[3] = (char) (c4[10] ^ 6);
        c4[8] = (char) (c4[1] ^ 0x17);
        c4[5] = (char) (c4[8] ^ 0x47);
        c4[0] = (char) (c4[3] ^ 0x4d);
        c4[2] = (char) (c4[12] ^ 0x11);
        String name = new String(c4).intern();
        char[] c3 = new char[2];
        c3[0] = (char) (0x68c5 ^ 0x68ac);
        c3[1] = (char) (c3[0] ^ 0x1d);
        String str3 = new String(c3).intern();
        // Only this dependency goes through ViewUtils2 and receives the request; the other four
        // are looked up on scope2 directly.
        LabelAccessor accessor = (LabelAccessor) ViewUtils2.resolveService(scope2, name, request, str3, LabelAccessor.class, null, null);
        PortfolioRepository repo = (PortfolioRepository) scope2.get(null, ServiceRegistry.wrap(PortfolioRepository.class), null);
        char[] c2 = new char[19];
        c2[0] = (char) (0xffffd305 ^ 0xffffd348);
        c2[18] = (char) (c2[0] ^ 8);
        c2[7] = (char) (c2[0] ^ 0x19);
        c2[10] = (char) (c2[7] ^ 0x13);
        c2[6] = (char) (c2[10] ^ 0x12);
        c2[12] = (char) (c2[6] ^ 6);
        c2[17] = (char) (c2[10] ^ 4);
        c2[14] = (char) (c2[17] ^ 0x11);
        c2[1] = (char) (c2[12] ^ 0x18);
        c2[15] = (char) (c2[7] ^ 2);
        c2[2] = (char) (c2[17] ^ 4);
        c2[11] = (char) (c2[15] ^ 9);
        c2[13] = (char) (c2[6] ^ 0x10);
        c2[4] = (char) (c2[13] ^ 0x17);
        c2[3] = (char) (c2[6] ^ 0xa);
        c2[9] = (char) (c2[1] ^ 5);
        c2[8] = (char) (c2[17] ^ 0xa);
        c2[16] = (char) (c2[8] ^ 0);
        c2[5] = (char) (c2[3] ^ 0x10);
        String name2 = new String(c2).intern();
        StringValue sv2 = new StringValue(name2);
        // The StringValue qualifier is the only thing separating this LookupResolver binding from
        // the one fetched below with sv3.
        LookupResolver resolver2 = (LookupResolver) scope2.get(null, ServiceRegistry.wrap(LookupResolver.class), sv2);
        char[] c1 = new char[25];
        c1[6] = (char) (0xffffc9c0 ^ 0xffffc995);
        c1[10] = (char) (c1[6] ^ 0x12);
        c1[20] = (char) (c1[6] ^ 0x10);
        c1[7] = (char) (c1[6] ^ 1);
        c1[17] = (char) (c1[6] ^ 0x16);
        c1[12] = (char) (c1[6] ^ 6);
        c1[19] = (char) (c1[17] ^ 0x1c);
        c1[24] = (char) (c1[6] ^ 6);
        c1[2] = (char) (c1[17] ^ 4);
        c1[22] = (char) (c1[17] ^ 2);
        c1[13] = (char) (c1[6] ^ 0x10);
        c1[9] = (char) (c1[22] ^ 0xf);
        c1[8] = (char) (c1[24] ^ 0x1a);
        c1[14] = (char) (c1[6] ^ 7);
        c1[3] = (char) (c1[19] ^ 0);
        c1[21] = (char) (c1[2] ^ 0x13);
        c1[11] = (char) (c1[2] ^ 0x18);
        c1[16] = (char) (c1[13] ^ 0xc);
        c1[23] = (char) (c1[7] ^ 4);
        c1[1] = (char) (c1[2] ^ 0xc);
        c1[4] = (char) (c1[8] ^ 0x1b);
        c1[18] = (char) (c1[8] ^ 0xc);
        c1[0] = (char) (c1[23] ^ 0x1d);
        c1[5] = (char) (c1[12] ^ 0x1c);
        c1[15] = (char) (c1[23] ^ 6);
        String name3 = new String(c1).intern();
        StringValue sv3 = new StringValue(name3);
        LookupResolver resolver3 = (LookupResolver) scope2.get(null, ServiceRegistry.wrap(LookupResolver.class), sv3);
        ContextMarker marker = (ContextMarker) scope2.get(null, ServiceRegistry.wrap(ContextMarker.class), null);
        // The constructor takes both resolvers before the repository, an order that differs from
        // the lookups above. Because the two resolvers share a type, swapping them here would
        // still compile.
        return new VkaTrackerUseCaseFactory(accessor, resolver2, resolver3, repo, marker);
    }
}
