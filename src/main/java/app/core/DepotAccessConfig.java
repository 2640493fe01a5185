/*
 * Immutable value object that bundles an access type, a Node, a TagPair, a DepotRepository, an
 * EntryStore3 and a SettingsStore. Both constructors end in the six-argument one. That constructor
 * passes every argument, paired with its own name string, to h62.f before any field is assigned.
 * equals and hashCode both cover all six fields in the same order, so objects that compare equal
 * also hash equal. toString joins fixed text pieces with each field value in declaration order.
 */
package app.core;

public final class DepotAccessConfig {
    public final TaskType accessType;

    public final Node depotId;

    public final TagPair settings;

    /**
     * Typed as DepotRepository despite the field name; equals, hashCode and toString treat it like
     * the other five fields.
     */
    public final DepotRepository credentials;

    public final EntryStore3 timeouts;

    public final SettingsStore locale;

    /**
     * Supplies the settings slot from TagPair.EMPTY.getValue(), cast to TagPair, and delegates, so
     * this default value passes through the same h62.f step as a caller-given one.
     */
    public DepotAccessConfig(TaskType accessType, Node node, DepotRepository depotRepository, EntryStore3 entryStore3, SettingsStore settingsStore) {
        this(accessType, node, (TagPair) TagPair.EMPTY.getValue(), depotRepository, entryStore3, settingsStore);
    }

    /**
     * Handles the arguments in a fixed order: accessType, depotId, settings, credentials,
     * timeouts, then locale. For each one it fills a char array, interns it into a name string and
     * calls h62.f with the argument and that name. Fields are assigned only after all six calls,
     * so if any call throws, no object is produced.
     */
    public DepotAccessConfig(TaskType accessType, Node depotId, TagPair settings, DepotRepository credentials, EntryStore3 timeouts, SettingsStore locale) {
        // The array length sets the name string's length. One slot is seeded from an XOR of two
        // constants, and every other slot is an XOR of an already-filled slot with a small
        // constant. The statement order must keep every source slot filled before it is read;
        // otherwise a slot reads as 0 and the string changes.
        char[] cArr = new char[11];
        cArr[7] = (char) (0x2a2b ^ 0x2a7f);
        cArr[6] = (char) (cArr[7] ^ 0x20);
        cArr[3] = (char) (cArr[6] ^ 1);
        cArr[9] = (char) (cArr[6] ^ 4);
        cArr[2] = (char) (cArr[3] ^ 4);
        cArr[8] = (char) (cArr[7] ^ 0x2d);
        cArr[5] = (char) (cArr[3] ^ 6);
        cArr[0] = (char) (cArr[7] ^ 0x26);
        cArr[4] = (char) (cArr[6] ^ 0x11);
        cArr[10] = (char) (cArr[9] ^ 0x15);
        cArr[1] = (char) (cArr[7] ^ 0x31);
        // The interned string is the name paired with accessType in the h62.f call; each block
        // below repeats the pattern for the next argument.
        h62.f(accessType, new String(cArr).intern());
        cArr = new char[11];
        cArr[9] = (char) (0x61f4 ^ 0x6187);
        cArr[6] = (char) (cArr[9] ^ 0x10);
        cArr[1] = (char) (cArr[6] ^ 6);
        cArr[8] = (char) (cArr[9] ^ 0x16);
        cArr[7] = (char) (cArr[6] ^ 0);
        cArr[10] = (char) (cArr[9] ^ 0);
        cArr[0] = (char) (cArr[10] ^ 0x17);
        cArr[2] = (char) (cArr[9] ^ 3);
        cArr[4] = (char) (cArr[9] ^ 7);
        cArr[5] = (char) (cArr[4] ^ 0x35);
        cArr[3] = (char) (cArr[1] ^ 0xa);
        // Same pattern for depotId, with its own seed and an 11-char name.
        h62.f(depotId, new String(cArr).intern());
        cArr = new char[13];
        cArr[11] = (char) (0x42ed ^ 0x4299);
        cArr[0] = (char) (cArr[11] ^ 0x1d);
        cArr[3] = (char) (cArr[11] ^ 0);
        cArr[2] = (char) (cArr[0] ^ 0x1a);
        cArr[12] = (char) (cArr[2] ^ 0x12);
        cArr[8] = (char) (cArr[2] ^ 0x16);
        cArr[9] = (char) (cArr[12] ^ 0x25);
        cArr[5] = (char) (cArr[9] ^ 0x30);
        cArr[4] = (char) (cArr[5] ^ 0x1d);
        cArr[10] = (char) (cArr[11] ^ 0x15);
        cArr[7] = (char) (cArr[12] ^ 0x15);
        cArr[1] = (char) (cArr[8] ^ 0xb);
        cArr[6] = (char) (cArr[5] ^ 1);
        // Same pattern for settings, with a 13-char name; after the five-argument constructor this
        // is the TagPair.EMPTY value.
        h62.f(settings, new String(cArr).intern());
        cArr = new char[12];
        cArr[0] = (char) (0xffffe5af ^ 0xffffe5cb);
        cArr[4] = (char) (cArr[0] ^ 0x10);
        cArr[6] = (char) (cArr[4] ^ 0x11);
        cArr[2] = (char) (cArr[0] ^ 0x14);
        cArr[9] = (char) (cArr[6] ^ 0xc);
        cArr[1] = (char) (cArr[9] ^ 0xc);
        cArr[5] = (char) (cArr[2] ^ 0x23);
        cArr[7] = (char) (cArr[4] ^ 6);
        cArr[8] = (char) (cArr[0] ^ 0x12);
        cArr[11] = (char) (cArr[7] ^ 0x17);
        cArr[3] = (char) (cArr[7] ^ 0x1d);
        cArr[10] = (char) (cArr[6] ^ 6);
        // Same pattern for the value stored as credentials, with a 12-char name.
        h62.f(credentials, new String(cArr).intern());
        cArr = new char[15];
        cArr[0] = (char) (0x315b ^ 0x312b);
        cArr[11] = (char) (cArr[0] ^ 6);
        cArr[3] = (char) (cArr[11] ^ 5);
        cArr[5] = (char) (cArr[0] ^ 0x1f);
        cArr[1] = (char) (cArr[0] ^ 0x11);
        cArr[9] = (char) (cArr[5] ^ 0xa);
        cArr[7] = (char) (cArr[0] ^ 0x14);
        cArr[12] = (char) (cArr[11] ^ 0x1f);
        cArr[14] = (char) (cArr[0] ^ 0x15);
        cArr[10] = (char) (cArr[11] ^ 4);
        cArr[4] = (char) (cArr[14] ^ 0x12);
        cArr[2] = (char) (cArr[3] ^ 0);
        cArr[6] = (char) (cArr[7] ^ 0x16);
        cArr[8] = (char) (cArr[1] ^ 0x32);
        cArr[13] = (char) (cArr[8] ^ 0x30);
        // Same pattern for timeouts, with a 15-char name.
        h62.f(timeouts, new String(cArr).intern());
        cArr = new char[16];
        cArr[3] = (char) (0x69c8 ^ 0x69ba);
        cArr[12] = (char) (cArr[3] ^ 4);
        cArr[14] = (char) (cArr[12] ^ 0x15);
        cArr[5] = (char) (cArr[3] ^ 6);
        cArr[2] = (char) (cArr[14] ^ 4);
        cArr[10] = (char) (cArr[5] ^ 0x11);
        cArr[0] = (char) (cArr[2] ^ 0xa);
        cArr[15] = (char) (cArr[12] ^ 0x13);
        cArr[13] = (char) (cArr[10] ^ 0xc);
        cArr[8] = (char) (cArr[5] ^ 0x1a);
        cArr[4] = (char) (cArr[12] ^ 0x17);
        cArr[6] = (char) (cArr[0] ^ 4);
        cArr[1] = (char) (cArr[13] ^ 0);
        cArr[9] = (char) (cArr[10] ^ 0x36);
        cArr[7] = (char) (cArr[15] ^ 0xa);
        cArr[11] = (char) (cArr[3] ^ 0);
        // Last h62.f call, for locale, with a 16-char name; every argument has now been handled
        // once.
        h62.f(locale, new String(cArr).intern());
        // Assignment comes after all h62.f calls, so a constructed object only holds values that
        // passed through them.
        this.accessType = accessType;
        this.depotId = depotId;
        this.settings = settings;
        this.credentials = credentials;
        this.timeouts = timeouts;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepotAccessConfig)) {
            return false;
        }
        DepotAccessConfig depotAccessConfig = (DepotAccessConfig) obj;
        // accessType is compared by reference rather than through equals(), unlike the other five
        // fields, which go through h62.a.
        if (this.accessType != depotAccessConfig.accessType) {
            return false;
        }
        if (!h62.a(this.depotId, depotAccessConfig.depotId)) {
            return false;
        }
        if (!h62.a(this.settings, depotAccessConfig.settings)) {
            return false;
        }
        if (!h62.a(this.credentials, depotAccessConfig.credentials)) {
            return false;
        }
        if (!h62.a(this.timeouts, depotAccessConfig.timeouts)) {
            return false;
        }
        if (!h62.a(this.locale, depotAccessConfig.locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is dereferenced directly, so a null field would throw NullPointerException
        // here even though equals does not dereference fields itself.
        int hashCode = this.accessType.hashCode() * 31;
        Node node = this.depotId;
        int hashCode2 = (node.hashCode() + hashCode) * 31;
        TagPair tagPair = this.settings;
        int hashCode3 = (tagPair.hashCode() + hashCode2) * 31;
        DepotRepository accessorCredentials = this.credentials;
        int hashCode4 = (accessorCredentials.hashCode() + hashCode3) * 31;
        EntryStore3 entryStore3 = this.timeouts;
        int hashCode5 = (entryStore3.hashCode() + hashCode4) * 31;
        SettingsStore settingsStore = this.locale;
        return settingsStore.hashCode() + hashCode5;
    }

    @Override
    public final String toString() {
        // The prefix string is built by the same XOR slot scheme as in the constructor, with 45
        // slots.
        char[] cArr = new char[45];
        cArr[44] = (char) (0x64a8 ^ 0x6495);
        cArr[10] = (char) (cArr[44] ^ 0x51);
        cArr[1] = (char) (cArr[10] ^ 5);
        cArr[32] = (char) (cArr[1] ^ 0x41);
        cArr[11] = (char) (cArr[1] ^ 0x2a);
        cArr[28] = (char) (cArr[11] ^ 7);
        cArr[36] = (char) (cArr[44] ^ 0x48);
        cArr[13] = (char) (cArr[44] ^ 0x51);
        cArr[20] = (char) (cArr[11] ^ 0x2a);
        cArr[6] = (char) (cArr[44] ^ 0x58);
        cArr[31] = (char) (cArr[13] ^ 0xd);
        cArr[43] = (char) (cArr[20] ^ 0xc);
        cArr[22] = (char) (cArr[13] ^ 0);
        cArr[14] = (char) (cArr[1] ^ 5);
        cArr[23] = (char) (cArr[28] ^ 0x2b);
        cArr[12] = (char) (cArr[36] ^ 0x14);
        cArr[35] = (char) (cArr[13] ^ 0x1d);
        cArr[18] = (char) (cArr[22] ^ 7);
        cArr[25] = (char) (cArr[18] ^ 0x2a);
        cArr[33] = (char) (cArr[43] ^ 0x17);
        cArr[39] = (char) (cArr[13] ^ 0x18);
        cArr[30] = (char) (cArr[31] ^ 0x15);
        cArr[42] = (char) (cArr[44] ^ 0x4d);
        cArr[5] = (char) (cArr[10] ^ 0x27);
        cArr[19] = (char) (cArr[30] ^ 0x30);
        cArr[41] = (char) (cArr[20] ^ 0x10);
        cArr[15] = (char) (cArr[20] ^ 0xb);
        cArr[26] = (char) (cArr[20] ^ 0x19);
        cArr[37] = (char) (cArr[12] ^ 4);
        cArr[3] = (char) (cArr[41] ^ 0xd);
        cArr[29] = (char) (cArr[26] ^ 0x11);
        cArr[4] = (char) (cArr[31] ^ 0x12);
        cArr[0] = (char) (cArr[19] ^ 2);
        cArr[7] = (char) (cArr[31] ^ 0x13);
        cArr[8] = (char) (cArr[7] ^ 0x1c);
        cArr[9] = (char) (cArr[33] ^ 0x17);
        cArr[16] = (char) (cArr[25] ^ 0x20);
        cArr[40] = (char) (cArr[29] ^ 0x35);
        cArr[2] = (char) (cArr[12] ^ 0xf);
        cArr[34] = (char) (cArr[2] ^ 0xb);
        cArr[27] = (char) (cArr[35] ^ 1);
        cArr[38] = (char) (cArr[12] ^ 0x12);
        cArr[24] = (char) (cArr[1] ^ 0xe);
        cArr[21] = (char) (cArr[3] ^ 0x15);
        cArr[17] = (char) (cArr[27] ^ 0x13);
        String str = new String(cArr).intern();
        StringBuilder sb = new StringBuilder(str);
        sb = sb.append(this.accessType);
        // Separator placed between the accessType and depotId values.
        cArr = new char[14];
        cArr[12] = (char) (0x371a ^ 0x3769);
        cArr[3] = (char) (cArr[12] ^ 0x16);
        cArr[8] = (char) (cArr[12] ^ 0x10);
        cArr[5] = (char) (cArr[8] ^ 0xc);
        cArr[1] = (char) (cArr[3] ^ 0x45);
        cArr[9] = (char) (cArr[1] ^ 0x43);
        cArr[13] = (char) (cArr[8] ^ 0x5e);
        cArr[0] = (char) (cArr[13] ^ 0x11);
        cArr[6] = (char) (cArr[13] ^ 0x49);
        cArr[4] = (char) (cArr[12] ^ 3);
        cArr[11] = (char) (cArr[6] ^ 7);
        cArr[2] = (char) (cArr[12] ^ 0x17);
        cArr[10] = (char) (cArr[12] ^ 0x16);
        cArr[7] = (char) (cArr[1] ^ 0x61);
        sb = sb.append(new String(cArr).intern());
        sb = sb.append(this.depotId);
        // Separator placed before the settings value.
        cArr = new char[16];
        cArr[7] = (char) (0xfffffe16 ^ 0xfffffe62);
        cArr[5] = (char) (cArr[7] ^ 0);
        cArr[12] = (char) (cArr[5] ^ 0x15);
        cArr[15] = (char) (cArr[5] ^ 0x49);
        cArr[9] = (char) (cArr[12] ^ 0x15);
        cArr[13] = (char) (cArr[5] ^ 0);
        cArr[3] = (char) (cArr[13] ^ 0x1a);
        cArr[6] = (char) (cArr[5] ^ 0x1d);
        cArr[2] = (char) (cArr[3] ^ 7);
        cArr[1] = (char) (cArr[12] ^ 0x41);
        cArr[4] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[7] ^ 0x58);
        cArr[8] = (char) (cArr[9] ^ 1);
        cArr[14] = (char) (cArr[9] ^ 0x15);
        cArr[10] = (char) (cArr[0] ^ 0x49);
        cArr[11] = (char) (cArr[5] ^ 0x30);
        sb = sb.append(new String(cArr).intern());
        sb = sb.append(this.settings);
        // Separator placed before the credentials value.
        cArr = new char[15];
        cArr[5] = (char) (0xffffc168 ^ 0xffffc107);
        cArr[2] = (char) (cArr[5] ^ 0xb);
        cArr[3] = (char) (cArr[5] ^ 0xa);
        cArr[0] = (char) (cArr[5] ^ 0x43);
        cArr[9] = (char) (cArr[3] ^ 0x17);
        cArr[14] = (char) (cArr[3] ^ 0x58);
        cArr[13] = (char) (cArr[2] ^ 1);
        cArr[10] = (char) (cArr[5] ^ 0x19);
        cArr[7] = (char) (cArr[10] ^ 0x25);
        cArr[8] = (char) (cArr[7] ^ 0x36);
        cArr[1] = (char) (cArr[14] ^ 0x1d);
        cArr[4] = (char) (cArr[5] ^ 0x1f);
        cArr[12] = (char) (cArr[7] ^ 0x30);
        cArr[6] = (char) (cArr[2] ^ 0x10);
        cArr[11] = (char) (cArr[4] ^ 0x19);
        sb = sb.append(new String(cArr).intern());
        sb = sb.append(this.credentials);
        // Separator placed before the timeouts value.
        cArr = new char[18];
        cArr[4] = (char) (0x37bd ^ 0x37ce);
        cArr[5] = (char) (cArr[4] ^ 0);
        cArr[6] = (char) (cArr[4] ^ 4);
        cArr[3] = (char) (cArr[4] ^ 0x12);
        cArr[16] = (char) (cArr[5] ^ 0x16);
        cArr[10] = (char) (cArr[3] ^ 0x32);
        cArr[17] = (char) (cArr[16] ^ 0x58);
        cArr[0] = (char) (cArr[5] ^ 0x5f);
        cArr[7] = (char) (cArr[0] ^ 0x43);
        cArr[9] = (char) (cArr[0] ^ 0x48);
        cArr[11] = (char) (cArr[0] ^ 0x49);
        cArr[14] = (char) (cArr[9] ^ 0xd);
        cArr[8] = (char) (cArr[9] ^ 0x16);
        cArr[1] = (char) (cArr[0] ^ 0xc);
        cArr[13] = (char) (cArr[6] ^ 1);
        cArr[2] = (char) (cArr[14] ^ 0x19);
        cArr[15] = (char) (cArr[4] ^ 0x10);
        cArr[12] = (char) (cArr[16] ^ 0x17);
        sb = sb.append(new String(cArr).intern());
        sb = sb.append(this.timeouts);
        // Separator placed before the locale value, the last field printed.
        cArr = new char[19];
        cArr[18] = (char) (0xffff862a ^ 0xffff8617);
        cArr[11] = (char) (cArr[18] ^ 0x6e);
        cArr[1] = (char) (cArr[11] ^ 0x73);
        cArr[5] = (char) (cArr[11] ^ 0x21);
        cArr[9] = (char) (cArr[11] ^ 0x3c);
        cArr[16] = (char) (cArr[1] ^ 0x43);
        cArr[6] = (char) (cArr[18] ^ 0x5c);
        cArr[13] = (char) (cArr[9] ^ 0x1d);
        cArr[14] = (char) (cArr[9] ^ 0x19);
        cArr[0] = (char) (cArr[1] ^ 0xc);
        cArr[12] = (char) (cArr[5] ^ 0x17);
        cArr[17] = (char) (cArr[14] ^ 0x13);
        cArr[3] = (char) (cArr[18] ^ 0x54);
        cArr[2] = (char) (cArr[13] ^ 0x1f);
        cArr[15] = (char) (cArr[11] ^ 0x3a);
        cArr[8] = (char) (cArr[18] ^ 0x54);
        cArr[10] = (char) (cArr[15] ^ 7);
        cArr[7] = (char) (cArr[18] ^ 0x49);
        cArr[4] = (char) (cArr[3] ^ 0xe);
        sb = sb.append(new String(cArr).intern());
        sb = sb.append(this.locale);
        // A single closing char ends the text after locale.
        cArr = new char[1];
        cArr[0] = (char) (0x7342 ^ 0x736b);
        return sb.append(new String(cArr).intern()).toString();
    }
}
