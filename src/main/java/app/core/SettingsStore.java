package app.core;

import app.monitor.Bootstrap;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds the depot collaborators and a version preference bound to the settings store. saveEntries
 * and isListed write and read one joined list through preferences.
 */
public final class SettingsStore {

    /**
     * Has exactly one slot, filled once by the static initializer. Index 0 holds the LibraryLoader
     * built from this class, a name and a signature.
     */
    public static final ValueHolder3<Object>[] registry;

    public final SecureStorage preferences;
    public final EntryDao clock;
    public final ItemStore network;
    public final DepotRepository depotRepository;
    public final WatchlistDepotView scheduler;
    public final Logger2 logger;

    public final PreferenceProperty resolver;

    public boolean active;

    public boolean pending;

    public boolean signupEnabled;

    public boolean biometricEnabled;

    public boolean minimalism;

    public final LinkedHashMap cache;

    public boolean verbose;

    public boolean screenIdle;

    public boolean locked;

    public boolean closed;

    static {
        // Runs before any other static setup, so the loader below is only built after Bootstrap
        // has been initialized.
        Bootstrap.ensureInitialized();
        ValueHolder3[] properties = new ValueHolder3[1];
        Class<SettingsStore> owner = SettingsStore.class;
        char[] nameChars = new char[10];
        nameChars[1] = (char) (42658 ^ 42702);
        nameChars[9] = (char) (nameChars[1] ^ 2);
        nameChars[7] = (char) (nameChars[9] ^ 7);
        nameChars[5] = (char) (nameChars[9] ^ 28);
        nameChars[6] = (char) (nameChars[5] ^ 1);
        nameChars[3] = (char) (nameChars[6] ^ 37);
        nameChars[0] = (char) (nameChars[3] ^ 57);
        nameChars[2] = (char) (nameChars[1] ^ 8);
        nameChars[4] = (char) (nameChars[7] ^ 12);
        nameChars[8] = (char) (nameChars[3] ^ 57);
        // Interned so every use shares one String instance for this name.
        String name = new String(nameChars).intern();
        // Built the same way as the name: every slot depends on one assigned before it, starting
        // from index 72.
        char[] signatureChars = new char[73];
        signatureChars[72] = (char) (308 ^ 271);
        signatureChars[22] = (char) (signatureChars[72] ^ 73);
        signatureChars[3] = (char) (signatureChars[72] ^ 116);
        signatureChars[54] = (char) (signatureChars[3] ^ 40);
        signatureChars[35] = (char) (signatureChars[22] ^ 6);
        signatureChars[68] = (char) (signatureChars[54] ^ 20);
        signatureChars[30] = (char) (signatureChars[22] ^ 1);
        signatureChars[36] = (char) (signatureChars[68] ^ 92);
        signatureChars[32] = (char) (signatureChars[54] ^ 2);
        signatureChars[10] = (char) (signatureChars[22] ^ 27);
        signatureChars[52] = (char) (signatureChars[68] ^ 30);
        signatureChars[53] = (char) (signatureChars[52] ^ 4);
        signatureChars[61] = (char) (signatureChars[3] ^ 96);
        signatureChars[8] = (char) (signatureChars[72] ^ 73);
        signatureChars[5] = (char) (signatureChars[32] ^ 1);
        signatureChars[15] = (char) (signatureChars[30] ^ 63);
        signatureChars[57] = (char) (signatureChars[5] ^ 16);
        signatureChars[17] = (char) (signatureChars[32] ^ 0);
        signatureChars[16] = (char) (signatureChars[52] ^ 9);
        signatureChars[21] = (char) (signatureChars[57] ^ 21);
        signatureChars[13] = (char) (signatureChars[10] ^ 65);
        signatureChars[46] = (char) (signatureChars[10] ^ 1);
        signatureChars[27] = (char) (signatureChars[13] ^ 70);
        signatureChars[43] = (char) (signatureChars[16] ^ 1);
        signatureChars[4] = (char) (signatureChars[43] ^ 9);
        signatureChars[12] = (char) (signatureChars[35] ^ 26);
        signatureChars[58] = (char) (signatureChars[4] ^ 5);
        signatureChars[40] = (char) (signatureChars[17] ^ 17);
        signatureChars[6] = (char) (signatureChars[30] ^ 37);
        signatureChars[56] = (char) (signatureChars[46] ^ 9);
        signatureChars[71] = (char) (signatureChars[40] ^ 26);
        signatureChars[23] = (char) (signatureChars[22] ^ 20);
        signatureChars[44] = (char) (signatureChars[23] ^ 73);
        signatureChars[65] = (char) (signatureChars[72] ^ 109);
        signatureChars[59] = (char) (signatureChars[8] ^ 29);
        signatureChars[45] = (char) (signatureChars[56] ^ 18);
        signatureChars[63] = (char) (signatureChars[46] ^ 24);
        signatureChars[31] = (char) (signatureChars[12] ^ 10);
        signatureChars[66] = (char) (signatureChars[53] ^ 12);
        signatureChars[38] = (char) (signatureChars[32] ^ 0);
        signatureChars[48] = (char) (signatureChars[54] ^ 21);
        signatureChars[9] = (char) (signatureChars[45] ^ 0);
        signatureChars[64] = (char) (signatureChars[72] ^ 75);
        signatureChars[2] = (char) (signatureChars[13] ^ 92);
        signatureChars[0] = (char) (signatureChars[48] ^ 21);
        signatureChars[28] = (char) (signatureChars[0] ^ 29);
        signatureChars[60] = (char) (signatureChars[46] ^ 6);
        signatureChars[41] = (char) (signatureChars[52] ^ 24);
        signatureChars[69] = (char) (signatureChars[52] ^ 4);
        signatureChars[7] = (char) (signatureChars[72] ^ 94);
        signatureChars[47] = (char) (signatureChars[21] ^ 0);
        signatureChars[51] = (char) (signatureChars[3] ^ 96);
        signatureChars[67] = (char) (signatureChars[10] ^ 27);
        signatureChars[70] = (char) (signatureChars[16] ^ 11);
        signatureChars[24] = (char) (signatureChars[15] ^ 37);
        signatureChars[55] = (char) (signatureChars[12] ^ 28);
        signatureChars[26] = (char) (signatureChars[59] ^ 14);
        signatureChars[62] = (char) (signatureChars[23] ^ 39);
        signatureChars[33] = (char) (signatureChars[44] ^ 95);
        signatureChars[14] = (char) (signatureChars[54] ^ 78);
        signatureChars[11] = (char) (signatureChars[53] ^ 6);
        signatureChars[39] = (char) (signatureChars[55] ^ 19);
        signatureChars[37] = (char) (signatureChars[11] ^ 9);
        signatureChars[25] = (char) (signatureChars[54] ^ 9);
        signatureChars[19] = (char) (signatureChars[14] ^ 90);
        signatureChars[18] = (char) (signatureChars[58] ^ 70);
        signatureChars[34] = (char) (signatureChars[28] ^ 21);
        signatureChars[29] = (char) (signatureChars[68] ^ 92);
        signatureChars[1] = (char) (signatureChars[72] ^ 94);
        signatureChars[50] = (char) (signatureChars[22] ^ 22);
        signatureChars[20] = (char) (signatureChars[25] ^ 26);
        signatureChars[42] = (char) (signatureChars[34] ^ 29);
        signatureChars[49] = (char) (signatureChars[69] ^ 12);
        String signature = new String(signatureChars).intern();
        LibraryLoader reference = new LibraryLoader(owner, name, signature);
        // getClass() throws NullPointerException if ServiceRegistry.factory is null. That aborts
        // class initialization before registry is ever assigned.
        ServiceRegistry.factory.getClass();
        properties[0] = reference;
        // Assigned only after slot 0 is filled, so registry never holds an empty slot.
        registry = properties;
    }

    /**
     * settingsStore is not kept as a field. It only reaches the resolver through ServiceProvider.
     */
    public SettingsStore(SecureStorage preferences, EntryDao clock, ItemStore network, DepotRepository depotRepository, WatchlistDepotView scheduler, SettingsStore3 settingsStore, Logger2 logger) {
        this.preferences = preferences;
        this.clock = clock;
        this.network = network;
        this.depotRepository = depotRepository;
        this.scheduler = scheduler;
        this.logger = logger;
        // Key for the resolver. As elsewhere, each slot is derived from one set earlier, so the
        // order is fixed.
        char[] keyChars = new char[27];
        keyChars[13] = (char) (50843 ^ 50910);
        keyChars[8] = (char) (keyChars[13] ^ 6);
        keyChars[25] = (char) (keyChars[13] ^ 10);
        keyChars[23] = (char) (keyChars[13] ^ 22);
        keyChars[21] = (char) (keyChars[8] ^ 6);
        keyChars[5] = (char) (keyChars[23] ^ 1);
        keyChars[1] = (char) (keyChars[23] ^ 1);
        keyChars[24] = (char) (keyChars[13] ^ 12);
        keyChars[2] = (char) (keyChars[24] ^ 12);
        keyChars[26] = (char) (keyChars[2] ^ 11);
        keyChars[14] = (char) (keyChars[25] ^ 22);
        keyChars[7] = (char) (keyChars[25] ^ 1);
        keyChars[10] = (char) (keyChars[26] ^ 29);
        keyChars[4] = (char) (keyChars[2] ^ 0);
        keyChars[16] = (char) (keyChars[2] ^ 4);
        keyChars[6] = (char) (keyChars[4] ^ 0);
        keyChars[0] = (char) (keyChars[14] ^ 9);
        keyChars[15] = (char) (keyChars[7] ^ 17);
        keyChars[12] = (char) (keyChars[1] ^ 25);
        keyChars[11] = (char) (keyChars[7] ^ 17);
        keyChars[22] = (char) (keyChars[23] ^ 1);
        keyChars[17] = (char) (keyChars[6] ^ 21);
        keyChars[20] = (char) (keyChars[1] ^ 4);
        keyChars[19] = (char) (keyChars[0] ^ 15);
        keyChars[18] = (char) (keyChars[5] ^ 2);
        keyChars[3] = (char) (keyChars[6] ^ 3);
        keyChars[9] = (char) (keyChars[21] ^ 0);
        String key = new String(keyChars).intern();
        // The default comes from ClientProvider and reads go through AccessCheckHandler
        // (getOrCompute). Writes go through RemoveHandler (setValue), and the store is supplied by
        // ServiceProvider on demand.
        this.resolver = new PreferenceProperty<>(
                ClientProvider.INSTANCE,
                AccessCheckHandler.INSTANCE,
                RemoveHandler.INSTANCE,
                key,
                ServiceRegistry.wrap(Version.class),
                new ServiceProvider(settingsStore)
        );
        // Starts empty. LinkedHashMap keeps insertion order for iteration.
        this.cache = new LinkedHashMap<>();
    }

    /**
     * Stores the given entries as one joined value.
     */
    public final void saveEntries(List<String> entries) {
        // isListed splits on the same single character. An entry that contains it would be read
        // back as several values.
        char[] separatorChars = new char[1];
        separatorChars[0] = (char) (5161 ^ 5172);
        // Entries are joined in list order with that separator between them.
        String joined = ListUtils.join(entries, new String(separatorChars).intern(), null, null, null, 62);
        // Slots are derived in order from index 9.
        char[] keyChars = new char[31];
        keyChars[9] = (char) (9278 ^ 9322);
        keyChars[4] = (char) (keyChars[9] ^ 25);
        keyChars[25] = (char) (keyChars[4] ^ 0);
        keyChars[7] = (char) (keyChars[9] ^ 6);
        keyChars[20] = (char) (keyChars[7] ^ 13);
        keyChars[24] = (char) (keyChars[9] ^ 11);
        keyChars[16] = (char) (keyChars[20] ^ 27);
        keyChars[19] = (char) (keyChars[7] ^ 23);
        keyChars[21] = (char) (keyChars[24] ^ 11);
        keyChars[3] = (char) (keyChars[4] ^ 18);
        keyChars[12] = (char) (keyChars[9] ^ 26);
        keyChars[28] = (char) (keyChars[19] ^ 13);
        keyChars[30] = (char) (keyChars[20] ^ 27);
        keyChars[17] = (char) (keyChars[16] ^ 5);
        keyChars[26] = (char) (keyChars[30] ^ 1);
        keyChars[14] = (char) (keyChars[24] ^ 10);
        keyChars[0] = (char) (keyChars[19] ^ 14);
        keyChars[2] = (char) (keyChars[30] ^ 29);
        keyChars[22] = (char) (keyChars[17] ^ 0);
        keyChars[13] = (char) (keyChars[20] ^ 0);
        keyChars[18] = (char) (keyChars[2] ^ 13);
        keyChars[8] = (char) (keyChars[24] ^ 30);
        keyChars[6] = (char) (keyChars[24] ^ 24);
        keyChars[23] = (char) (keyChars[28] ^ 6);
        keyChars[10] = (char) (keyChars[12] ^ 7);
        keyChars[11] = (char) (keyChars[18] ^ 27);
        keyChars[15] = (char) (keyChars[18] ^ 4);
        keyChars[1] = (char) (keyChars[3] ^ 26);
        keyChars[5] = (char) (keyChars[26] ^ 12);
        keyChars[27] = (char) (keyChars[7] ^ 6);
        keyChars[29] = (char) (keyChars[14] ^ 26);
        // The joined string is passed to preferences under the key built above. It replaces the
        // whole list in one call, not entry by entry.
        try {
        this.preferences.verifyPassword(new String(keyChars).intern(), joined);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns true if the entry's id is among the stored values.
     */
    public final boolean isListed(Node pd) {
        char[] paramChars = new char[14];
        paramChars[13] = (char) (46285 ^ 46248);
        paramChars[4] = (char) (paramChars[13] ^ 22);
        paramChars[5] = (char) (paramChars[4] ^ 0);
        paramChars[7] = (char) (paramChars[4] ^ 28);
        paramChars[10] = (char) (paramChars[7] ^ 11);
        paramChars[2] = (char) (paramChars[13] ^ 6);
        paramChars[6] = (char) (paramChars[5] ^ 39);
        paramChars[9] = (char) (paramChars[6] ^ 36);
        paramChars[12] = (char) (paramChars[9] ^ 4);
        paramChars[1] = (char) (paramChars[2] ^ 0);
        paramChars[8] = (char) (paramChars[6] ^ 1);
        paramChars[0] = (char) (paramChars[2] ^ 2);
        paramChars[3] = (char) (paramChars[12] ^ 17);
        paramChars[11] = (char) (paramChars[5] ^ 18);
        // A null pd fails here, before storage is read.
        Checks.requireNonNullParam(pd, new String(paramChars).intern());
        // Slots are derived in order from index 16.
        char[] keyChars = new char[31];
        keyChars[16] = (char) (7876 ^ 7808);
        keyChars[27] = (char) (keyChars[16] ^ 16);
        keyChars[5] = (char) (keyChars[27] ^ 29);
        keyChars[13] = (char) (keyChars[16] ^ 27);
        keyChars[1] = (char) (keyChars[13] ^ 26);
        keyChars[30] = (char) (keyChars[5] ^ 13);
        keyChars[3] = (char) (keyChars[1] ^ 26);
        keyChars[24] = (char) (keyChars[3] ^ 0);
        keyChars[8] = (char) (keyChars[27] ^ 21);
        keyChars[29] = (char) (keyChars[30] ^ 11);
        keyChars[0] = (char) (keyChars[8] ^ 10);
        keyChars[6] = (char) (keyChars[5] ^ 14);
        keyChars[18] = (char) (keyChars[5] ^ 29);
        keyChars[11] = (char) (keyChars[27] ^ 27);
        keyChars[17] = (char) (keyChars[3] ^ 30);
        keyChars[7] = (char) (keyChars[5] ^ 27);
        keyChars[20] = (char) (keyChars[18] ^ 11);
        keyChars[14] = (char) (keyChars[30] ^ 17);
        keyChars[19] = (char) (keyChars[24] ^ 26);
        keyChars[10] = (char) (keyChars[13] ^ 22);
        keyChars[28] = (char) (keyChars[13] ^ 23);
        keyChars[12] = (char) (keyChars[28] ^ 6);
        keyChars[15] = (char) (keyChars[7] ^ 2);
        keyChars[25] = (char) (keyChars[10] ^ 4);
        keyChars[26] = (char) (keyChars[3] ^ 26);
        keyChars[22] = (char) (keyChars[30] ^ 5);
        keyChars[2] = (char) (keyChars[28] ^ 17);
        keyChars[23] = (char) (keyChars[3] ^ 17);
        keyChars[4] = (char) (keyChars[12] ^ 3);
        keyChars[9] = (char) (keyChars[16] ^ 16);
        keyChars[21] = (char) (keyChars[28] ^ 28);
        String key = new String(keyChars).intern();
        // Holds whatever saveEntries last passed under its key.
        String stored;
        try {
        stored = this.preferences.readValue(key);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        char[] delimiterChars = new char[1];
        delimiterChars[0] = (char) (16060 ^ 16033);
        // Converting the split to a set drops duplicate entries. The id is compared as its
        // String.valueOf text, so it matches only exact, unpadded entries: id 7 matches "7"
        // but not "07".
        return ListUtils.toSet(StringUtils.split(stored, new String[]{new String(delimiterChars).intern()}, false, 0)).contains(String.valueOf(pd.id));
    }

    /**
     * True when the account the invoice belongs to is among the stored values, as isListed.
     */
    public final boolean isEnabled(Invoice invoice) {
        return isListed(new Node(invoice.total, "", null, null, null, 0));
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
