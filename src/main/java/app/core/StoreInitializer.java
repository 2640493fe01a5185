/*
 * A single shared transformer that receives a Session2. It creates a configured lazy value for a
 * ViewModelResolver request under the default key and returns Defaults2.INSTANCE. The char array
 * only builds the name that the null check reports.
 */
package app.core;

public final class StoreInitializer extends Lambda implements Transformer {
    public static final StoreInitializer INSTANCE;

    @Override
    public final Object transform(Object p1) {
        Session2 session = (Session2) p1;
        char[] arrc = new char[12];
        arrc[10] = (char) (0x5c7f ^ 0x5c13);
        arrc[0] = (char) (arrc[10] ^ 72);
        arrc[3] = (char) (arrc[10] ^ 5);
        arrc[4] = (char) (arrc[0] ^ 87);
        arrc[2] = (char) (arrc[4] ^ 27);
        arrc[1] = (char) (arrc[2] ^ 28);
        arrc[6] = (char) (arrc[4] ^ 30);
        arrc[9] = (char) (arrc[10] ^ 25);
        arrc[7] = (char) (arrc[0] ^ 75);
        arrc[8] = (char) (arrc[6] ^ 9);
        arrc[5] = (char) (arrc[8] ^ 64);
        arrc[11] = (char) (arrc[3] ^ 12);
        Checks.requireNonNullParam(session, new String(arrc).intern());
        ProviderLookup definition = ProviderLookup.INSTANCE;
        StringValue lookup = ProviderRegistry2.defaultKey;
        // The request joins the default key, the wrapped ViewModelResolver class and the
        // ProviderLookup definition.
        RequestSpec request = new RequestSpec(lookup, ServiceRegistry.wrap(ViewModelResolver.class), null, definition, 1);
        LazyValue value = ModeTables.createConfigured(request, session);
        // Only a debug session keeps the value in its observers. Otherwise the value is created
        // but not added.
        if (session.debug) {
            session.observers.add(value);
        }
        return Defaults2.INSTANCE;
    }

    static {
        INSTANCE = new StoreInitializer();
    }

    public StoreInitializer() {
        super(1);
    }
}
