/*
 * Combiner that builds a SparplanFetcher from a Scope2 and a Request. It resolves a
 * ViewModelProvider through the scope and takes the first resolver from its provide() result. It
 * then pairs that resolver's SPARPLAN entry with a RequestFactory6 looked up from the same scope.
 */
package app.core;

import app.core.ViewModelProvider;
import app.core.we2;

public final class ProfileFactory extends we2 implements Combiner {
    public static final ProfileFactory INSTANCE = new ProfileFactory();

    public ProfileFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Scope2 scope = (Scope2) arg0;
        Request request = (Request) arg1;
        // Both names are rebuilt by XOR chains in which most characters derive from an earlier
        // one, so the assignments must keep their order.
        char[] cs = new char[13];
        cs[9] = (char) (0xca4 ^ 0xcd0);
        cs[10] = (char) (cs[9] ^ 0x1b);
        cs[12] = (char) (cs[9] ^ 0xd);
        cs[3] = (char) (cs[10] ^ 6);
        cs[7] = (char) (cs[9] ^ 0x15);
        cs[11] = (char) (cs[10] ^ 0x1d);
        cs[4] = (char) (cs[11] ^ 1);
        cs[1] = (char) (cs[4] ^ 7);
        cs[6] = (char) (cs[7] ^ 7);
        cs[0] = (char) (cs[1] ^ 0x50);
        cs[2] = (char) (cs[3] ^ 1);
        cs[5] = (char) (cs[1] ^ 0x50);
        cs[8] = (char) (cs[3] ^ 0xa);
        String s = new String(cs).intern();
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x50d1 ^ 0x50a5);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        // ViewModelProvider is resolved through the scope under two fixed names; its resolver supplies the
        // SPARPLAN entry the fetcher is built with.
        Resolver resolver = ((ViewModelProvider) ViewUtils2.resolveService(scope, s, request, new String(cs1).intern(), ViewModelProvider.class, null, null)).provide().first;
        // RequestFactory6 is fetched by its wrapped class alone, with null for the other two
        // arguments.
        return new SparplanFetcher((RequestFactory6) scope.get(null, ServiceRegistry.wrap(RequestFactory6.class), null), Resolver.ResolverHelper.resolve(resolver, FieldKey.SPARPLAN));
    }
}
