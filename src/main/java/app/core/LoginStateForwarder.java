package app.core;

import de.jaldavik.sdepot.feature.login.LoginState;

/**
 * Transformer, der einen LoginStateChanged-Handler enthält.
 */
public final class LoginStateForwarder extends EntityKeyRef implements Transformer {

    /**
     * Accepts any Handler2, but transform casts the receiver to ServiceBundleFull. Any other
     * receiver fails with ClassCastException only when a state arrives.
     */
    public LoginStateForwarder(Handler2 serviceBundle) {
        super(1, serviceBundle, ServiceBundleFull.class, buildName(), buildLabel(), 0);
    }

    /**
     * Builds the name handed to the superclass.
     */
    private static String buildName() {
        char[] buf = new char[6];
        buf[0] = (char)(0xffffd6d3 ^ 0xffffd6bf);
        buf[3] = (char)(buf[0] ^ (short) 3);
        buf[5] = (char)(buf[3] ^ (char) 27);
        buf[2] = (char)(buf[0] ^ (short) 11);
        buf[4] = (char)(buf[2] ^ (char)18);
        buf[1] = (char)(buf[3] ^ (short) 0);
        return new String(buf).intern();
    }

    /**
     * Builds the label handed to the superclass.
     */
    private static String buildLabel() {
        char[] buf = new char[56];
        buf[1] = (char)(0x24f3 ^ 0x249c);
        buf[35] = (char)(buf[1] ^ (char) 10);
        buf[15] = (char)(buf[1] ^ (char) 9);
        buf[34] = (char)(buf[1] ^ (short) 29);
        buf[46] = (char)(buf[1] ^ (char)6);
        buf[54] = (char)(buf[1] ^ (short) 70);
        buf[32] = (char)(buf[1] ^ (char) 27);
        buf[18] = (char)(buf[15] ^ (char)7);
        buf[24] = (char)(buf[34] ^ (char) 23);
        buf[29] = (char)(buf[24] ^ (char)3);
        buf[48] = (char)(buf[54] ^ (char) 122);
        buf[13] = (char)(buf[34] ^ (short) 19);
        buf[44] = (char)(buf[29] ^ (char)9);
        buf[19] = (char)(buf[35] ^ (char) 11);
        buf[22] = (char)(buf[18] ^ (char) 18);
        buf[12] = (char)(buf[34] ^ (char)6);
        buf[2] = (char)(buf[15] ^ (short) 1);
        buf[11] = (char)(buf[29] ^ (char) 21);
        buf[16] = (char)(buf[24] ^ 12);
        buf[20] = (char)(buf[48] ^ (char) 41);
        buf[37] = (char)(buf[20] ^ (short) 22);
        buf[42] = (char)(buf[37] ^ (char) 67);
        buf[33] = (char)(buf[15] ^ (char) 19);
        buf[7] = (char)(buf[1] ^ (short) 35);
        buf[43] = (char)(buf[18] ^ (short) 45);
        buf[10] = (char)(buf[34] ^ (char) 93);
        buf[52] = (char)(buf[24] ^ (char)0);
        buf[23] = (char)(buf[37] ^ (char) 8);
        buf[41] = (char)(buf[20] ^ (char) 20);
        buf[45] = (char)(buf[1] ^ (char) 8);
        buf[6] = (char)(buf[43] ^ 100);
        buf[47] = (char)(buf[29] ^ (char)8);
        buf[49] = (char)(buf[12] ^ (short) 0);
        buf[40] = (char)(buf[43] ^ (char) 37);
        buf[8] = (char)(buf[40] ^ (char) 13);
        buf[55] = (char)(buf[47] ^ (char) 56);
        buf[30] = (char)(buf[40] ^ (short) 12);
        buf[31] = (char)(buf[10] ^ (short) 78);
        buf[27] = (char)(buf[29] ^ (char) 18);
        buf[21] = (char)(buf[16] ^ (char) 70);
        buf[36] = (char)(buf[47] ^ (char) 65);
        buf[14] = (char)(buf[8] ^ 22);
        buf[28] = (char)(buf[27] ^ 91);
        buf[0] = (char)(buf[44] ^ (short) 3);
        buf[4] = (char)(buf[8] ^ (short) 17);
        buf[51] = (char)(buf[23] ^ (short) 16);
        buf[39] = (char)(buf[15] ^ (short) 1);
        buf[53] = (char)(buf[32] ^ (char) 79);
        buf[50] = (char)(buf[22] ^ (short) 18);
        buf[9] = (char)(buf[2] ^ (short) 2);
        buf[5] = (char)(buf[12] ^ (short)0);
        buf[38] = (char)(buf[52] ^ (char) 10);
        buf[26] = (char)(buf[12] ^ 27);
        buf[25] = (char)(buf[1] ^ 31);
        buf[17] = (char)(buf[16] ^ (short) 7);
        buf[3] = (char)(buf[0] ^ (char)3);
        return new String(buf).intern();
    }

    @Override
    public final Object transform(Object input) {
        LoginState state = (LoginState) input;
        // Builds the parameter name reported when the state is null.
        char[] buf = new char[2];
        buf[1] = (char)(0xfffff4d6 ^ 0xfffff4e6);
        buf[0] = (char)(buf[1] ^ (short) 64);
        // The null check runs before forwarding, so endSession never sees a null state
        // from this path.
        Checks.requireNonNullParam(state, new String(buf).intern());
        ((ServiceBundleFull) this.receiver).endSession(state);
        return Defaults2.INSTANCE;
    }

}
