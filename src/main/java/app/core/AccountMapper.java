/*
 * A two-argument combiner that null-checks its scope and request arguments, then looks up an
 * AppContextProvider in the scope and wraps it in a new TextAssetReader. Callers can use the
 * shared instance instead of constructing their own.
 */
package app.core;

public final class AccountMapper extends FunctionBase implements Combiner {
    public static final AccountMapper instance = new AccountMapper();

    public AccountMapper() {
        // Passes 2 to the base, the same count as the arguments apply takes.
        super(2);
    }

    @Override // app.core.Combiner
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        // The label for the null check is assembled at runtime from XOR'd char codes and interned
        // on every call.
        char[] cs = new char[13];
        cs[0] = (char) (0x3234 ^ 0x3210);
        cs[10] = (char) (cs[0] ^ 0x4b);
        cs[7] = (char) (cs[10] ^ 0xe);
        cs[1] = (char) (cs[0] ^ 0x50);
        cs[9] = (char) (cs[10] ^ 0x1b);
        cs[8] = (char) (cs[1] ^ 0x17);
        cs[11] = (char) (cs[10] ^ 0x1d);
        cs[6] = (char) (cs[7] ^ 7);
        cs[12] = (char) (cs[10] ^ 0x16);
        cs[3] = (char) (cs[8] ^ 0xa);
        cs[2] = (char) (cs[9] ^ 0x1c);
        cs[5] = (char) (cs[10] ^ 0x4b);
        cs[4] = (char) (cs[9] ^ 7);
        Checks.requireNonNullParam(scope2, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x52f8 ^ 0x528c);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        // Only the wrapped class is supplied, and both other arguments are null. The result is
        // cast, so a service of another type fails with ClassCastException.
        Object service = scope2.get(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        return new TextAssetReader((AppContextProvider) service);
    }
}
