/*
 * Fills a SessionTracker for saving a depot PIN: it marks the tracker's state as REQUEST and sets
 * its name to one block of text. The text joins a label string from resources, the depot's title
 * and a PIN placeholder resource, with strings built at runtime around them, and is then trimmed
 * of common indentation. The setup task supplies the resources and the depot node supplies the
 * title; both are fixed at construction. Each call returns Defaults2.INSTANCE whatever it
 * receives.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class DepotPinAction extends Lambda implements Transformer {
    /**
     * Used only for its resources, which provide the label and the PIN placeholder strings.
     */
    public final DekaDepotSetupTask context;
    /**
     * Only its title is read, and it goes between the separator and the closing header.
     */
    public final Node depot;

    public DepotPinAction(DekaDepotSetupTask context, Node depot) {
        super(1);
        this.context = context;
        this.depot = depot;
    }

    @Override
    public final Object transform(Object obj) {
        // Builds the parameter name that requireNonNullParam reports. Every entry after the first
        // is XOR-ed from one set earlier, so these assignments must keep their order.
        char[] cArr = new char[11];
        cArr[3] = (char) (-21775 ^ -21864);
        cArr[5] = (char) (cArr[3] ^ 77);
        cArr[2] = (char) (cArr[5] ^ 76);
        cArr[6] = (char) (cArr[5] ^ 65);
        cArr[1] = (char) (cArr[2] ^ 28);
        cArr[0] = (char) (cArr[3] ^ 77);
        cArr[4] = (char) (cArr[6] ^ 22);
        cArr[8] = (char) (cArr[2] ^ 28);
        cArr[10] = (char) (cArr[1] ^ 13);
        cArr[9] = (char) (cArr[2] ^ 26);
        cArr[7] = (char) (cArr[5] ^ 74);
        final String concat = new String(cArr).intern();
        // The cast runs before the null check. A wrong type throws ClassCastException, while null
        // passes the cast and is caught by the check.
        final SessionTracker sessionTracker = (SessionTracker) obj;
        Checks.requireNonNullParam(sessionTracker, concat);
        sessionTracker.state = ContentType2.REQUEST;
        final DekaDepotSetupTask setupTask = this.context;
        final String title = setupTask.resources.getString(R.string.deka_username);
        final String title2 = this.depot.title;
        // An empty argument array, so the placeholder resource is fetched with nothing substituted
        // into it.
        final Object[] objArr = new Object[0];
        final String stmt2 = setupTask.resources.getString2(R.string.depot_setup_save_pin_placeholder_pin, objArr);
        // This header string is used twice, as the first and the fifth piece of the text.
        char[] cArr2 = new char[21];
        cArr2[17] = (char) (-30319 ^ -30287);
        cArr2[8] = (char) (cArr2[17] ^ 0);
        cArr2[6] = (char) (cArr2[17] ^ 0);
        cArr2[19] = (char) (cArr2[8] ^ 0);
        cArr2[13] = (char) (cArr2[19] ^ 0);
        cArr2[20] = (char) (cArr2[13] ^ 0);
        cArr2[9] = (char) (cArr2[6] ^ 0);
        cArr2[10] = (char) (cArr2[17] ^ 0);
        cArr2[4] = (char) (cArr2[17] ^ 0);
        cArr2[18] = (char) (cArr2[17] ^ 0);
        cArr2[7] = (char) (cArr2[20] ^ 0);
        cArr2[3] = (char) (cArr2[7] ^ 0);
        cArr2[16] = (char) (cArr2[9] ^ 0);
        cArr2[12] = (char) (cArr2[7] ^ 0);
        cArr2[15] = (char) (cArr2[12] ^ 0);
        cArr2[0] = (char) (cArr2[13] ^ 42);
        cArr2[2] = (char) (cArr2[7] ^ 0);
        cArr2[14] = (char) (cArr2[16] ^ 0);
        cArr2[5] = (char) (cArr2[7] ^ 0);
        cArr2[11] = (char) (cArr2[5] ^ 0);
        cArr2[1] = (char) (cArr2[14] ^ 0);
        final String header = new String(cArr2).intern();
        // A two-character separator placed between the resource label and the depot title.
        char[] cArr3 = new char[2];
        cArr3[1] = (char) (4758 ^ 4790);
        cArr3[0] = (char) (cArr3[1] ^ 26);
        // Piece order is header, label, separator, depot title, header, with the PIN placeholder
        // appended after them.
        final StringBuilder text = ParamUtils.concatFive(header, title, new String(cArr3).intern(), title2, header).append(stmt2);
        // Trailing text added after the placeholder, before the whole result is trimmed.
        char[] cArr4 = new char[29];
        cArr4[0] = (char) (-9167 ^ -9205);
        cArr4[18] = (char) (cArr4[0] ^ 26);
        cArr4[25] = (char) (cArr4[0] ^ 26);
        cArr4[22] = (char) (cArr4[0] ^ 26);
        cArr4[21] = (char) (cArr4[0] ^ 26);
        cArr4[1] = (char) (cArr4[22] ^ 0);
        cArr4[9] = (char) (cArr4[21] ^ 0);
        cArr4[27] = (char) (cArr4[22] ^ 0);
        cArr4[14] = (char) (cArr4[0] ^ 26);
        cArr4[23] = (char) (cArr4[14] ^ 0);
        cArr4[10] = (char) (cArr4[21] ^ 0);
        cArr4[16] = (char) (cArr4[0] ^ 26);
        cArr4[2] = (char) (cArr4[0] ^ 16);
        cArr4[7] = (char) (cArr4[25] ^ 10);
        cArr4[28] = (char) (cArr4[27] ^ 0);
        cArr4[5] = (char) (cArr4[28] ^ 10);
        cArr4[15] = (char) (cArr4[21] ^ 0);
        cArr4[24] = (char) (cArr4[7] ^ 10);
        cArr4[13] = (char) (cArr4[16] ^ 0);
        cArr4[6] = (char) (cArr4[22] ^ 10);
        cArr4[26] = (char) (cArr4[22] ^ 0);
        cArr4[20] = (char) (cArr4[6] ^ 10);
        cArr4[17] = (char) (cArr4[22] ^ 0);
        cArr4[4] = (char) (cArr4[1] ^ 10);
        cArr4[11] = (char) (cArr4[21] ^ 0);
        cArr4[19] = (char) (cArr4[14] ^ 0);
        cArr4[3] = (char) (cArr4[27] ^ 10);
        cArr4[12] = (char) (cArr4[17] ^ 0);
        cArr4[8] = (char) (cArr4[7] ^ 32);
        final String txt = new String(cArr4).intern();
        // trimIndent runs on the fully assembled text, not on each piece, and the result replaces
        // the tracker's name.
        sessionTracker.name = StringIndents.trimIndent(text.append(txt).toString());
        return Defaults2.INSTANCE;
    }
}
