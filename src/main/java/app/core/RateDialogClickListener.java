/*
 * Handles a dialog button by building a URI from a decoded prefix followed by the app's package
 * name, then starting an activity with an intent whose action is another decoded string. When
 * notifyAfter is set, it then starts a GoToAppStoreContinuation for the same owner through
 * LazyFactory.launch. Neither the dialog nor the which argument is read, so every button wired to
 * this listener acts the same way.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Supplies the activity that provides the package name and starts the intent, and is also
     * handed to the continuation.
     */
    public final KoinActivityComponent owner;
    /**
     * When true, the continuation is launched after startActivity returns.
     */
    public final boolean notifyAfter;

    public RateDialogClickListener(final KoinActivityComponent owner,
                                   final boolean notifyAfter) {
        this.owner = owner;
        this.notifyAfter = notifyAfter;
    }

    /**
     * Like the other decoders, it fills one slot from the seed and derives the rest from filled
     * slots, so the assignment order has to be kept.
     */
    private char[] decodeKeyA(int j) {
        char[] c = new char[26];
        c[14] = (char) (20207 ^ j);
        c[20] = (char) (c[14] ^ 64);
        c[5] = (char) (c[14] ^ 71);
        c[12] = (char) (c[14] ^ 64);
        c[17] = (char) (c[20] ^ 26);
        c[0] = (char) (c[14] ^ 79);
        c[11] = (char) (c[17] ^ 17);
        c[6] = (char) (c[12] ^ 10);
        c[13] = (char) (c[20] ^ 26);
        c[7] = (char) (c[12] ^ 64);
        c[1] = (char) (c[14] ^ 64);
        c[22] = (char) (c[5] ^ 63);
        c[4] = (char) (c[0] ^ 14);
        c[3] = (char) (c[1] ^ 28);
        c[15] = (char) (c[13] ^ 21);
        c[8] = (char) (c[12] ^ 7);
        c[10] = (char) (c[6] ^ 16);
        c[16] = (char) (c[22] ^ 53);
        c[21] = (char) (c[20] ^ 64);
        c[23] = (char) (c[21] ^ 103);
        c[9] = (char) (c[15] ^ 15);
        c[2] = (char) (c[20] ^ 10);
        c[18] = (char) (c[6] ^ 13);
        c[19] = (char) (c[6] ^ 11);
        c[25] = (char) (c[17] ^ 35);
        c[24] = (char) (c[8] ^ 44);
        return c;
    }

    private char[] decodeKeyB(int j) {
        char[] c = new char[6];
        c[3] = (char) (-26799 ^ j);
        c[0] = (char) (c[3] ^ 7);
        c[4] = (char) (c[3] ^ 87);
        c[2] = (char) (c[4] ^ 77);
        c[5] = (char) (c[2] ^ 89);
        c[1] = (char) (c[0] ^ 28);
        return c;
    }

    private char[] decodeKeyC(int j) {
        char[] c = new char[46];
        c[32] = (char) (-15767 ^ j);
        c[45] = (char) (c[32] ^ 77);
        c[26] = (char) (c[45] ^ 82);
        c[1] = (char) (c[26] ^ 27);
        c[16] = (char) (c[26] ^ 8);
        c[13] = (char) (c[16] ^ 0);
        c[25] = (char) (c[1] ^ 0);
        c[28] = (char) (c[13] ^ 2);
        c[38] = (char) (c[45] ^ 92);
        c[37] = (char) (c[28] ^ 17);
        c[23] = (char) (c[16] ^ 72);
        c[21] = (char) (c[37] ^ 27);
        c[15] = (char) (c[26] ^ 0);
        c[34] = (char) (c[16] ^ 72);
        c[19] = (char) (c[38] ^ 79);
        c[3] = (char) (c[21] ^ 31);
        c[5] = (char) (c[38] ^ 91);
        c[36] = (char) (c[23] ^ 74);
        c[41] = (char) (c[1] ^ 7);
        c[40] = (char) (c[45] ^ 81);
        c[14] = (char) (c[21] ^ 0);
        c[44] = (char) (c[23] ^ 75);
        c[2] = (char) (c[40] ^ 24);
        c[6] = (char) (c[32] ^ 95);
        c[22] = (char) (c[14] ^ 2);
        c[27] = (char) (c[44] ^ 22);
        c[8] = (char) (c[1] ^ 4);
        c[39] = (char) (c[26] ^ 6);
        c[35] = (char) (c[22] ^ 9);
        c[42] = (char) (c[40] ^ 83);
        c[30] = (char) (c[16] ^ 6);
        c[7] = (char) (c[32] ^ 95);
        c[29] = (char) (c[8] ^ 95);
        c[43] = (char) (c[22] ^ 4);
        c[9] = (char) (c[45] ^ 81);
        c[33] = (char) (c[23] ^ 92);
        c[18] = (char) (c[30] ^ 4);
        c[4] = (char) (c[9] ^ 31);
        c[10] = (char) (c[25] ^ 21);
        c[17] = (char) (c[34] ^ 67);
        c[0] = (char) (c[33] ^ 27);
        c[12] = (char) (c[23] ^ 1);
        c[20] = (char) (c[33] ^ 16);
        c[11] = (char) (c[19] ^ 87);
        c[24] = (char) (c[30] ^ 18);
        c[31] = (char) (c[22] ^ 29);
        return c;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final KoinActivityComponent owner = this.owner;

        // Checked before owner.activity is read, so a null owner fails here with its name instead
        // of a bare NullPointerException.
        NullChecks.requireNonNullParam(owner, new String(decodeKeyB(
                -26846)).intern());

        final Activity activity = owner.activity;
        final String packageName = activity.getPackageName();

        // The URI ends with the running app's package name, so it follows the application id
        // rather than a fixed value.
        final String urlStr = new String(decodeKeyC(
                -15847)).intern()
                + packageName;

        final Uri customUri = Uri.parse(urlStr);

        final String res3 = new String(decodeKeyA(
                33846657 - -484825317 + 91)).intern();

        final Intent intent = new Intent(res3, customUri);
        // If no activity can handle the intent, startActivity throws and the notifyAfter step
        // below never runs.
        activity.startActivity(intent);

        if (this.notifyAfter) {
            // Launched only after startActivity has returned normally.
            LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy),
                    null, 0,
                    new GoToAppStoreContinuation(owner, null), 3);

        }
    }
}
