/*
 * Handles messages on an Android looper to report Play services availability problems. Only
 * messages whose what is 1 trigger work: the availability helper is queried with the application
 * context. For status codes 1, 2, 3 and 9, a resolution intent is wrapped in a PendingIntent and
 * posted as an error notification. Every other message is logged as a warning and ignored. The
 * helper and the context are fixed at construction and shared by every message.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;


@SuppressLint({"HandlerLeak"})
public final class PlayServicesHandler extends ClientHandlerParams {
    public final ServicesErrorHelper availability;
    public final Context context;

    public PlayServicesHandler(ServicesErrorHelper googleApiAvailability, Context context) {
        // Binds to the calling thread's looper when it has one and falls back to the main looper
        // otherwise, so construction also works on a thread without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = googleApiAvailability;
        // The application context is kept instead of the caller's context, so this long-lived
        // handler does not hold on to an Activity or another short-lived context.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
    }

    @Override
    public final void handleMessage(Message message) {
        // An unknown message code is not an error. It produces one warning, made of a fixed prefix
        // followed by the numeric what value, and the method then returns.
        if (message.what != 1) {
            StringBuilder sb = new StringBuilder(50);
            // The prefix and the log tag below are assembled character by character. Each element
            // is XOR-derived from one set earlier, so reordering the assignments changes the text.
            char[] prefixChars = new char[39];
            prefixChars[32] = (char) (0x61a8 ^ 0x61db);
            prefixChars[37] = (char) (prefixChars[32] ^ 0x49);
            prefixChars[10] = (char) (prefixChars[32] ^ 0x53);
            prefixChars[19] = (char) (prefixChars[32] ^ 0x12);
            prefixChars[11] = (char) (prefixChars[19] ^ 9);
            prefixChars[36] = (char) (prefixChars[37] ^ 0x5f);
            prefixChars[12] = (char) (prefixChars[32] ^ 0x1c);
            prefixChars[34] = (char) (prefixChars[37] ^ 0x5b);
            prefixChars[5] = (char) (prefixChars[19] ^ 0x41);
            prefixChars[21] = (char) (prefixChars[37] ^ 0x5e);
            prefixChars[15] = (char) (prefixChars[36] ^ 0x11);
            prefixChars[18] = (char) (prefixChars[10] ^ 0x48);
            prefixChars[2] = (char) (prefixChars[19] ^ 0xf);
            prefixChars[6] = (char) (prefixChars[15] ^ 0x1f);
            prefixChars[0] = (char) (prefixChars[5] ^ 0x64);
            prefixChars[14] = (char) (prefixChars[19] ^ 0x41);
            prefixChars[7] = (char) (prefixChars[5] ^ 0x4e);
            prefixChars[13] = (char) (prefixChars[5] ^ 0x57);
            prefixChars[20] = (char) (prefixChars[13] ^ 0x19);
            prefixChars[8] = (char) (prefixChars[5] ^ 0x4f);
            prefixChars[27] = (char) (prefixChars[8] ^ 6);
            prefixChars[4] = (char) (prefixChars[15] ^ 0);
            prefixChars[17] = (char) (prefixChars[15] ^ 0x54);
            prefixChars[35] = (char) (prefixChars[8] ^ 8);
            prefixChars[3] = (char) (prefixChars[0] ^ 0x63);
            prefixChars[29] = (char) (prefixChars[2] ^ 0x4e);
            prefixChars[25] = (char) (prefixChars[36] ^ 0x11);
            prefixChars[31] = (char) (prefixChars[20] ^ 0xb);
            prefixChars[24] = (char) (prefixChars[2] ^ 0x4e);
            prefixChars[38] = (char) (prefixChars[13] ^ 0x57);
            prefixChars[16] = (char) (prefixChars[27] ^ 6);
            prefixChars[28] = (char) (prefixChars[19] ^ 0x12);
            prefixChars[9] = (char) (prefixChars[29] ^ 0x57);
            prefixChars[26] = (char) (prefixChars[11] ^ 0);
            prefixChars[30] = (char) (prefixChars[10] ^ 0x4d);
            prefixChars[22] = (char) (prefixChars[7] ^ 2);
            prefixChars[1] = (char) (prefixChars[0] ^ 0x2b);
            prefixChars[23] = (char) (prefixChars[7] ^ 0xb);
            prefixChars[33] = (char) (prefixChars[37] ^ 0x49);
            sb.append(new String(prefixChars).intern());
            sb.append(message.what);
            char[] tagChars = new char[21];
            tagChars[2] = (char) (0xffffab03 ^ 0xffffab6c);
            tagChars[3] = (char) (tagChars[2] ^ 8);
            tagChars[14] = (char) (tagChars[2] ^ 0xe);
            tagChars[17] = (char) (tagChars[2] ^ 3);
            tagChars[5] = (char) (tagChars[17] ^ 9);
            tagChars[16] = (char) (tagChars[5] ^ 0xc);
            tagChars[0] = (char) (tagChars[5] ^ 0x22);
            tagChars[13] = (char) (tagChars[2] ^ 3);
            tagChars[10] = (char) (tagChars[3] ^ 0x11);
            tagChars[11] = (char) (tagChars[14] ^ 0);
            tagChars[19] = (char) (tagChars[13] ^ 0x18);
            tagChars[8] = (char) (tagChars[13] ^ 5);
            tagChars[7] = (char) (tagChars[14] ^ 0x11);
            tagChars[9] = (char) (tagChars[19] ^ 0x35);
            tagChars[20] = (char) (tagChars[14] ^ 0x18);
            tagChars[1] = (char) (tagChars[20] ^ 0x16);
            tagChars[6] = (char) (tagChars[20] ^ 0x38);
            tagChars[12] = (char) (tagChars[6] ^ 0x28);
            tagChars[18] = (char) (tagChars[13] ^ 5);
            tagChars[4] = (char) (tagChars[9] ^ 0x2d);
            tagChars[15] = (char) (tagChars[19] ^ 0x16);
            Log.w(new String(tagChars).intern(), sb.toString());
            return;
        }
        ServicesErrorHelper googleApiAvailability = this.availability;
        Context appContext = this.context;
        // Availability is queried again for every message with what 1, so repeated messages check
        // the current status instead of reusing an earlier result.
        int isGooglePlayServicesAvailable = googleApiAvailability.getAvailability(appContext);
        // Only these four status codes lead to a notification; any other returned value makes the
        // message a no-op.
        if (isGooglePlayServicesAvailable == 1 || isGooglePlayServicesAvailable == 2 || isGooglePlayServicesAvailable == 3 || isGooglePlayServicesAvailable == 9) {
            // A one-character string that is passed as the third argument when the helper builds
            // the resolution intent.
            char[] argumentChars = {(char) (0xffff9562 ^ 0xffff950c)};
            String intern = new String(argumentChars).intern();
            Intent errorResolutionIntent = googleApiAvailability.getErrorResolutionIntent(isGooglePlayServicesAvailable, appContext, intern);
            PendingIntent pendingIntent = null;
            // A null intent means no resolution is offered. The notification is still posted, with
            // a null PendingIntent.
            if (errorResolutionIntent != null) {
                // FLAG_IMMUTABLE is required for PendingIntents in apps targeting Android 12 and
                // later. FLAG_UPDATE_CURRENT with request code 0 makes a later post replace the
                // extras of an existing matching PendingIntent instead of keeping stale ones.
                pendingIntent = PendingIntent.getActivity(appContext, 0, errorResolutionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            googleApiAvailability.postErrorNotification(appContext, isGooglePlayServicesAvailable, pendingIntent);
        }
    }
}
