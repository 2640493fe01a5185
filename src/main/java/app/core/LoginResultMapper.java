/*
 * A two-argument combiner that resolves a ViewModelResolver from the scope and request. It pairs
 * the resolver with a new LayoutFactory and returns both as a LoadingState. A shared instance is
 * exposed.
 */
package app.core;

public final class LoginResultMapper extends FunctionBase implements Combiner {
    public static final LoginResultMapper instance = new LoginResultMapper();

    public LoginResultMapper() {
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        // Two labels are built at runtime from XOR'd char codes and passed with the request to
        // resolveService. Unlike AccountMapper, this method makes no explicit null checks.
        char[] cs = new char[13];
        cs[7] = (char) (0xffffdf2b ^ 0xffffdf4a);
        cs[0] = (char) (cs[7] ^ 0x45);
        cs[6] = (char) (cs[7] ^ 7);
        cs[10] = (char) (cs[0] ^ 0x4b);
        cs[4] = (char) (cs[6] ^ 0x15);
        cs[11] = (char) (cs[10] ^ 0x1d);
        cs[5] = (char) (cs[10] ^ 0x4b);
        cs[12] = (char) (cs[7] ^ 0x18);
        cs[8] = (char) (cs[11] ^ 0x11);
        cs[2] = (char) (cs[12] ^ 0x11);
        cs[3] = (char) (cs[0] ^ 0x4d);
        cs[9] = (char) (cs[7] ^ 0x15);
        cs[1] = (char) (cs[3] ^ 0x1d);
        String s = new String(cs).intern();
        char[] cs1 = new char[2];
        cs1[0] = (char) (0xffff8a47 ^ 0xffff8a2e);
        cs1[1] = (char) (cs1[0] ^ 0x1d);
        ViewModelResolver resolver = (ViewModelResolver) ViewUtils2.resolveService(scope2, s, request, new String(cs1).intern(), ViewModelResolver.class, null, null);
        // A new factory is created on each call, so no two LoadingStates share one.
        LayoutFactory layoutFactory = new LayoutFactory();
        return new LoadingState(resolver, layoutFactory);
    }
}
