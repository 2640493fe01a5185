/*
 * Handles a choice of credentials for a TAN media selection host: invoke checks that the argument
 * is non-null, stores it as the host's selected device, asks the host to refresh, and returns the
 * shared Defaults2 instance as its result.
 */
package app.core;

public final class ConfirmHandler extends Lambda implements Transformer {
    public final TanMediaSelectionHost host;

    public ConfirmHandler(TanMediaSelectionHost tanMediaSelectionHost) {
        super(1);
        this.host = tanMediaSelectionHost;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException before the null check if the argument is not a
        // Credentials2, while a null argument passes the cast and is rejected by the check below.
        Credentials2 it = (Credentials2) obj;
        char[] chars = new char[18];
        chars[1] = (char) (0xfffffc23 ^ 0xfffffc46);
        chars[4] = (char) (chars[1] ^ 6);
        chars[17] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[17] ^ 4);
        chars[12] = (char) (chars[1] ^ 0x16);
        chars[14] = (char) (chars[6] ^ 0x21);
        chars[5] = (char) (chars[4] ^ 0x17);
        chars[0] = (char) (chars[5] ^ 7);
        chars[10] = (char) (chars[17] ^ 2);
        chars[3] = (char) (chars[4] ^ 6);
        chars[8] = (char) (chars[3] ^ 0x24);
        chars[9] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[10] ^ 0xf);
        chars[13] = (char) (chars[17] ^ 0x12);
        chars[11] = (char) (chars[6] ^ 0);
        chars[7] = (char) (chars[5] ^ 0x10);
        chars[15] = (char) (chars[8] ^ 0x20);
        chars[16] = (char) (chars[7] ^ 0x10);
        // The characters assembled above only form the label handed to the null check, and the
        // host is left untouched when the argument is null.
        Checks.requireNonNullParam(it, new String(chars).intern());
        TanMediaSelectionHost tanMediaSelectionHost = this.host;
        // The credentials are assigned before the notification, so the refresh shows the new
        // selection.
        tanMediaSelectionHost.selectedDevice = it;
        tanMediaSelectionHost.refresh();
        return Defaults2.INSTANCE;
    }
}
