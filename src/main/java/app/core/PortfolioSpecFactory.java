/*
 * Single-instance module body. Given a Session2, it builds a RequestSpec for Handler2 under the
 * registry's default key with OctetServiceFactory and a final argument of 1, then creates a
 * configured LazyValue from that spec.
 */
package app.core;

public final class PortfolioSpecFactory extends Lambda implements Transformer {

    public static final PortfolioSpecFactory INSTANCE;

    static {
        INSTANCE = new PortfolioSpecFactory();
    }

    public PortfolioSpecFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Session2 session = (Session2) obj;

        // Builds the label for the session null check from an XOR seed at index 9.
        char[] buf0 = new char[12];
        buf0[9] = (char) (0xffffbe4f ^ 0xffffbe3a);
        buf0[6] = (char) (buf0[9] ^ 24);
        buf0[10] = (char) (buf0[9] ^ 25);
        buf0[7] = (char) (buf0[9] ^ 26);
        buf0[2] = (char) (buf0[9] ^ 29);
        buf0[1] = (char) (buf0[2] ^ 28);
        buf0[11] = (char) (buf0[10] ^ 9);
        buf0[8] = (char) (buf0[6] ^ 9);
        buf0[3] = (char) (buf0[11] ^ 12);
        buf0[5] = (char) (buf0[9] ^ 81);
        buf0[4] = (char) (buf0[6] ^ 30);
        buf0[0] = (char) (buf0[10] ^ 72);
        Checks.requireNonNullParam(session, new String(buf0).intern());
        OctetServiceFactory key = OctetServiceFactory.instance;
        StringValue property = ProviderRegistry2.defaultKey;
        RequestSpec spec = new RequestSpec(property,
                ServiceRegistry.wrap(Handler2.class), null, key, 1);
        LazyValue value = ModeTables.createConfigured(spec, session);
        // The created value is added to the session's observers only in debug sessions; in other
        // sessions this method keeps no reference to it.
        if (session.debug) {
            session.observers.add(value);
        }
        return Defaults2.INSTANCE;
    }
}
