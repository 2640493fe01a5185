/*
 * Receives a result from the push TAN web bridge as type, command and data strings, formats them
 * into one message, and passes that message to the owning handler's bridge through setChallenge.
 * If the handler has no bridge at that moment, it raises an error through Checks.throwWithMessage
 * instead. The format pattern and the check messages are all assembled character by character at
 * run time.
 */
package app.core;

import de.jaldavik.sdepot.feature.tan.pushtan.SfBridge;

import java.util.Arrays;

public final class PushTanResultListener implements SfBridge.JsCallback {
    /**
     * The handler whose bridge field is read on each result.
     */
    public final PushTanHandler owner;

    @Override
    public void onResult(String type, String command, String data) {
        // The 43-character format pattern receives three arguments, in the order type, command,
        // data.
        char[] chars = new char[43];
        chars[28] = (char) (0xffff9502 ^ 0xffff9567);
        chars[38] = (char) (chars[28] ^ 0x16);
        chars[37] = (char) (chars[38] ^ 0x56);
        chars[22] = (char) (chars[37] ^ 0x42);
        chars[26] = (char) (chars[38] ^ 0x1d);
        chars[32] = (char) (chars[37] ^ 0x57);
        chars[24] = (char) (chars[37] ^ 0x66);
        chars[21] = (char) (chars[32] ^ 0x16);
        chars[17] = (char) (chars[22] ^ 0x38);
        chars[41] = (char) (chars[22] ^ 0x14);
        chars[14] = (char) (chars[37] ^ 0x44);
        chars[13] = (char) (chars[41] ^ 0x27);
        chars[6] = (char) (chars[17] ^ 0x2d);
        chars[25] = (char) (chars[24] ^ 0x2c);
        chars[42] = (char) (chars[32] ^ 0x5b);
        chars[12] = (char) (chars[22] ^ 1);
        chars[27] = (char) (chars[42] ^ 0x47);
        chars[23] = (char) (chars[26] ^ 0xb);
        chars[36] = (char) (chars[25] ^ 0x43);
        chars[34] = (char) (chars[37] ^ 0);
        chars[5] = (char) (chars[38] ^ 0x10);
        chars[31] = (char) (chars[12] ^ 9);
        chars[16] = (char) (chars[12] ^ 0x48);
        chars[11] = (char) (chars[12] ^ 0x35);
        chars[9] = (char) (chars[41] ^ 7);
        chars[7] = (char) (chars[36] ^ 0x45);
        chars[8] = (char) (chars[7] ^ 0x19);
        chars[3] = (char) (chars[36] ^ 0x4d);
        chars[39] = (char) (chars[5] ^ 0x4f);
        chars[2] = (char) (chars[34] ^ 0x53);
        chars[35] = (char) (chars[24] ^ 0x30);
        chars[18] = (char) (chars[11] ^ 0x31);
        chars[20] = (char) (chars[14] ^ 8);
        chars[30] = (char) (chars[20] ^ 0x1d);
        chars[33] = (char) (chars[31] ^ 0x47);
        chars[10] = (char) (chars[11] ^ 0x69);
        chars[4] = (char) (chars[2] ^ 5);
        chars[0] = (char) (chars[10] ^ 0x50);
        chars[15] = (char) (chars[8] ^ 0x1e);
        chars[29] = (char) (chars[33] ^ 0x4b);
        chars[1] = (char) (chars[16] ^ 0x4f);
        chars[19] = (char) (chars[8] ^ 2);
        chars[40] = (char) (chars[7] ^ 0x4c);
        String str = new String(chars).intern();
        Object[] obs = new Object[3];
        obs[0] = type;
        obs[1] = command;
        obs[2] = data;
        Object[] paramList = Arrays.copyOf(obs, 3);
        // String.format throws if the pattern asks for more than these three arguments or has a
        // malformed specifier; arguments beyond what it uses are ignored.
        String ms = String.format(str, paramList);
        char[] chars2 = new char[21];
        chars2[18] = (char) (0xfffffcb7 ^ 0xfffffcd0);
        chars2[11] = (char) (chars2[18] ^ 6);
        chars2[4] = (char) (chars2[11] ^ 0);
        chars2[6] = (char) (chars2[11] ^ 0x49);
        chars2[1] = (char) (chars2[18] ^ 8);
        chars2[9] = (char) (chars2[6] ^ 0x5a);
        chars2[13] = (char) (chars2[9] ^ 0x5e);
        chars2[14] = (char) (chars2[11] ^ 0x41);
        chars2[17] = (char) (chars2[1] ^ 0x1d);
        chars2[10] = (char) (chars2[14] ^ 0x4d);
        chars2[0] = (char) (chars2[14] ^ 0x46);
        chars2[2] = (char) (chars2[10] ^ 0x1f);
        chars2[3] = (char) (chars2[10] ^ 0);
        chars2[7] = (char) (chars2[6] ^ 0x4e);
        chars2[16] = (char) (chars2[9] ^ 0x13);
        chars2[19] = (char) (chars2[17] ^ 1);
        chars2[20] = (char) (chars2[2] ^ 0x5b);
        chars2[8] = (char) (chars2[9] ^ 0x1d);
        chars2[15] = (char) (chars2[16] ^ 0x4b);
        chars2[12] = (char) (chars2[6] ^ 0x5c);
        chars2[5] = (char) (chars2[13] ^ 0x58);
        // The formatted text is checked against null under a name built at run time.
        Checks.checkNotNullNamed(ms, new String(chars2).intern());
        // The bridge field is read once into a local, so the null check and the call see the same
        // reference even if the field changes meanwhile.
        BridgeCallbacks bridgeCall = owner.bridge;
        if (bridgeCall != null) {
            bridgeCall.setChallenge(ms);
        } else {
            char[] chars3 = new char[4];
            chars3[0] = (char) (0xffff9d2a ^ 0xffff9d5c);
            chars3[2] = (char) (chars3[0] ^ 0x13);
            chars3[1] = (char) (chars3[2] ^ 0xc);
            chars3[3] = (char) (chars3[0] ^ 1);
            Checks.throwWithMessage(new String(chars3).intern());
            // This line is reached only if throwWithMessage returns normally; throwing null then
            // raises a NullPointerException.
            throw null;
        }
    }

    /**
     * The handler is stored as given; a null handler fails on the first result, when its bridge is
     * read.
     */
    public PushTanResultListener(PushTanHandler handler) {
        owner = handler;
    }
}
