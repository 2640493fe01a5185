/*
 * Completes a pending task with a ParcelFileDescriptor read from the result Bundle once the base
 * class has processed the finish.
 */
package app.core;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class FileResultReceiver extends BundleCallback<ParcelFileDescriptor> {
    public FileResultReceiver(ServiceClient parent, TaskCompletionAdapter callback) {
        super(parent, callback);
    }

    @Override
    public final void onFinish(Bundle resultData, Bundle extras) throws RemoteException {
        // The base class handles the bundles first; only then is the descriptor extracted.
        super.onFinish(resultData, extras);
        // The Bundle key is assembled at runtime: one char comes from two constants and each later
        // one is XORed from an element already set, so the assignment order must be kept.
        char[] chars = new char[21];
        chars[4] = (char) (0xffff9ccc ^ 0xffff9ca7);
        chars[19] = (char) (chars[4] ^ 4);
        chars[18] = (char) (chars[19] ^ 0x1b);
        chars[8] = (char) (chars[19] ^ 3);
        chars[6] = (char) (chars[18] ^ 0x12);
        chars[13] = (char) (chars[8] ^ 0x1f);
        chars[14] = (char) (chars[13] ^ 0x10);
        chars[7] = (char) (chars[19] ^ 6);
        chars[12] = (char) (chars[8] ^ 9);
        chars[9] = (char) (chars[18] ^ 0x11);
        chars[3] = (char) (chars[6] ^ 8);
        chars[15] = (char) (chars[8] ^ 0x1e);
        chars[0] = (char) (chars[8] ^ 0xf);
        chars[17] = (char) (chars[9] ^ 0x15);
        chars[10] = (char) (chars[14] ^ 0x3c);
        chars[5] = (char) (chars[10] ^ 0);
        chars[20] = (char) (chars[10] ^ 0x2d);
        chars[11] = (char) (chars[9] ^ 1);
        chars[2] = (char) (chars[8] ^ 0x19);
        chars[1] = (char) (chars[17] ^ 0x18);
        chars[16] = (char) (chars[5] ^ 0x36);
        ParcelFileDescriptor fileDescriptor = (ParcelFileDescriptor) resultData.getParcelable(new String(chars).intern());
        // Bundle.getParcelable returns null for a missing key, so the callback may receive null.
        callback.setResult(fileDescriptor);
    }

    protected FileResultReceiver() {
        super(null, null);
    }
}
