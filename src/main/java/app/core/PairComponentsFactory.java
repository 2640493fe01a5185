/*
 * Takes a scope and a request, checks both for null, and builds a new DepotAssetBuyer. The buyer
 * gets an AppContextProvider and a NavigationHost, each fetched from the scope by class key. The
 * class declares no fields of its own and is exposed as one shared INSTANCE.
 */
package app.core;

import app.core.we2;

public final class PairComponentsFactory extends we2 implements Combiner {
    public static final PairComponentsFactory INSTANCE = new PairComponentsFactory();

    public PairComponentsFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Scope2 scope = (Scope2) obj;
        // A null argument passes these casts and is left to the null checks below. A wrong type
        // fails here with ClassCastException before either check.
        Request req = (Request) obj2;
        // The 13-character label for the scope check and the 2-character label for the request
        // check are built at runtime from XOR-ed char constants and interned.
        char[] xorChars = new char[13];
        xorChars[6] = (char)(0xffffd285 ^ 0xffffd2e3);
        xorChars[0] = (char)(xorChars[6] ^ 0x42);
        xorChars[8] = (char)(xorChars[0] ^ 0x47);
        xorChars[9] = (char)(xorChars[8] ^ 0x17);
        xorChars[2] = (char)(xorChars[0] ^ 0x4c);
        xorChars[11] = (char)(xorChars[9] ^ 6);
        xorChars[12] = (char)(xorChars[0] ^ 0x5d);
        xorChars[3] = (char)(xorChars[12] ^ 0x10);
        xorChars[7] = (char)(xorChars[11] ^ 0x13);
        xorChars[10] = (char)(xorChars[11] ^ 0x1d);
        xorChars[1] = (char)(xorChars[11] ^ 6);
        xorChars[5] = (char)(xorChars[3] ^ 0x4d);
        xorChars[4] = (char)(xorChars[5] ^ 0x57);
        Checks.requireNonNullParam(scope, new String(xorChars).intern());
        char[] xorChars2 = new char[2];
        xorChars2[1] = (char)(0x64eb ^ 0x649f);
        xorChars2[0] = (char)(xorChars2[1] ^ 0x1d);
        Checks.requireNonNullParam(req, new String(xorChars2).intern());
        // Both lookups pass null as the first and third arguments, and each result is cast to the
        // requested type. A mismatched entry therefore fails with ClassCastException.
        AppContextProvider contextProvider =
                (AppContextProvider)
                        scope.get(null,
                                ServiceRegistry.wrap(AppContextProvider.class),
                                null);
        NavigationHost navigationHost =
                (NavigationHost)
                        scope.get(null,
                                ServiceRegistry.wrap(NavigationHost.class),
                                null);
        // A new DepotAssetBuyer is created on every call.
        return new
                DepotAssetBuyer(contextProvider, navigationHost);
    }
}
