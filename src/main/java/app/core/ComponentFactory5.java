/*
 * Builds a caching fetcher from a scope and a request. It resolves a view-model provider service
 * under a key and qualifier built in place, and takes the first resolver that provider yields. It
 * then combines that resolver with a resolver and a map provider looked up by class in the same
 * scope.
 */
package app.core;

public final class ComponentFactory5 extends FunctionBase implements Combiner {
    public static final ComponentFactory5 INSTANCE = new ComponentFactory5();

    public ComponentFactory5() {
        super(2);
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        Scope2 scope2 = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // Each slot is derived by XOR from a slot set on an earlier line, so reordering these
        // assignments changes the resulting key.
        char[] keyChars = new char[13];
        keyChars[4] = (char) (0x6b3d ^ 0x6b4e);
        keyChars[5] = (char) (keyChars[4] ^ 0x57);
        keyChars[9] = (char) (keyChars[5] ^ 0x50);
        keyChars[11] = (char) (keyChars[9] ^ 6);
        keyChars[8] = (char) (keyChars[9] ^ 0x17);
        keyChars[0] = (char) (keyChars[4] ^ 0x57);
        keyChars[2] = (char) (keyChars[0] ^ 0x4c);
        keyChars[12] = (char) (keyChars[8] ^ 0x1a);
        keyChars[3] = (char) (keyChars[11] ^ 0x1b);
        keyChars[6] = (char) (keyChars[12] ^ 0x1f);
        keyChars[10] = (char) (keyChars[5] ^ 0x4b);
        keyChars[7] = (char) (keyChars[6] ^ 7);
        keyChars[1] = (char) (keyChars[11] ^ 6);
        String key = new String(keyChars).intern();
        char[] qualifierChars = new char[2];
        qualifierChars[1] = (char) (0xffffe5c0 ^ 0xffffe5b4);
        qualifierChars[0] = (char) (qualifierChars[1] ^ 0x1d);
        // The resolved service is cast to ViewModelProvider, so a service of any other type fails
        // here with ClassCastException.
        Resolver baseResolver = ((ViewModelProvider) ViewUtils2.resolveService(scope2, key, request, new String(qualifierChars).intern(), ViewModelProvider.class, null, null)).provide().first;
        return new CachingFetcher(Resolver.ResolverHelper.resolve(baseResolver, FieldKey.DEFAULT), (Resolver3) scope2.get(null, ServiceRegistry.wrap(Resolver3.class), null), (MapProvider) scope2.get(null, ServiceRegistry.wrap(MapProvider.class), null));
    }
}
