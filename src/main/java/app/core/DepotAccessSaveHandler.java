/*
 * Wraps a settings presenter as a one-argument Transformer. transform casts its argument to
 * ActivityCallbacks2, null-checks it under a built-in parameter name, and passes it with the
 * stored presenter to DepotAccessSettingsPresenter.configureView. It then returns the Defaults2
 * singleton.
 */
package app.core;

public final class DepotAccessSaveHandler extends Lambda implements Transformer {
    public final DepotAccessSettingsPresenter settings;

    public DepotAccessSaveHandler(DepotAccessSettingsPresenter settings) {
        // Passes 1 to the Lambda base, matching the single argument that transform accepts.
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object transform(Object o) {
        // Any other non-null type fails this cast with ClassCastException; a null passes the cast
        // and is rejected by the check below.
        ActivityCallbacks2 callbacks = (ActivityCallbacks2) o;

        // Builds the name the null check reports. Each entry is an XOR of a constant or of an
        // earlier entry, so the assignments must stay in this order.
        char[] chars = new char[20];
        chars[0] = (char) (0xffff8fef ^ 0xffff8f9a);
        chars[3] = (char) (chars[0] ^ 7);
        chars[11] = (char) (chars[3] ^ 2);
        chars[13] = (char) (chars[0] ^ 1);
        chars[18] = (char) (chars[13] ^ 0x11);
        chars[9] = (char) (chars[18] ^ 0x2c);
        chars[16] = (char) (chars[18] ^ 0x17);
        chars[10] = (char) (chars[18] ^ 0xb);
        chars[2] = (char) (chars[9] ^ 0x2c);
        chars[15] = (char) (chars[2] ^ 6);
        chars[19] = (char) (chars[10] ^ 0);
        chars[8] = (char) (chars[11] ^ 0x1c);
        chars[7] = (char) (chars[8] ^ 5);
        chars[1] = (char) (chars[11] ^ 3);
        chars[17] = (char) (chars[10] ^ 0xb);
        chars[12] = (char) (chars[0] ^ 0);
        chars[14] = (char) (chars[8] ^ 0x3f);
        chars[5] = (char) (chars[15] ^ 0xe);
        chars[4] = (char) (chars[16] ^ 0x37);
        chars[6] = (char) (chars[10] ^ 0xf);
        Checks.requireNonNullParam(callbacks, new String(chars).intern());

        DepotAccessSettingsPresenter.configureView(callbacks, this.settings);
        return Defaults2.INSTANCE;
    }
}
