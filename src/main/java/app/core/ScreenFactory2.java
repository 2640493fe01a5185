/*
 * Builds RegisterNewDeviceRequest objects from seven collaborators held in final fields and three
 * per-call arguments. The constructor only stores the references. Each create call checks two of
 * its arguments, naming each check with text built by XOR chains in the two private helpers, then
 * passes every field and argument into a new request. The fields are never reassigned, so every
 * request from one factory shares the same collaborator instances.
 */
package app.core;

public final class ScreenFactory2 {
    public final SessionManager2 settings;
    public final DataSource2 accounts;
    public final DepotRepository clock;
    public final AppContextProvider tracker;
    public final ActionFactory messages;
    public final ServiceTriple session;
    public final EntryStore3 cache;

    /**
     * Stores each reference as given, with no null checks, so a null here only shows up inside the
     * request that receives it.
     */
    public ScreenFactory2(SessionManager2 settings, DataSource2 accounts, DepotRepository clock, 
                         AppContextProvider tracker, ActionFactory messages, 
                         ServiceTriple session, EntryStore3 cache) {
        this.settings = settings;
        this.accounts = accounts;
        this.clock = clock;
        this.tracker = tracker;
        this.messages = messages;
        this.session = session;
        this.cache = cache;
    }

    /**
     * Fills all 25 slots of a fresh array, each from an earlier slot by XOR, so the statements
     * must keep this order: a slot read before it is written would still be zero.
     */
    private static char[] buildKeyChars(int offset) {
        char[] chars = new char[25];
        // The seed slot XORs a fixed constant with offset, and the char cast keeps only the low 16
        // bits, so the result depends on the low half of offset.
        chars[2] = (char) (0xffff821d ^ offset);
        chars[10] = (char) (chars[2] ^ 2);
        chars[11] = (char) (chars[2] ^ 42);
        chars[16] = (char) (chars[10] ^ 11);
        chars[1] = (char) (chars[16] ^ 14);
        chars[6] = (char) (chars[10] ^ 9);
        chars[23] = (char) (chars[1] ^ 10);
        chars[22] = (char) (chars[2] ^ 15);
        chars[3] = (char) (chars[1] ^ 29);
        chars[24] = (char) (chars[10] ^ 7);
        chars[19] = (char) (chars[1] ^ 5);
        chars[4] = (char) (chars[19] ^ 31);
        chars[15] = (char) (chars[11] ^ 43);
        chars[8] = (char) (chars[11] ^ 42);
        chars[17] = (char) (chars[1] ^ 42);
        chars[21] = (char) (chars[3] ^ 22);
        chars[12] = (char) (chars[16] ^ 14);
        chars[9] = (char) (chars[3] ^ 17);
        chars[20] = (char) (chars[12] ^ 5);
        chars[13] = (char) (chars[11] ^ 37);
        chars[18] = (char) (chars[4] ^ 18);
        chars[7] = (char) (chars[9] ^ 23);
        chars[14] = (char) (chars[19] ^ 0);
        chars[0] = (char) (chars[11] ^ 34);
        chars[5] = (char) (chars[6] ^ 46);
        return chars;
    }
    /**
     * Same scheme as buildKeyChars, filling all 22 slots from one seed at slot 20, each later slot
     * derived from one already set.
     */
    private static char[] buildTagChars(int offset) {
        char[] chars = new char[22];
        chars[20] = (char) (0xffff9dae ^ offset);
        chars[6] = (char) (chars[20] ^ 17);
        chars[14] = (char) (chars[20] ^ 32);
        chars[0] = (char) (chars[6] ^ 2);
        chars[13] = (char) (chars[20] ^ 4);
        chars[10] = (char) (chars[20] ^ 2);
        chars[8] = (char) (chars[14] ^ 7);
        chars[9] = (char) (chars[6] ^ 27);
        chars[15] = (char) (chars[8] ^ 37);
        chars[11] = (char) (chars[13] ^ 11);
        chars[17] = (char) (chars[0] ^ 28);
        chars[4] = (char) (chars[17] ^ 27);
        chars[18] = (char) (chars[17] ^ 14);
        chars[16] = (char) (chars[15] ^ 13);
        chars[12] = (char) (chars[14] ^ 44);
        chars[2] = (char) (chars[9] ^ 26);
        chars[5] = (char) (chars[0] ^ 31);
        chars[7] = (char) (chars[10] ^ 5);
        chars[19] = (char) (chars[8] ^ 37);
        chars[1] = (char) (chars[7] ^ 5);
        chars[3] = (char) (chars[1] ^ 18);
        chars[21] = (char) (chars[17] ^ 7);
        return chars;
    }

    public final RegisterNewDeviceRequest create(CallbackReceiver deviceRequest, ConfigCallback deviceInfo, ResultListener3 dialogHandler) {
        // Constant arithmetic giving 987005555 (1363549396 - 376543749 = 987005647, minus 92),
        // which seeds buildKeyChars.
        int buildOffset1 = 1363549396 - 376543749 - 92;
        char[] keyChars1 = buildKeyChars(buildOffset1);
        // The built text is interned, so repeated calls hand Checks.requireNonNullParam the pooled
        // String instance rather than a new copy.
        Checks.requireNonNullParam(deviceRequest, new String(keyChars1).intern());
        
        // Subtracting a negative adds it: 569262368 + 1488280844 - 95 = 2057543117, which stays
        // below Integer.MAX_VALUE, so nothing wraps.
        int buildOffset2 = 569262368 - -1488280844 - 95;
        char[] tagChars = buildTagChars(buildOffset2);
        // Only deviceRequest and dialogHandler go through this check, and deviceInfo is passed on
        // unchecked.
        Checks.requireNonNullParam(dialogHandler, new String(tagChars).intern());

        SessionManager2 session = this.settings;
        DataSource2 accounts = this.accounts;
        DepotRepository clock = this.clock;
        AppContextProvider tracker = this.tracker;
        ServiceTriple services = this.session;
        ActionFactory messages = this.messages;
        EntryStore3 cache = this.cache;
        // The argument order differs from the field order: the call arguments come after tracker,
        // and messages follows the session field, so a change to the request constructor must keep
        // these positions aligned.
        return new RegisterNewDeviceRequest(session, accounts, clock, tracker, deviceRequest, dialogHandler, deviceInfo, services, messages, cache);
    }
}
