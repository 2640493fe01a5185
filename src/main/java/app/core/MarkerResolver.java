/*
 * One-argument function that turns a TimestampedAction into a MarkerInterface by asking the Scope2
 * registry to resolve that type with a SourceProvider4 built from the action.
 */
package app.core;

public final class MarkerResolver extends Lambda implements Transformer {
    public final Scope2 registry;

    public MarkerResolver(final Scope2 registry) {
        super(1);
        this.registry = registry;
    }

    @Override
    public final Object invoke(Object p1) {
        TimestampedAction action = (TimestampedAction) p1;
        char[] cs = new char[6];
        cs[3] = (char) (0xffffb062 ^ 0xffffb004);
        cs[2] = (char) (cs[3] ^ 8);
        cs[1] = (char) (cs[3] ^ 9);
        cs[0] = (char) (cs[2] ^ 0xd);
        cs[5] = (char) (cs[2] ^ 9);
        cs[4] = (char) (cs[2] ^ 7);
        // A null action is rejected here, before anything is resolved.
        Checks.requireNonNullParam(action, new String(cs).intern());
        SourceProvider4 sourceProvider4 = new SourceProvider4(action);
        // The result is cast to MarkerInterface, so a registry answer of another type throws
        // ClassCastException.
        return (MarkerInterface) registry.resolve(sourceProvider4, ServiceRegistry.wrap(MarkerInterface.class), null);
    }
}
