/*
 * Builds a ScaDialogController from a dependency scope and a request. apply checks both arguments
 * with Checks.requireNonNullParam, using names assembled at runtime. It then resolves
 * ActivityCallbacks, NavigationHost and AppContextProvider from the scope and hands them to the
 * controller's constructor. The class holds no state, so the single shared INSTANCE can serve
 * every call.
 */
package app.core;

/**
 * Creates a new {@link ScaDialogController}.
 */
public final class ResultCombiner extends LambdaBase implements Combiner {

    /** Java singleton instance. */
    public static final ResultCombiner INSTANCE = new ResultCombiner();

    /**
     * Default constructor.
     */
    public ResultCombiner() {
        // The 2 given to LambdaBase matches apply taking two arguments.
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object params) {
        // The casts run before the null checks. A null argument casts without error, while a wrong
        // type throws ClassCastException here.
        Scope2 scope1 = (Scope2) scope;
        Request holder = (Request) params;
        char[] chars = new char[13];
        chars[11] = (char) (0x718e ^ 0x71fc);
        chars[4] = (char) (chars[11] ^ 1);
        chars[12] = (char) (chars[11] ^ 11);
        chars[2] = (char) (chars[4] ^ 27);
        chars[1] = (char) (chars[2] ^ 28);
        chars[6] = (char) (chars[4] ^ 21);
        chars[8] = (char) (chars[12] ^ 26);
        chars[5] = (char) (chars[4] ^ 87);
        chars[0] = (char) (chars[11] ^ 86);
        chars[7] = (char) (chars[4] ^ 18);
        chars[3] = (char) (chars[11] ^ 27);
        chars[10] = (char) (chars[6] ^ 9);
        chars[9] = (char) (chars[7] ^ 21);
        String name = new String(chars).intern();
        Checks.requireNonNullParam(scope1, name);
        char[] chars1 = new char[2];
        chars1[1] = (char) (0xffffaa06 ^ 0xffffaa72);
        chars1[0] = (char) (chars1[1] ^ 29);
        String name1 = new String(chars1).intern();
        Checks.requireNonNullParam(holder, name1);
        // Each resolve passes null as its first and third arguments. The three results go to the
        // constructor in this order.
        ActivityCallbacks activity =
                (ActivityCallbacks) scope1.resolve(null, ServiceRegistry.wrap(ActivityCallbacks.class),
                        null);
        NavigationHost navigationHost =
                (NavigationHost) scope1.resolve(null, ServiceRegistry.wrap(NavigationHost.class), null);
        AppContextProvider contextProvider = (AppContextProvider) scope1
                .resolve(null, ServiceRegistry.wrap(AppContextProvider.class), null);
        return new ScaDialogController(activity, navigationHost, contextProvider);
    }
}
