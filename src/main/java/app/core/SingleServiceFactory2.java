/*
 * Combiner that takes a Scope2 and a Request and returns a ResourceStrings built on the scope's
 * AppContextProvider. Before that, both arguments go to Checks.requireNonNullParam with names
 * built at run time.
 */
package app.core;

public final class SingleServiceFactory2 extends we2 implements Combiner {
    public static final SingleServiceFactory2 INSTANCE = new SingleServiceFactory2();

    public SingleServiceFactory2() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        Request params = (Request) obj2;
        char[] chars = new char[13];
        chars[0] = (char) (0xffff8aa6 ^ 0xffff8a82);
        chars[6] = (char) (chars[0] ^ 66);
        chars[10] = (char) (chars[0] ^ 75);
        chars[2] = (char) (chars[0] ^ 76);
        chars[3] = (char) (chars[0] ^ 77);
        chars[12] = (char) (chars[0] ^ 93);
        chars[4] = (char) (chars[6] ^ 21);
        chars[7] = (char) (chars[0] ^ 69);
        chars[11] = (char) (chars[2] ^ 26);
        chars[5] = (char) (chars[6] ^ 66);
        chars[8] = (char) (chars[7] ^ 2);
        chars[9] = (char) (chars[8] ^ 23);
        chars[1] = (char) (chars[5] ^ 80);
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[0] = (char) (0xfffff637 ^ 0xfffff65e);
        chars2[1] = (char) (chars2[0] ^ 29);
        Checks.requireNonNullParam(params, new String(chars2).intern());
        // The provider is fetched from the scope on each call, and each call builds a new
        // ResourceStrings.
        return new ResourceStrings((AppContextProvider) scope.get(null, ServiceRegistry.wrap(AppContextProvider.class), null));
    }
}
