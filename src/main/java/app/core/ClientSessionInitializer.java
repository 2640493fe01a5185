/*
 * Builds a SettingsDepotSortingItem from a scope and a request. It first resolves an Invoice
 * through ConcatUtils.resolveChecked, using two strings assembled in place. It then fetches a
 * ViewModelResolver from the scope by its wrapped class and wraps the Invoice with a new
 * DefaultConfig2 in a SessionFactory8. The class keeps no state besides the static INSTANCE, so
 * that one object can serve every call.
 */
package app.core;

/**
 * Stateless two-argument factory, so the single INSTANCE can be shared. The 2 passed to the super
 * constructor matches the two parameters of create.
 */
public final class ClientSessionInitializer extends Lambda implements TwoArgFunction {
    public static final ClientSessionInitializer INSTANCE = new ClientSessionInitializer();

    public ClientSessionInitializer() {
        super(2);
    }

    @Override
    public Object create(Object scopeArg, Object requestArg) {
        // Both parameters are cast without a check, so callers must pass a Scope2 first and a
        // Request second; any other type throws ClassCastException here.
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // Each slot is filled by XOR from a constant or from a slot set on an earlier line, so
        // these assignments must keep their order: reading a slot before it is written would yield
        // a zero char.
        char[] nameChars = new char[13];
        nameChars[7] = (char) (24584 ^ 24681);
        nameChars[6] = (char) (nameChars[7] ^ 7);
        nameChars[2] = (char) (nameChars[7] ^ 9);
        nameChars[0] = (char) (nameChars[2] ^ 76);
        nameChars[4] = (char) (nameChars[7] ^ 18);
        nameChars[8] = (char) (nameChars[0] ^ 71);
        nameChars[9] = (char) (nameChars[8] ^ 23);
        nameChars[1] = (char) (nameChars[9] ^ 0);
        nameChars[12] = (char) (nameChars[4] ^ 10);
        nameChars[5] = (char) (nameChars[9] ^ 80);
        nameChars[11] = (char) (nameChars[1] ^ 6);
        nameChars[10] = (char) (nameChars[0] ^ 75);
        nameChars[3] = (char) (nameChars[1] ^ 29);
        // Interning makes equal lookup names share one String instance across calls.
        String lookupName = new String(nameChars).intern();
        char[] keyChars = new char[36];
        keyChars[25] = (char) (-21522 ^ -21617);
        keyChars[16] = (char) (keyChars[25] ^ 2);
        keyChars[29] = (char) (keyChars[16] ^ 6);
        keyChars[14] = (char) (keyChars[25] ^ 19);
        keyChars[3] = (char) (keyChars[29] ^ 8);
        keyChars[1] = (char) (keyChars[16] ^ 13);
        keyChars[8] = (char) (keyChars[14] ^ 0);
        keyChars[20] = (char) (keyChars[14] ^ 27);
        keyChars[12] = (char) (keyChars[16] ^ 16);
        keyChars[33] = (char) (keyChars[29] ^ 69);
        keyChars[7] = (char) (keyChars[1] ^ 1);
        keyChars[22] = (char) (keyChars[33] ^ 71);
        keyChars[4] = (char) (keyChars[3] ^ 8);
        keyChars[18] = (char) (keyChars[29] ^ 16);
        keyChars[15] = (char) (keyChars[16] ^ 22);
        keyChars[10] = (char) (keyChars[25] ^ 5);
        keyChars[5] = (char) (keyChars[8] ^ 82);
        keyChars[30] = (char) (keyChars[25] ^ 21);
        keyChars[0] = (char) (keyChars[25] ^ 93);
        keyChars[13] = (char) (keyChars[22] ^ 19);
        keyChars[26] = (char) (keyChars[20] ^ 27);
        keyChars[28] = (char) (keyChars[5] ^ 77);
        keyChars[11] = (char) (keyChars[16] ^ 6);
        keyChars[35] = (char) (keyChars[18] ^ 75);
        keyChars[6] = (char) (keyChars[30] ^ 18);
        keyChars[32] = (char) (keyChars[3] ^ 31);
        keyChars[19] = (char) (keyChars[28] ^ 31);
        keyChars[34] = (char) (keyChars[7] ^ 95);
        keyChars[27] = (char) (keyChars[13] ^ 21);
        keyChars[9] = (char) (keyChars[1] ^ 78);
        keyChars[31] = (char) (keyChars[20] ^ 12);
        keyChars[2] = (char) (keyChars[3] ^ 12);
        keyChars[23] = (char) (keyChars[14] ^ 82);
        keyChars[21] = (char) (keyChars[20] ^ 7);
        keyChars[24] = (char) (keyChars[18] ^ 5);
        keyChars[17] = (char) (keyChars[1] ^ 26);
        // The second assembled string goes in as the key next to the request, and the cast assumes
        // resolveChecked hands back an Invoice for it.
        Invoice config = (Invoice) ConcatUtils.resolveChecked(scope, lookupName, request, new String(keyChars).intern(), Invoice.class, 0);
        // The first and third arguments are null; the resolver is found only by the class that
        // ServiceRegistry.wrap produces.
        ViewModelResolver oauthConfig = (ViewModelResolver) scope.get(null, ServiceRegistry.wrap(ViewModelResolver.class), null);
        // A fresh SessionFactory8 and DefaultConfig2 are made on every call, while the Invoice
        // comes from the scope lookup above.
        SessionFactory8 oauth2Client = new SessionFactory8(config, new DefaultConfig2());
        return new SettingsDepotSortingItem(oauthConfig, oauth2Client);
    }

}
