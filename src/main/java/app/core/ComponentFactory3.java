/*
 * Builds a WatchlistContentItem for a two-argument call. It reads three positional values from the
 * request and looks up four services in the scope by type. It creates three helpers bound to the
 * scope and bundles most of these dependencies into a CallbackStateFactory, which is passed along
 * with the view-model resolver. Nothing is cached, so each invoke yields a new item and new
 * helpers. The two private table builders only supply the name arguments for the first lookup.
 */
package app.core;

/**
 * Resolve and wire {@link WatchlistContentItem} instance
 *
 */
public final class ComponentFactory3 extends ArityFunction implements Combiner {

    /**
     * Shared instance; the class declares no instance fields, so one object can serve every call,
     * though the public constructor still allows more.
     */
    public static final ComponentFactory3 INSTANCE = new ComponentFactory3();

    public ComponentFactory3() {
        // Declares an arity of two, matching the scope and request parameters of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object requestArg) {
        // Either cast throws ClassCastException for an argument of another type, before any lookup
        // is made.
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;

        // Position 0 goes through the checked resolver, which also receives the scope, two name
        // strings and the expected Transformer class; positions 1 and 2 below are read directly
        // from the request.
        Transformer provider = (Transformer) ConcatUtils.resolveChecked(
                scope,
                new String(buildScrambledTable13((0x766e0f10 ^ 0x26c25987) + 59)).intern(),
                request,
                new String(buildScrambledTable36(1697870513 - 1358453648 + 70)).intern(),
                Transformer.class,
                0);

        Transformer spreadActionHandler = (Transformer) request.get(
                1,
                ServiceRegistry.wrap(Transformer.class));

        ResultTask resultTask = (ResultTask) request.get(
                2,
                ServiceRegistry.wrap(ResultTask.class));

        // These four services are fetched from the scope by type alone, with no qualifier and no
        // extra parameters.
        ViewModelResolver viewModelResolver = (ViewModelResolver) scope.get(
                null,
                ServiceRegistry.wrap(ViewModelResolver.class),
                null);

        ActionHandler5 actionHandler = (ActionHandler5) scope.get(
                null,
                ServiceRegistry.wrap(ActionHandler5.class),
                null);

        AppContextProvider appContextProvider = (AppContextProvider) scope.get(
                null,
                ServiceRegistry.wrap(AppContextProvider.class),
                null);

        ViewModelProvider resourcesProvider = (ViewModelProvider) scope.get(
                null,
                ServiceRegistry.wrap(ViewModelProvider.class),
                null);

        // The mapper and the lazy provider share the same scope and are combined into the request
        // handler, so both must exist first.
        ResultMapper resultFactory = new ResultMapper(scope);

        KvLazyProvider kvLazyProvider = new KvLazyProvider(scope);

        ServiceRequestHandler requestProvider = new ServiceRequestHandler(
                kvLazyProvider,
                resultFactory);

        // Gets every collected dependency except the view-model resolver, which goes straight to
        // the item.
        app.core.CallbackStateFactory callbackStateFactory =
                new app.core.CallbackStateFactory(
                        provider,
                        spreadActionHandler,
                        resultTask,
                        actionHandler,
                        resourcesProvider,
                        appContextProvider,
                        requestProvider);

        return new WatchlistContentItem(
                viewModelResolver,
                callbackStateFactory);

    }

    /**
     * Fills thirteen chars from the seed: only slot 12 uses the seed directly, and every other
     * slot XORs one assigned earlier, so the statement order must stay as written or a slot would
     * be read while still zero.
     */
    private char[] buildScrambledTable13(int seed) {
        char[] table = new char[13];
        table[12] = (char)(0x56ab ^ seed);
        table[11] = (char)(table[12] ^ 11);
        table[4] = (char)(table[11] ^ 1);
        table[7] = (char)(table[11] ^ 19);
        table[1] = (char)(table[11] ^ 6);
        table[2] = (char)(table[4] ^ 27);
        table[9] = (char)(table[12] ^ 13);
        table[0] = (char)(table[7] ^ 69);
        table[10] = (char)(table[9] ^ 27);
        table[5] = (char)(table[12] ^ 93);
        table[8] = (char)(table[2] ^ 11);
        table[3] = (char)(table[4] ^ 26);
        table[6] = (char)(table[1] ^ 18);
        return table;
    }

    /**
     * Same scheme over 36 slots, starting from slot 6; the result is the second name argument of
     * the checked lookup.
     */
    private char[] buildScrambledTable36(int seed) {
        char[] table = new char[36];
        table[6] = (char)(0x1701 ^ seed);
        table[1] = (char)(table[6] ^ 8);
        table[7] = (char)(table[6] ^ 9);
        table[23] = (char)(table[7] ^ 79);
        table[24] = (char)(table[23] ^ 80);
        table[14] = (char)(table[7] ^ 29);
        table[30] = (char)(table[7] ^ 27);
        table[26] = (char)(table[24] ^ 2);
        table[0] = (char)(table[14] ^ 78);
        table[8] = (char)(table[24] ^ 2);
        table[3] = (char)(table[1] ^ 3);
        table[9] = (char)(table[14] ^ 82);
        table[31] = (char)(table[14] ^ 23);
        table[32] = (char)(table[3] ^ 31);
        table[18] = (char)(table[24] ^ 5);
        table[28] = (char)(table[26] ^ 31);
        table[35] = (char)(table[8] ^ 76);
        table[4] = (char)(table[9] ^ 69);
        table[12] = (char)(table[9] ^ 83);
        table[2] = (char)(table[32] ^ 19);
        table[21] = (char)(table[28] ^ 3);
        table[19] = (char)(table[9] ^ 82);
        table[33] = (char)(table[3] ^ 77);
        table[13] = (char)(table[9] ^ 84);
        table[17] = (char)(table[6] ^ 18);
        table[20] = (char)(table[32] ^ 27);
        table[5] = (char)(table[0] ^ 28);
        table[34] = (char)(table[24] ^ 64);
        table[27] = (char)(table[9] ^ 65);
        table[15] = (char)(table[9] ^ 85);
        table[16] = (char)(table[20] ^ 10);
        table[22] = (char)(table[23] ^ 71);
        table[25] = (char)(table[19] ^ 19);
        table[11] = (char)(table[35] ^ 91);
        table[29] = (char)(table[8] ^ 23);
        table[10] = (char)(table[3] ^ 9);
        return table;
    }

}
