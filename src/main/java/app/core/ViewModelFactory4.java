/*
 * Combines a Scope2 and a second argument into a DepotActionHandler2. It fetches each of the
 * handler's six dependencies from the scope by class and passes them to its constructor. The
 * shared INSTANCE exists for callers that need no separate object, though the public constructor
 * still allows more instances.
 */
package app.core;

public final class ViewModelFactory4 extends BaseLambda implements Combiner {
    /**
     * Created when the class initializes; it holds no per-call state, so one instance can serve
     * every caller.
     */
    public static final ViewModelFactory4 INSTANCE = new ViewModelFactory4();

    /**
     * The 2 passed to BaseLambda matches the two arguments apply takes.
     */
    public ViewModelFactory4() {
        super(2);
    }

    /**
     * Both arguments must be non-null; only the first is then read, as a Scope2.
     */
    @Override
    public final Object apply(Object o, Object o2) {
        char[] cs = new char[13];
        cs[11] = (char) (0x7406 ^ 0x7474);
        cs[9] = (char) (cs[11] ^ 6);
        cs[10] = (char) (cs[11] ^ 0x1d);
        cs[8] = (char) (cs[10] ^ 0xc);
        cs[3] = (char) (cs[10] ^ 6);
        cs[6] = (char) (cs[8] ^ 5);
        cs[2] = (char) (cs[3] ^ 1);
        cs[7] = (char) (cs[2] ^ 9);
        cs[1] = (char) (cs[11] ^ 6);
        cs[4] = (char) (cs[7] ^ 0x12);
        cs[12] = (char) (cs[9] ^ 0xd);
        cs[0] = (char) (cs[3] ^ 0x4d);
        cs[5] = (char) (cs[12] ^ 0x5d);
        // The thirteen-character label identifies the first argument in the null check; the
        // two-character one further down does the same for the second.
        Checks.requireNonNullParam(o, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x2a4c ^ 0x2a38);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(o2, new String(cs1).intern());
        // The six lookups run in the listed order, which is also the handler's constructor
        // parameter order. A first argument that is not a Scope2, or a lookup returning another
        // type, fails with ClassCastException before the handler is built.
        return new DepotActionHandler2(
                (DepotRepository) ((Scope2) o).get(null, ServiceRegistry.wrap(DepotRepository.class), null),
                (StateListener) ((Scope2) o).get(null, ServiceRegistry.wrap(StateListener.class), null),
                (EventSink2) ((Scope2) o).get(null, ServiceRegistry.wrap(EventSink2.class), null),
                (OrderActionCallback) ((Scope2) o).get(null, ServiceRegistry.wrap(OrderActionCallback.class), null),
                (ActionAvailability) ((Scope2) o).get(null, ServiceRegistry.wrap(ActionAvailability.class), null),
                (AppContextProvider) ((Scope2) o).get(null, ServiceRegistry.wrap(AppContextProvider.class), null));
    }
}
