/*
 * Registers a StateStore2 definition on a session. After a null check of the session, it builds a
 * RequestSpec keyed by ProviderRegistry2's default key, with PairBuilderLambda as its factory, and
 * hands it to DisplayHelpers.emitDefinition.
 */
package app.core;

public final class StateStoreModule extends Lambda<Defaults2>
implements Transformer<Session2, Defaults2> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public final static StateStoreModule INSTANCE = new StateStoreModule();

    public StateStoreModule() {
        super(1);
    }

    @Override
    public Defaults2 transform(Session2 r) {
        // The XOR steps fill a 12-character text that is passed to the null check. Each entry is
        // derived from one set before it, so the assignments must keep this order.
        char[] cs = new char[12];
        cs[4] = (char) (0x753f ^ 0x754c);
        cs[11] = (char) (cs[4] ^ 0x16);
        cs[8] = (char) (cs[11] ^ 1);
        cs[10] = (char) (cs[4] ^ 0x1f);
        cs[1] = (char) (cs[8] ^ 0x10);
        cs[6] = (char) (cs[8] ^ 9);
        cs[5] = (char) (cs[11] ^ 0x41);
        cs[9] = (char) (cs[10] ^ 0x19);
        cs[7] = (char) (cs[5] ^ 0x4b);
        cs[2] = (char) (cs[10] ^ 4);
        cs[3] = (char) (cs[7] ^ 6);
        cs[0] = (char) (cs[6] ^ 0x49);
        Checks.requireNonNullParam(r, new String(cs).intern());
        var f = PairBuilderLambda.INSTANCE;
        final var key = ProviderRegistry2.defaultKey;
        var state = ServiceRegistry.wrap(StateStore2.class);
        var repo = new RequestSpec<StateStore2>(key, state, null, f, 2);
        DisplayHelpers.emitDefinition(repo, r);
        return Defaults2.INSTANCE;
    }
}
