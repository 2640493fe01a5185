/*
 * A one-argument function bound to a WebSessionController that reacts to a DisrupterInfo item in
 * two ways. It launches a BannerClickContinuation coroutine for the item. It also replaces the
 * controller's pollTask with a new task opened through its urlFilter, reporting to a
 * ConnectResultHandler. The bound controller's pollTask is shared state across calls, so each call
 * cancels the task left by the previous one before storing its own. The name and label strings
 * handed to the superclass are built once per construction by the two private helpers.
 */
package app.core;

public final class TradingWebViewLogin extends EntityKeyRef implements Transformer {
    public TradingWebViewLogin(Object obj) {
        // Passes arity 1, the bound receiver obj, the owner class WebSessionController and the two
        // built strings to EntityKeyRef. transform later casts the stored receiver to
        // WebSessionController, so obj must be one, or every call fails with ClassCastException.
        super(1, obj, WebSessionController.class, buildName(), buildLabel(), 0);
    }

    /**
     * Builds a 15-character string at runtime from a char array. One slot is seeded by XOR-ing two
     * constants, and each later slot is XOR-ed from a slot set earlier. The assignments must stay
     * in this order, because each line reads a slot that an earlier line filled. A new String is
     * made and interned on every call.
     */
    private static String buildName() {
        char[] chars = new char[15];
        chars[11] = (char)((0xffffbe12) ^ (0xffffbe71));
        chars[9] = (char)((chars[11]) ^ 0xf);
        chars[7] = (char)((chars[9]) ^ 0x1e);
        chars[12] = (char)((chars[7]) ^ 0x19);
        chars[4] = (char)((chars[7]) ^ 0x1c);
        chars[13] = (char)((chars[11]) ^ 0x6);
        chars[6] = (char)((chars[12]) ^ 0xe);
        chars[8] = (char)((chars[12]) ^ 0x28);
        chars[5] = (char)((chars[4]) ^ 0x0);
        chars[1] = (char)((chars[4]) ^ 0x0);
        chars[0] = (char)((chars[11]) ^ 0xc);
        chars[3] = (char)((chars[0]) ^ 0xe);
        chars[2] = (char)((chars[11]) ^ 0x21);
        chars[10] = (char)((chars[8]) ^ 0x2a);
        chars[14] = (char)((chars[0]) ^ 0xb);
        String name = new String(chars).intern();
        return name;
    }

    /**
     * Builds a 94-character string the same way as buildName, seeding one slot and then chaining
     * every other slot from slots already filled. Reordering or removing a line would leave later
     * slots computed from an unset zero char. The result is interned, so repeated constructions
     * share one String instance.
     */
    private static String buildLabel() {
        char[] chars = new char[94];
        chars[24] = (char)((0x7ef7) ^ (0x7ea8));
        chars[57] = (char)((chars[24]) ^ 0x31);
        chars[55] = (char)((chars[24]) ^ 0x39);
        chars[6] = (char)((chars[24]) ^ 0x3a);
        chars[23] = (char)((chars[6]) ^ 0x54);
        chars[50] = (char)((chars[23]) ^ 0x1e);
        chars[11] = (char)((chars[24]) ^ 0x3c);
        chars[27] = (char)((chars[24]) ^ 0x6f);
        chars[45] = (char)((chars[24]) ^ 0x3a);
        chars[28] = (char)((chars[23]) ^ 0x6e);
        chars[0] = (char)((chars[11]) ^ 0xc);
        chars[42] = (char)((chars[50]) ^ 0x4a);
        chars[54] = (char)((chars[42]) ^ 0x17);
        chars[74] = (char)((chars[23]) ^ 0x50);
        chars[1] = (char)((chars[54]) ^ 0x1c);
        chars[16] = (char)((chars[45]) ^ 0x16);
        chars[58] = (char)((chars[54]) ^ 0x13);
        chars[39] = (char)((chars[54]) ^ 0x20);
        chars[30] = (char)((chars[24]) ^ 0x2d);
        chars[61] = (char)((chars[39]) ^ 0x7d);
        chars[51] = (char)((chars[16]) ^ 0x0);
        chars[87] = (char)((chars[6]) ^ 0x11);
        chars[65] = (char)((chars[11]) ^ 0x6);
        chars[53] = (char)((chars[87]) ^ 0x15);
        chars[82] = (char)((chars[39]) ^ 0x37);
        chars[86] = (char)((chars[6]) ^ 0xb);
        chars[81] = (char)((chars[30]) ^ 0x1c);
        chars[84] = (char)((chars[27]) ^ 0x73);
        chars[34] = (char)((chars[39]) ^ 0x31);
        chars[49] = (char)((chars[27]) ^ 0x55);
        chars[4] = (char)((chars[6]) ^ 0xb);
        chars[48] = (char)((chars[54]) ^ 0x16);
        chars[44] = (char)((chars[48]) ^ 0x17);
        chars[8] = (char)((chars[48]) ^ 0x27);
        chars[91] = (char)((chars[44]) ^ 0x48);
        chars[36] = (char)((chars[51]) ^ 0x1a);
        chars[89] = (char)((chars[24]) ^ 0x31);
        chars[10] = (char)((chars[45]) ^ 0xc);
        chars[85] = (char)((chars[49]) ^ 0xa);
        chars[19] = (char)((chars[55]) ^ 0x16);
        chars[33] = (char)((chars[4]) ^ 0x1b);
        chars[66] = (char)((chars[44]) ^ 0x5c);
        chars[80] = (char)((chars[66]) ^ 0x41);
        chars[60] = (char)((chars[30]) ^ 0x8);
        chars[76] = (char)((chars[27]) ^ 0x5e);
        chars[56] = (char)((chars[51]) ^ 0x1a);
        chars[70] = (char)((chars[50]) ^ 0x0);
        chars[40] = (char)((chars[6]) ^ 0x0);
        chars[26] = (char)((chars[70]) ^ 0x70);
        chars[9] = (char)((chars[26]) ^ 0x33);
        chars[37] = (char)((chars[50]) ^ 0x40);
        chars[2] = (char)((chars[33]) ^ 0x37);
        chars[15] = (char)((chars[28]) ^ 0x7b);
        chars[21] = (char)((chars[56]) ^ 0x1d);
        chars[88] = (char)((chars[8]) ^ 0x26);
        chars[29] = (char)((chars[55]) ^ 0x16);
        chars[25] = (char)((chars[42]) ^ 0x5d);
        chars[93] = (char)((chars[4]) ^ 0x38);
        chars[90] = (char)((chars[45]) ^ 0x11);
        chars[64] = (char)((chars[90]) ^ 0x6);
        chars[46] = (char)((chars[37]) ^ 0x47);
        chars[35] = (char)((chars[36]) ^ 0x1d);
        chars[5] = (char)((chars[81]) ^ 0x0);
        chars[63] = (char)((chars[23]) ^ 0x5e);
        chars[69] = (char)((chars[11]) ^ 0x2);
        chars[20] = (char)((chars[91]) ^ 0x54);
        chars[3] = (char)((chars[11]) ^ 0x2);
        chars[83] = (char)((chars[6]) ^ 0x17);
        chars[22] = (char)((chars[8]) ^ 0x1c);
        chars[31] = (char)((chars[5]) ^ 0x1);
        chars[12] = (char)((chars[37]) ^ 0x4);
        chars[72] = (char)((chars[31]) ^ 0x0);
        chars[41] = (char)((chars[93]) ^ 0x3a);
        chars[78] = (char)((chars[20]) ^ 0x2d);
        chars[18] = (char)((chars[81]) ^ 0xb);
        chars[38] = (char)((chars[4]) ^ 0x0);
        chars[73] = (char)((chars[36]) ^ 0x4);
        chars[47] = (char)((chars[19]) ^ 0x3c);
        chars[71] = (char)((chars[85]) ^ 0xb);
        chars[75] = (char)((chars[51]) ^ 0x1a);
        chars[62] = (char)((chars[39]) ^ 0x31);
        chars[59] = (char)((chars[58]) ^ 0xf);
        chars[13] = (char)((chars[59]) ^ 0xb);
        chars[17] = (char)((chars[73]) ^ 0x9);
        chars[67] = (char)((chars[65]) ^ 0x13);
        chars[14] = (char)((chars[24]) ^ 0x3b);
        chars[52] = (char)((chars[29]) ^ 0x4);
        chars[32] = (char)((chars[39]) ^ 0x36);
        chars[79] = (char)((chars[80]) ^ 0xf);
        chars[7] = (char)((chars[8]) ^ 0x31);
        chars[77] = (char)((chars[59]) ^ 0x41);
        chars[68] = (char)((chars[45]) ^ 0xe);
        chars[43] = (char)((chars[80]) ^ 0xf);
        chars[92] = (char)((chars[48]) ^ 0x4d);
        String label = new String(chars).intern();
        return label;
    }

    @Override
    public final Object transform(Object obj) {
        // A non-DisrupterInfo argument fails here with ClassCastException, before the null check
        // below.
        DisrupterInfo settingsItem = (DisrupterInfo)obj;
        // Builds the parameter name that requireNonNullParam reports when the item is null.
        char[] chars = new char[2];
        chars[0] = (char)((0xffffbaa9) ^ (0xffffbad9));
        chars[1] = (char)(chars[0] ^ 0x40);
        Checks.requireNonNullParam(settingsItem, new String(chars).intern());
        // receiver holds the obj given to the constructor.
        WebSessionController webSessionController = (WebSessionController)receiver;
        // The returned job is neither kept nor awaited here, so this coroutine runs independently
        // of the poll task set up below.
        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new BannerClickContinuation(settingsItem, webSessionController, null), 3);
        // The handler is tied to the same controller and is given to urlFilter.open as the new
        // task's result callback.
        ConnectResultHandler connectResultHandler = new ConnectResultHandler(webSessionController);

        // the previous task is cancelled before a new one replaces it
        webSessionController.pollTask.reset();

        // The new task is stored back on the shared controller, so the next transform call resets
        // this one before opening its own.
        webSessionController.pollTask = webSessionController.urlFilter.open(settingsItem, connectResultHandler);
        return Defaults2.INSTANCE;
    }
}
