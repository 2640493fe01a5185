/*
 * Callback that takes a string and shows it in the detail fragment's bank service URL view,
 * reading that view from the fragment on every call. If the view field is still null, it builds a
 * message and raises it through Checks instead of returning.
 */
package app.core;

import android.widget.TextView;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessTextBinder extends Lambda implements Transformer {
    public final DepotAccessSettingsDetailFragment fragment;

    public DepotAccessTextBinder(DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment) {
        super(1);
        this.fragment = depotAccessSettingsDetailFragment;
    }

    @Override
    public final Object transform(Object obj) {
        String text = (String) obj;
        // A non-String argument has already failed at the cast; this rejects null before it
        // reaches the view.
        Checks.checkNotNull(text);
        TextView urlView = this.fragment.bankServiceUrlView;
        if (urlView != null) {
            urlView.setText(text);
            // Defaults2.INSTANCE is the result returned after a successful bind.
            return Defaults2.INSTANCE;
        }
        // The message is built one character at a time. Each entry is derived from entries set
        // earlier, so the order of these assignments matters.
        char[] cs = new char[27];
        cs[2] = (char) (0x6522 ^ 0x6552);
        cs[10] = (char) (cs[2] ^ 0x15);
        cs[13] = (char) (cs[10] ^ 0xc);
        cs[4] = (char) (cs[2] ^ 4);
        cs[18] = (char) (cs[4] ^ 0x18);
        cs[0] = (char) (cs[10] ^ 1);
        cs[16] = (char) (cs[0] ^ 0x31);
        cs[20] = (char) (cs[18] ^ 9);
        cs[19] = (char) (cs[2] ^ 0x24);
        cs[21] = (char) (cs[2] ^ 8);
        cs[7] = (char) (cs[19] ^ 0x20);
        cs[23] = (char) (cs[10] ^ 0x33);
        cs[5] = (char) (cs[7] ^ 0x30);
        cs[1] = (char) (cs[5] ^ 0x21);
        cs[25] = (char) (cs[13] ^ 0xc);
        cs[15] = (char) (cs[1] ^ 0);
        cs[14] = (char) (cs[15] ^ 6);
        cs[6] = (char) (cs[15] ^ 4);
        cs[17] = (char) (cs[4] ^ 6);
        cs[11] = (char) (cs[16] ^ 0x27);
        cs[3] = (char) (cs[1] ^ 0xa);
        cs[8] = (char) (cs[18] ^ 0xd);
        cs[12] = (char) (cs[8] ^ 0x17);
        cs[24] = (char) (cs[18] ^ 5);
        cs[9] = (char) (cs[15] ^ 0x36);
        cs[26] = (char) (cs[1] ^ 0x12);
        cs[22] = (char) (cs[18] ^ 0x18);
        Checks.throwWithMessage(new String(cs).intern());
        // This line runs only if throwWithMessage returns. It ends the method without a return
        // value.
        throw null;
    }
}
