/*
 * Implements a two-argument combiner that turns a scope and a request into an AuthNavigator. It
 * does this by fetching the ViewStateStore registered in that scope.
 */
package app.core;

public final class TypeResolver extends Lambda implements Combiner
{
    public static final TypeResolver INSTANCE;

    public TypeResolver()
    {
        super(2);
    }

    static
    {
        // Holds one shared instance, created once when the class initializes.
        INSTANCE = new TypeResolver();
    }

    @Override
    public final Object apply(Object p1, Object p2)
    {
        Scope2 param1 = (Scope2)p1;
        Request param2 = (Request)p2;
        char[] cs = new char[12];
        cs[0] = (char) (0xfffff949 ^ 0xfffff96d);
        cs[4] = (char) (cs[0] ^ 0x57);
        cs[9] = (char) (cs[0] ^ 0x43);
        cs[6] = (char) (cs[0] ^ 0x57);
        cs[3] = (char) (cs[0] ^ 0x4d);
        cs[5] = (char) (cs[9] ^ 0x43);
        cs[10] = (char) (cs[0] ^ 0x48);
        cs[11] = (char) (cs[4] ^ 0x16);
        cs[2] = (char) (cs[5] ^ 0x4c);
        cs[1] = (char) (cs[9] ^ 0x13);
        cs[8] = (char) (cs[2] ^ 6);
        cs[7] = (char) (cs[1] ^ 0x1d);
        Checks.requireNonNullParam(param1, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0x6a5e ^ 0x6a37);
        cs1[1] = (char) (cs1[0] ^ 0x1d);
        Checks.requireNonNullParam(param2, new String(cs1).intern());
        // Looks up the ViewStateStore keyed by its wrapped class, passing null for the other two
        // lookup arguments, and casts the result before wrapping it in a new AuthNavigator on each
        // call.
        return new AuthNavigator((ViewStateStore)param1.get(null, ServiceRegistry.wrap(ViewStateStore.class), null));
    }
}
