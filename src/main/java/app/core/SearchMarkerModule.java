package app.core;

public final class SearchMarkerModule extends Lambda implements Transformer {
    /**
     * Holds no state, so one shared instance serves every session.
     */
    public static final SearchMarkerModule INSTANCE = new SearchMarkerModule();

    public SearchMarkerModule() {
        super(1);
    }

    // Rebuilds an encoded string from the given seed.
    private static char[] encodedChars(int r6) {
        char[] charArray = new char[12];
        // Only this slot uses the seed. Every later slot is derived from an earlier one, so the
        // assignment order matters.
        charArray[3] = (char) (r6 ^ 58405);
        charArray[1] = (char) (charArray[3] ^ (char) 29);
        charArray[11] = (char) (charArray[1] ^ (char) 17);
        charArray[8] = (char) (charArray[3] ^ '\r');
        charArray[2] = (char) (charArray[8] ^ '\f');
        charArray[10] = (char) (charArray[1] ^ (char) 24);
        charArray[5] = (char) (charArray[3] ^ 'M');
        charArray[4] = (char) (charArray[5] ^ 'W');
        charArray[9] = (char) (charArray[11] ^ (char) 16);
        charArray[7] = (char) (charArray[9] ^ (char) 26);
        charArray[0] = (char) (charArray[5] ^ 0);
        charArray[6] = (char) (charArray[2] ^ 5);
        return charArray;
    }

    /**
     * Rejects a null session first, then registers one RequestSpec on it. Returns the shared
     * Defaults2 singleton.
     */
    @Override 
    public final Object invoke(Object obj) {
        Session2 session2 = (Session2) obj;
        Checks.requireNonNullParam(session2, new String(encodedChars(58444)).intern());
        ClientSessionInitializer clientSessionInitializer = ClientSessionInitializer.INSTANCE;
        StringValue tagElement= ProviderRegistry2.defaultKey;
        DisplayHelpers.emitDefinition(new RequestSpec(tagElement, ServiceRegistry.wrap(SearchMarker.class), null, clientSessionInitializer, 2), session2);
        return Defaults2.INSTANCE;
    }
}
