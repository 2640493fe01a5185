/*
 * Runnable that sets the account name on the client held by the wrapper's config. The name is that
 * client's runtime class name followed by a fixed 41-character suffix. The suffix is rebuilt in a
 * local char array on every run and interned, so repeated runs share one String instance for it.
 */
package app.core;

public final class ErrorReportTask implements Runnable {

    public final ConfigWrapper wrapper;

    public ErrorReportTask(ConfigWrapper configWrapper) {
        this.wrapper = configWrapper;
    }

    @Override
    public final void run() {
        // The client is read at run time, so the one in the config when the task executes is the
        // one updated.
        ApiRegistration.ApiClient editor = this.wrapper.config.client;
        String name = editor.getClass().getName();
        // Each element is derived by XOR either from one seed value or from elements already
        // filled. The assignments must therefore stay in this order, and all 41 slots are set
        // before the String is built.
        char[] cs = new char[41];
        cs[19] = (char) (0xffffdbd9 ^ 0xffffdbac);
        cs[1] = (char) (cs[19] ^ 0x11);
        cs[11] = (char) (cs[19] ^ 0x1c);
        cs[34] = (char) (cs[1] ^ 1);
        cs[22] = (char) (cs[19] ^ 0x55);
        cs[21] = (char) (cs[34] ^ 0);
        cs[14] = (char) (cs[21] ^ 0x45);
        cs[0] = (char) (cs[11] ^ 0x49);
        cs[39] = (char) (cs[21] ^ 0x11);
        cs[23] = (char) (cs[39] ^ 0x1d);
        cs[31] = (char) (cs[21] ^ 0xc);
        cs[7] = (char) (cs[11] ^ 7);
        cs[35] = (char) (cs[0] ^ 0x44);
        cs[37] = (char) (cs[0] ^ 0x4f);
        cs[12] = (char) (cs[39] ^ 0x1a);
        cs[16] = (char) (cs[39] ^ 0x11);
        cs[5] = (char) (cs[0] ^ 0x4f);
        cs[4] = (char) (cs[34] ^ 6);
        cs[38] = (char) (cs[1] ^ 0x11);
        cs[18] = (char) (cs[23] ^ 8);
        cs[33] = (char) (cs[34] ^ 0xb);
        cs[8] = (char) (cs[22] ^ 0x45);
        cs[36] = (char) (cs[22] ^ 0);
        cs[29] = (char) (cs[14] ^ 0);
        cs[2] = (char) (cs[12] ^ 7);
        cs[3] = (char) (cs[29] ^ 0x53);
        cs[24] = (char) (cs[21] ^ 0x11);
        cs[26] = (char) (cs[22] ^ 0x57);
        cs[25] = (char) (cs[7] ^ 0x4e);
        cs[30] = (char) (cs[14] ^ 0x53);
        cs[6] = (char) (cs[35] ^ 0xa);
        cs[40] = (char) (cs[34] ^ 0x4b);
        cs[10] = (char) (cs[29] ^ 0x54);
        cs[15] = (char) (cs[7] ^ 0xc);
        cs[20] = (char) (cs[23] ^ 0x1a);
        cs[32] = (char) (cs[31] ^ 0xe);
        cs[13] = (char) (cs[23] ^ 0xe);
        cs[9] = (char) (cs[18] ^ 2);
        cs[28] = (char) (cs[26] ^ 4);
        cs[27] = (char) (cs[6] ^ 0xf);
        cs[17] = (char) (cs[29] ^ 0x43);
        // concat places the class name first and the interned suffix after it.
        editor.setAccountName(name.concat(new String(cs).intern()));
    }
}
