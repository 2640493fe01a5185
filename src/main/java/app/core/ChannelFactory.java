package app.core;

import java.util.List;

/**
 * Checks and requests two fixed string sets through transport, and builds a DownloadReceiver from
 * settings and listener.
 */
public final class ChannelFactory implements Gateway {

    /**
     * Set once in the constructor without null checks. load checks settings and listener on each
     * call, and transport is never checked.
     */
    public final AuthSource transport;
    public final AppContextProvider settings;
    public final DualServiceProvider listener;

    public ChannelFactory(AuthSource transport, AppContextProvider settings, DualServiceProvider listener) {
        this.transport = transport;
        this.settings = settings;
        this.listener = listener;
    }

    /**
     * Every entry is cs[15] XORed with fixed constants, so changing the key by XOR d changes all
     * 40 chars by XOR d. Only the low 16 bits of key survive the char cast. Keys that differ only
     * above bit 15 give identical arrays.
     */
    private char[] unscrambleA(int key) {
        char[] cs = new char[40];
        cs[15] = (char) (0xffffe6d0 ^ key);
        cs[4] = (char) (cs[15] ^ 6);
        cs[1] = (char) (cs[15] ^ 7);
        cs[16] = (char) (cs[15] ^ 6);
        cs[20] = (char) (cs[4] ^ 0x2a);
        cs[39] = (char) (cs[15] ^ 0x2c);
        cs[35] = (char) (cs[4] ^ 0x20);
        cs[37] = (char) (cs[15] ^ 0x28);
        cs[5] = (char) (cs[37] ^ 0x28);
        cs[19] = (char) (cs[20] ^ 0x17);
        cs[31] = (char) (cs[37] ^ 0xd);
        cs[24] = (char) (cs[5] ^ 0x2c);
        cs[33] = (char) (cs[15] ^ 0x3a);
        cs[32] = (char) (cs[19] ^ 0xd);
        cs[9] = (char) (cs[1] ^ 0xb);
        cs[21] = (char) (cs[20] ^ 4);
        cs[8] = (char) (cs[39] ^ 0x35);
        cs[11] = (char) (cs[31] ^ 0x21);
        cs[36] = (char) (cs[24] ^ 0x17);
        cs[3] = (char) (cs[16] ^ 0x1d);
        cs[2] = (char) (cs[9] ^ 1);
        cs[38] = (char) (cs[20] ^ 2);
        cs[14] = (char) (cs[1] ^ 0x1d);
        cs[17] = (char) (cs[11] ^ 3);
        cs[27] = (char) (cs[37] ^ 4);
        cs[28] = (char) (cs[32] ^ 0xd);
        cs[0] = (char) (cs[37] ^ 0x20);
        cs[34] = (char) (cs[35] ^ 0x1b);
        cs[29] = (char) (cs[5] ^ 0x27);
        cs[10] = (char) (cs[29] ^ 0x3c);
        cs[12] = (char) (cs[28] ^ 0x3b);
        cs[7] = (char) (cs[19] ^ 0x7c);
        cs[25] = (char) (cs[19] ^ 0xa);
        cs[30] = (char) (cs[28] ^ 0x13);
        cs[6] = (char) (cs[5] ^ 0xd);
        cs[26] = (char) (cs[10] ^ 0x26);
        cs[18] = (char) (cs[34] ^ 0x7a);
        cs[23] = (char) (cs[25] ^ 7);
        cs[13] = (char) (cs[37] ^ 0x32);
        cs[22] = (char) (cs[32] ^ 0x1b);
        return cs;
    }

    /**
     * Same rule with 41 chars rooted at cs[31]. The result is only as right as the key the caller
     * passes.
     */
    private char[] unscrambleB(int key) {
        char[] cs = new char[41];
        cs[31] = (char) (0xffffee2a ^ key);
        cs[18] = (char) (cs[31] ^ 0x6f);
        cs[34] = (char) (cs[18] ^ 0x7d);
        cs[17] = (char) (cs[18] ^ 0x40);
        cs[22] = (char) (cs[31] ^ 0x15);
        cs[3] = (char) (cs[34] ^ 0x21);
        cs[20] = (char) (cs[34] ^ 1);
        cs[12] = (char) (cs[17] ^ 7);
        cs[40] = (char) (cs[31] ^ 4);
        cs[10] = (char) (cs[3] ^ 0);
        cs[36] = (char) (cs[18] ^ 0x61);
        cs[7] = (char) (cs[34] ^ 0x7d);
        cs[37] = (char) (cs[3] ^ 0x20);
        cs[13] = (char) (cs[12] ^ 0x1a);
        cs[23] = (char) (cs[3] ^ 0x37);
        cs[14] = (char) (cs[20] ^ 0x21);
        cs[35] = (char) (cs[12] ^ 0x3d);
        cs[1] = (char) (cs[22] ^ 0x3a);
        cs[8] = (char) (cs[3] ^ 2);
        cs[15] = (char) (cs[7] ^ 0x47);
        cs[28] = (char) (cs[13] ^ 0x36);
        cs[29] = (char) (cs[8] ^ 0x22);
        cs[2] = (char) (cs[13] ^ 0x17);
        cs[11] = (char) (cs[17] ^ 3);
        cs[6] = (char) (cs[17] ^ 0xa);
        cs[26] = (char) (cs[15] ^ 0x31);
        cs[4] = (char) (cs[35] ^ 0x3b);
        cs[5] = (char) (cs[2] ^ 0xd);
        cs[0] = (char) (cs[36] ^ 0x2e);
        cs[30] = (char) (cs[12] ^ 0x27);
        cs[32] = (char) (cs[31] ^ 0xd);
        cs[25] = (char) (cs[23] ^ 0);
        cs[16] = (char) (cs[32] ^ 0x23);
        cs[39] = (char) (cs[6] ^ 0x23);
        cs[24] = (char) (cs[35] ^ 0xb);
        cs[9] = (char) (cs[22] ^ 0x31);
        cs[21] = (char) (cs[13] ^ 0x3a);
        cs[19] = (char) (cs[24] ^ 8);
        cs[27] = (char) (cs[21] ^ 0x1d);
        cs[33] = (char) (cs[3] ^ 0x2d);
        cs[38] = (char) (cs[12] ^ 0x28);
        return cs;
    }

    /**
     * Same rule with 41 chars rooted at cs[24]. Keep each key paired with this function, because
     * swapping callers changes every char.
     */
    private char[] unscrambleC(int key) {
        char[] cs = new char[41];
        cs[24] = (char) (0x1a1b ^ key);
        cs[40] = (char) (cs[24] ^ 0x1a);
        cs[12] = (char) (cs[24] ^ 0x36);
        cs[17] = (char) (cs[40] ^ 0x2b);
        cs[2] = (char) (cs[17] ^ 0xa);
        cs[6] = (char) (cs[40] ^ 0x21);
        cs[5] = (char) (cs[40] ^ 0x2c);
        cs[29] = (char) (cs[17] ^ 0x3c);
        cs[39] = (char) (cs[17] ^ 0x29);
        cs[14] = (char) (cs[17] ^ 0x1d);
        cs[28] = (char) (cs[39] ^ 2);
        cs[11] = (char) (cs[2] ^ 9);
        cs[19] = (char) (cs[40] ^ 0x12);
        cs[7] = (char) (cs[12] ^ 0x47);
        cs[27] = (char) (cs[11] ^ 0x39);
        cs[18] = (char) (cs[6] ^ 0x4a);
        cs[23] = (char) (cs[5] ^ 0x2c);
        cs[33] = (char) (cs[39] ^ 0x18);
        cs[37] = (char) (cs[33] ^ 0xd);
        cs[35] = (char) (cs[28] ^ 0x11);
        cs[34] = (char) (cs[39] ^ 0x14);
        cs[10] = (char) (cs[12] ^ 0x1b);
        cs[36] = (char) (cs[19] ^ 0x18);
        cs[22] = (char) (cs[37] ^ 6);
        cs[9] = (char) (cs[6] ^ 1);
        cs[31] = (char) (cs[12] ^ 0x28);
        cs[32] = (char) (cs[7] ^ 0x62);
        cs[16] = (char) (cs[23] ^ 0x2a);
        cs[20] = (char) (cs[27] ^ 6);
        cs[4] = (char) (cs[33] ^ 0x30);
        cs[13] = (char) (cs[39] ^ 0x34);
        cs[15] = (char) (cs[5] ^ 0);
        cs[26] = (char) (cs[9] ^ 0x3d);
        cs[30] = (char) (cs[26] ^ 0x16);
        cs[3] = (char) (cs[33] ^ 0x2d);
        cs[0] = (char) (cs[36] ^ 0x2e);
        cs[1] = (char) (cs[34] ^ 0x3d);
        cs[21] = (char) (cs[9] ^ 0x2c);
        cs[25] = (char) (cs[39] ^ 2);
        cs[8] = (char) (cs[15] ^ 0x19);
        cs[38] = (char) (cs[16] ^ 0x2e);
        return cs;
    }

    /**
     * Same rule with 40 chars rooted at cs[21]. Only the low 16 bits of the key matter.
     */
    private char[] unscrambleD(int key) {
        char[] cs = new char[40];
        cs[21] = (char) (0x1b73 ^ key);
        cs[19] = (char) (cs[21] ^ 0x13);
        cs[13] = (char) (cs[19] ^ 0x21);
        cs[6] = (char) (cs[19] ^ 0x36);
        cs[32] = (char) (cs[19] ^ 0xd);
        cs[18] = (char) (cs[19] ^ 0x7c);
        cs[2] = (char) (cs[21] ^ 0x25);
        cs[39] = (char) (cs[13] ^ 0x36);
        cs[37] = (char) (cs[2] ^ 0x25);
        cs[34] = (char) (cs[37] ^ 0x15);
        cs[27] = (char) (cs[39] ^ 0);
        cs[0] = (char) (cs[32] ^ 0x3e);
        cs[9] = (char) (cs[0] ^ 4);
        cs[24] = (char) (cs[39] ^ 0);
        cs[3] = (char) (cs[19] ^ 0x20);
        cs[15] = (char) (cs[27] ^ 0x2c);
        cs[12] = (char) (cs[27] ^ 0x2c);
        cs[8] = (char) (cs[15] ^ 0x19);
        cs[31] = (char) (cs[18] ^ 0x62);
        cs[38] = (char) (cs[37] ^ 6);
        cs[4] = (char) (cs[12] ^ 6);
        cs[5] = (char) (cs[21] ^ 0x28);
        cs[35] = (char) (cs[31] ^ 3);
        cs[36] = (char) (cs[19] ^ 0);
        cs[25] = (char) (cs[37] ^ 0x19);
        cs[14] = (char) (cs[8] ^ 3);
        cs[29] = (char) (cs[0] ^ 0x2f);
        cs[33] = (char) (cs[35] ^ 0x1c);
        cs[11] = (char) (cs[12] ^ 4);
        cs[28] = (char) (cs[34] ^ 6);
        cs[22] = (char) (cs[14] ^ 0x37);
        cs[26] = (char) (cs[5] ^ 0x3d);
        cs[23] = (char) (cs[0] ^ 0x3e);
        cs[16] = (char) (cs[36] ^ 0x3d);
        cs[10] = (char) (cs[38] ^ 0x35);
        cs[30] = (char) (cs[36] ^ 0x13);
        cs[20] = (char) (cs[39] ^ 0);
        cs[17] = (char) (cs[39] ^ 0x2b);
        cs[1] = (char) (cs[18] ^ 0x40);
        cs[7] = (char) (cs[17] ^ 0x40);
        return cs;
    }

    @Override
    public final DownloadReceiver load(DepotImportParams params, ValueStoreLambda store) {
        // Builds the name reported by the null check below. params is validated before any other
        // work.
        char[] cs = new char[7];
        cs[2] = (char) (0x5010 ^ 0x5061);
        cs[4] = (char) (cs[2] ^ 0x14);
        cs[3] = (char) (cs[2] ^ 4);
        cs[0] = (char) (cs[4] ^ 0x17);
        cs[1] = (char) (cs[4] ^ 0);
        cs[6] = (char) (cs[0] ^ 6);
        cs[5] = (char) (cs[2] ^ 2);
        // Throws if params is null. store is never checked and is passed on as given, including
        // null.
        Checks.requireNonNullParam(params, new String(cs).intern());
        Class<?> companion = DownloadReceiver.class;
        AppContextProvider settings = this.settings;
        char[] cs1 = new char[16];
        cs1[8] = (char) (0x9ce ^ 0x99e);
        cs1[0] = (char) (cs1[8] ^ 0x22);
        cs1[15] = (char) (cs1[0] ^ 0);
        cs1[11] = (char) (cs1[0] ^ 4);
        cs1[6] = (char) (cs1[0] ^ 0x11);
        cs1[10] = (char) (cs1[8] ^ 0x3f);
        cs1[7] = (char) (cs1[6] ^ 6);
        cs1[5] = (char) (cs1[8] ^ 0x22);
        cs1[4] = (char) (cs1[6] ^ 0x16);
        cs1[12] = (char) (cs1[8] ^ 0x39);
        cs1[9] = (char) (cs1[0] ^ 0);
        cs1[1] = (char) (cs1[4] ^ 0x10);
        cs1[2] = (char) (cs1[5] ^ 1);
        cs1[3] = (char) (cs1[5] ^ 0x1d);
        cs1[13] = (char) (cs1[5] ^ 0x16);
        cs1[14] = (char) (cs1[7] ^ 0);
        // A null passed to the constructor for settings only surfaces here, on the first load
        // call.
        Checks.requireNonNullParam(settings, new String(cs1).intern());
        DualServiceProvider listener = this.listener;
        char[] cs2 = new char[15];
        cs2[7] = (char) (0xffff9501 ^ 0xffff9551);
        cs2[0] = (char) (cs2[7] ^ 0x33);
        cs2[8] = (char) (cs2[7] ^ 0x22);
        cs2[11] = (char) (cs2[0] ^ 0xa);
        cs2[2] = (char) (cs2[11] ^ 7);
        cs2[3] = (char) (cs2[2] ^ 0x1a);
        cs2[6] = (char) (cs2[0] ^ 0x17);
        cs2[12] = (char) (cs2[11] ^ 0xd);
        cs2[1] = (char) (cs2[6] ^ 0x1b);
        cs2[4] = (char) (cs2[0] ^ 6);
        cs2[5] = (char) (cs2[11] ^ 0x11);
        cs2[9] = (char) (cs2[7] ^ 0x3f);
        cs2[13] = (char) (cs2[6] ^ 0x11);
        cs2[14] = (char) (cs2[1] ^ 0x1d);
        cs2[10] = (char) (cs2[8] ^ 4);
        Checks.requireNonNullParam(listener, new String(cs2).intern());
        // The four arguments reach DownloadReceiver in the same order every call, and each call
        // returns a new receiver.
        return new DownloadReceiver(params, store, settings, listener);
    }

    @Override
    public final boolean isReady() {
        String[] permissions = new String[2];
        // The key expression is folded to a constant. Changing any literal in it alters every char
        // of the result.
        char[] cs = unscrambleC(-102 - 104550650 ^ 0xe53fb4e4);
        permissions[0] = new String(cs).intern();
        char[] cs1 = unscrambleA((0x69d3d309 ^ 0x64c35cf) - 13);
        permissions[1] = new String(cs1).intern();
        // Returns whatever transport reports for both strings together, in the order cs then cs1.
        return this.transport.hasPermissions(permissions);
    }

    @Override
    public final ChipSelectionState fetch(BooleanResultCallback callback) {
        String[] permissions = new String[2];
        // fetch derives its two strings with unscrambleB and unscrambleD instead of C and A. Each
        // key belongs to its own function.
        char[] cs = unscrambleB(1914025881 - 154585415 + 25);
        permissions[0] = new String(cs).intern();
        char[] cs1 = unscrambleD((0x590a084e ^ 0x73ee131a) - 34);
        permissions[1] = new String(cs1).intern();
        // The list keeps array order, so the first string comes first.
        List list = AppUtils2.listOf(permissions);
        // The callback is reached only through ResultForwarder, which createSession receives with
        // the list.
        ResultForwarder forwarder = new ResultForwarder(callback);
        return this.transport.createSession(list, forwarder);
    }
}
