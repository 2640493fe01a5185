/*
 * Two-argument callback bound to a DisruptorBannerPresenter2. The constructor passes 2, the
 * presenter, its class, a 12-character name, an 80-character description and 0 to EntityKeyRef.
 * apply takes a ViewState3 and a String key. For any state that is not ViewState3.Content, it
 * builds an InvokeAction2 from the presenter's titleText and passes it with the key to
 * messageSink.subscribe. Whenever it completes it returns Defaults2.INSTANCE, so the call is
 * useful only for that side effect.
 */
package app.core;

public final class LoadRequestHandler extends EntityKeyRef implements Combiner {

    public LoadRequestHandler(DisruptorBannerPresenter2 disruptorBannerPresenter2) {
        // The name and description come from static helpers because nothing tied to the instance
        // can be used before super runs.
        super(2, disruptorBannerPresenter2, DisruptorBannerPresenter2.class, nameText(), descriptionText(), 0);
    }

    /**
     * Assembles a fixed 12-character string one char at a time, each char derived from one set
     * earlier, and interns it so every handler shares the same instance.
     */
    private static String nameText() {
        char[] chars = new char[12];
        chars[7] = (char) (0x52b6 ^ 0x52d7);
        chars[9] = (char) (chars[7] ^ 0xd);
        chars[11] = (char) (chars[7] ^ 5);
        chars[0] = (char) (chars[9] ^ 3);
        chars[8] = (char) (chars[0] ^ 6);
        chars[10] = (char) (chars[8] ^ 0xc);
        chars[4] = (char) (chars[8] ^ 7);
        chars[2] = (char) (chars[4] ^ 0x22);
        chars[6] = (char) (chars[2] ^ 0xa);
        chars[3] = (char) (chars[2] ^ 0x25);
        chars[5] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[7] ^ 0xf);
        return new String(chars).intern();
    }

    /**
     * Uses the same scheme for an 80-character string. The order of assignments matters: each char
     * is derived from one already set, and a reordered line would read an unset zero char.
     */
    private static String descriptionText() {
        char[] chars = new char[80];
        chars[79] = (char) (0x7d2a ^ 0x7d7c);
        chars[67] = (char) (chars[79] ^ 0x37);
        chars[37] = (char) (chars[79] ^ 0x39);
        chars[68] = (char) (chars[79] ^ 0x38);
        chars[31] = (char) (chars[68] ^ 0xb);
        chars[39] = (char) (chars[79] ^ 0x79);
        chars[73] = (char) (chars[39] ^ 0x5d);
        chars[64] = (char) (chars[37] ^ 0xe);
        chars[9] = (char) (chars[31] ^ 9);
        chars[65] = (char) (chars[73] ^ 0x5d);
        chars[26] = (char) (chars[9] ^ 0x16);
        chars[4] = (char) (chars[79] ^ 0x38);
        chars[33] = (char) (chars[68] ^ 0xd);
        chars[55] = (char) (chars[33] ^ 0x11);
        chars[32] = (char) (chars[9] ^ 0x43);
        chars[23] = (char) (chars[31] ^ 0xb);
        chars[15] = (char) (chars[55] ^ 0x17);
        chars[61] = (char) (chars[37] ^ 5);
        chars[47] = (char) (chars[15] ^ 0x32);
        chars[18] = (char) (chars[4] ^ 0x1a);
        chars[50] = (char) (chars[79] ^ 0);
        chars[44] = (char) (chars[65] ^ 0x4a);
        chars[25] = (char) (chars[65] ^ 0x41);
        chars[14] = (char) (chars[73] ^ 0x16);
        chars[1] = (char) (chars[65] ^ 0x41);
        chars[38] = (char) (chars[18] ^ 0x1a);
        chars[43] = (char) (chars[31] ^ 0x12);
        chars[78] = (char) (chars[18] ^ 0x5d);
        chars[5] = (char) (chars[18] ^ 0x1f);
        chars[6] = (char) (chars[33] ^ 0x25);
        chars[58] = (char) (chars[43] ^ 5);
        chars[2] = (char) (chars[68] ^ 0x22);
        chars[13] = (char) (chars[64] ^ 0x2d);
        chars[27] = (char) (chars[50] ^ 0x79);
        chars[57] = (char) (chars[37] ^ 0);
        chars[76] = (char) (chars[67] ^ 6);
        chars[69] = (char) (chars[15] ^ 2);
        chars[7] = (char) (chars[26] ^ 0x1b);
        chars[51] = (char) (chars[44] ^ 0xc);
        chars[0] = (char) (chars[31] ^ 0xa);
        chars[75] = (char) (chars[9] ^ 2);
        chars[41] = (char) (chars[38] ^ 7);
        chars[36] = (char) (chars[18] ^ 0x19);
        chars[30] = (char) (chars[13] ^ 0x3e);
        chars[62] = (char) (chars[26] ^ 0x1b);
        chars[42] = (char) (chars[61] ^ 0x45);
        chars[48] = (char) (chars[27] ^ 0x4a);
        chars[54] = (char) (chars[1] ^ 0x2b);
        chars[24] = (char) (chars[68] ^ 0xf);
        chars[52] = (char) (chars[39] ^ 0x4a);
        chars[49] = (char) (chars[6] ^ 0x24);
        chars[35] = (char) (chars[1] ^ 3);
        chars[59] = (char) (chars[64] ^ 0x5a);
        chars[53] = (char) (chars[18] ^ 3);
        chars[71] = (char) (chars[44] ^ 0x36);
        chars[29] = (char) (chars[71] ^ 0x3c);
        chars[28] = (char) (chars[31] ^ 6);
        chars[63] = (char) (chars[64] ^ 0x17);
        chars[21] = (char) (chars[23] ^ 8);
        chars[11] = (char) (chars[62] ^ 5);
        chars[19] = (char) (chars[42] ^ 0x4e);
        chars[60] = (char) (chars[0] ^ 0x23);
        chars[46] = (char) (chars[27] ^ 0);
        chars[12] = (char) (chars[67] ^ 0x49);
        chars[16] = (char) (chars[42] ^ 0);
        chars[22] = (char) (chars[36] ^ 4);
        chars[77] = (char) (chars[44] ^ 0x5e);
        chars[72] = (char) (chars[14] ^ 0x10);
        chars[74] = (char) (chars[58] ^ 0x1b);
        chars[45] = (char) (chars[35] ^ 0xf);
        chars[8] = (char) (chars[48] ^ 0xc);
        chars[17] = (char) (chars[74] ^ 0x1a);
        chars[66] = (char) (chars[21] ^ 0xa);
        chars[40] = (char) (chars[12] ^ 0x5d);
        chars[56] = (char) (chars[21] ^ 0x14);
        chars[34] = (char) (chars[6] ^ 0x29);
        chars[10] = (char) (chars[58] ^ 0x17);
        chars[20] = (char) (chars[55] ^ 0);
        chars[3] = (char) (chars[24] ^ 8);
        chars[70] = (char) (chars[59] ^ 0x14);
        return new String(chars).intern();
    }

    @Override
    public final Object apply(Object o, Object x) {
        // A null argument passes the cast and is caught by the checks below; an argument of
        // another type fails here with ClassCastException.
        ViewState3 viewState = (ViewState3)o;
        String key = (String)x;
        // Each null check gets a two-character parameter label, built the same way as the strings
        // above.
        char[] charsA = new char[2];
        charsA[1] = (char) (0xffffe2dc ^ 0xffffe2ec);
        charsA[0] = (char) (charsA[1] ^ 0x40);
        Checks.requireNonNullParam(viewState, new String(charsA).intern());
        char[] charsB = new char[2];
        charsB[0] = (char) (0xffffb8c2 ^ 0xffffb8b2);
        charsB[1] = (char) (charsB[0] ^ 0x41);
        Checks.requireNonNullParam(key, new String(charsB).intern());
        // receiver is cast to the presenter type. Calling getClass on it throws
        // NullPointerException when it is null, so a missing receiver fails before anything is
        // sent.
        DisruptorBannerPresenter2 thiz = (DisruptorBannerPresenter2)this.receiver;
        thiz.getClass();
        // A Content state sends nothing. Any other state builds a fresh InvokeAction2 on each
        // call, so repeated calls with the same key call subscribe again each time.
        boolean isContent = viewState instanceof ViewState3.Content;
        if (!isContent) {
            InvokeAction2 message = new InvokeAction2(thiz.titleText);
            thiz.messageSink.subscribe(key, message);
        }
        Defaults2 result = Defaults2.INSTANCE;
        return result;
    }

}
