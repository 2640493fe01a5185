package app.core;

/**
 * Two-argument factory that builds a CachingFetcher from a Scope2 and a Request. The
 * shared INSTANCE has no fields.
 */
public final class ComponentFactory4 extends Lambda implements Combiner {
    public static final ComponentFactory4 INSTANCE;

    static {
        INSTANCE = new ComponentFactory4();
    }

    public ComponentFactory4() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Scope2 scope = (Scope2) o;
        final Request context = (Request) o2;
        final char[] chars = new char[13];
        chars[2] = (char) (0x7d3f ^ 0x7d57);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[0] = (char) (chars[8] ^ 0x47);
        chars[11] = (char) (chars[0] ^ 0x56);
        chars[12] = (char) (chars[2] ^ 0x11);
        chars[7] = (char) (chars[8] ^ 2);
        chars[3] = (char) (chars[11] ^ 0x1b);
        chars[1] = (char) (chars[12] ^ 0xd);
        chars[10] = (char) (chars[1] ^ 0x1b);
        chars[4] = (char) (chars[12] ^ 0xa);
        chars[6] = (char) (chars[7] ^ 7);
        chars[9] = (char) (chars[10] ^ 0x1b);
        chars[5] = (char) (chars[3] ^ 0x4d);
        final String label = new String(chars).intern();
        final char[] moreChars = new char[2];
        moreChars[0] = (char) (0xffffd516 ^ 0xffffd57f);
        moreChars[1] = (char) (moreChars[0] ^ 0x1d);
        // Resolves a ViewModelProvider under a label and a short qualifier, then takes the resolver of
        // what it provides.
        final Resolver resolver = ((ViewModelProvider) ViewUtils2.resolveService(scope, label, context,
                new String(moreChars).intern(), ViewModelProvider.class, null, null)).provide().first;
        // The Resolver3 and the MapProvider cache are looked up by type only, with null qualifier and parameters.
        // Source: the first of the two lookup sources the label resolver maps (FieldKey.Y, then K).
        return new CachingFetcher(
                Resolver.ResolverHelper.resolve(resolver, FieldKey.Y),
                (Resolver3) scope.get(null, ServiceRegistry.wrap(Resolver3.class), null),
                (MapProvider) scope.get(null, ServiceRegistry.wrap(MapProvider.class), null));
    }
}
