/*
 * Turns a stored result code and an optional extras bundle into a StatusResult2 and hands it to a
 * subclass through deliverResult. compute sets the service state to 1 before building the result.
 * On a zero code it may stop early, with no state change or delivery, if the subclass reports
 * cancellation. Subclasses supply deliverResult and isCancelled, and reset does nothing.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class IntentResultTask extends LazyValue6 {
    public final int resultCode;
    public final Bundle extras;
    public final ServiceClient3 service;

    public IntentResultTask(ServiceClient3 serviceConnection, int resultCode, Bundle extras) {
        super(serviceConnection, Boolean.TRUE);
        this.service = serviceConnection;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    /**
     * A zero code is replaced by code 8 with no intent, and cancellation is checked only on this
     * path. A non-zero code is kept, so code 3 with no extras gives StatusResult2(3, null).
     */
    @Override
    public final void compute() {
        ServiceClient3 service = this.service;
        PendingIntent pendingIntent = null;
        int resultCode = this.resultCode;
        StatusResult2 result;
        if (resultCode == 0) {
            if (this.isCancelled()) {
                return;
            }
            service.setState(1, null);
            result = new StatusResult2(8, null);
        } else {
            service.setState(1, null);
            Bundle extras = this.extras;
            // A missing bundle or a missing key leaves pendingIntent null; the key string is
            // assembled only for this lookup.
            if (extras != null) {
                char[] chars = new char[13];
                chars[8] = (char) (0xffff9853 ^ 0xffff983d);
                chars[0] = (char) (chars[8] ^ 0x1e);
                chars[3] = (char) (chars[8] ^ 0xa);
                chars[2] = (char) (chars[0] ^ 0x1e);
                chars[6] = (char) (chars[2] ^ 9);
                chars[10] = (char) (chars[3] ^ 1);
                chars[9] = (char) (chars[8] ^ 0x1a);
                chars[1] = (char) (chars[6] ^ 2);
                chars[5] = (char) (chars[3] ^ 0xa);
                chars[12] = (char) (chars[1] ^ 0x11);
                chars[4] = (char) (chars[9] ^ 0x1d);
                chars[11] = (char) (chars[6] ^ 9);
                chars[7] = (char) (chars[11] ^ 0x27);
                pendingIntent = (PendingIntent) extras.getParcelable(new String(chars).intern());
            }
            result = new StatusResult2(resultCode, pendingIntent);
        }

        this.deliverResult(result);
    }

    @Override
    public final void reset() {
    }

    public abstract void deliverResult(StatusResult2 result);

    public abstract boolean isCancelled();
}
