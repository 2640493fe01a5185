package app.core;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Tells the remote service that one chunk arrived. The bundle carries the same four entries under
 * the same keys as RemoteSendTask's; the answer goes to a BundleCallback over callback.
 */
public final class UpdatePageTask extends SafeRunnable {
    public final ServiceClient session;
    public final int requestCode;
    public final String title;
    public final String message;
    public final int status;
    public final TaskCompletionAdapter callback;

    public UpdatePageTask(ServiceClient session, TaskCompletionAdapter completion, int requestCode,
                          String title, String message, int status, TaskCompletionAdapter callback) {
        super(completion);
        this.session = session;
        this.requestCode = requestCode;
        this.title = title;
        this.message = message;
        this.status = status;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        int code = requestCode;
        int statusCode = status;
        String msg = message;
        String heading = title;
        ServiceClient service = session;
        try {
            RemoteCallback remoteCallback = service.primaryClient.service;
            Bundle bundle = new Bundle();
            char[] codeKeyChars = new char[10];
            codeKeyChars[3] = (char) (0x5fe6 ^ 0x5f95);
            codeKeyChars[2] = (char) (codeKeyChars[3] ^ 0);
            codeKeyChars[6] = (char) (codeKeyChars[3] ^ 0x1d);
            codeKeyChars[9] = (char) (codeKeyChars[6] ^ 0xa);
            codeKeyChars[7] = (char) (codeKeyChars[6] ^ 0x31);
            codeKeyChars[0] = (char) (codeKeyChars[9] ^ 0x17);
            codeKeyChars[8] = (char) (codeKeyChars[0] ^ 0x1a);
            codeKeyChars[1] = (char) (codeKeyChars[6] ^ 0xb);
            codeKeyChars[5] = (char) (codeKeyChars[1] ^ 0xa);
            codeKeyChars[4] = (char) (codeKeyChars[3] ^ 0x1a);
            bundle.putInt(new String(codeKeyChars).intern(), code);
            char[] headingKeyChars = new char[11];
            headingKeyChars[6] = (char) (0x27e6 ^ 0x27b9);
            headingKeyChars[10] = (char) (headingKeyChars[6] ^ 0x3a);
            headingKeyChars[7] = (char) (headingKeyChars[6] ^ 0x31);
            headingKeyChars[4] = (char) (headingKeyChars[10] ^ 9);
            headingKeyChars[2] = (char) (headingKeyChars[4] ^ 8);
            headingKeyChars[5] = (char) (headingKeyChars[6] ^ 0x3a);
            headingKeyChars[8] = (char) (headingKeyChars[5] ^ 4);
            headingKeyChars[0] = (char) (headingKeyChars[8] ^ 0xc);
            headingKeyChars[1] = (char) (headingKeyChars[0] ^ 2);
            headingKeyChars[9] = (char) (headingKeyChars[4] ^ 1);
            headingKeyChars[3] = (char) (headingKeyChars[9] ^ 0x18);
            bundle.putString(new String(headingKeyChars).intern(), heading);
            char[] msgKeyChars = new char[8];
            msgKeyChars[3] = (char) (0xffffd5dc ^ 0xffffd5bf);
            msgKeyChars[6] = (char) (msgKeyChars[3] ^ 0xa);
            msgKeyChars[2] = (char) (msgKeyChars[3] ^ 0xa);
            msgKeyChars[4] = (char) (msgKeyChars[6] ^ 0xc);
            msgKeyChars[5] = (char) (msgKeyChars[4] ^ 0x3a);
            msgKeyChars[0] = (char) (msgKeyChars[6] ^ 0x1a);
            msgKeyChars[7] = (char) (msgKeyChars[5] ^ 0x3b);
            msgKeyChars[1] = (char) (msgKeyChars[5] ^ 0x33);
            bundle.putString(new String(msgKeyChars).intern(), msg);
            char[] statusKeyChars = new char[12];
            statusKeyChars[5] = (char) (0x3a9 ^ 0x3f6);
            statusKeyChars[9] = (char) (statusKeyChars[5] ^ 0x3d);
            statusKeyChars[6] = (char) (statusKeyChars[9] ^ 0xc);
            statusKeyChars[4] = (char) (statusKeyChars[6] ^ 5);
            statusKeyChars[1] = (char) (statusKeyChars[6] ^ 6);
            statusKeyChars[11] = (char) (statusKeyChars[1] ^ 0x1a);
            statusKeyChars[2] = (char) (statusKeyChars[4] ^ 0x1e);
            statusKeyChars[8] = (char) (statusKeyChars[6] ^ 3);
            statusKeyChars[10] = (char) (statusKeyChars[5] ^ 0x3a);
            statusKeyChars[3] = (char) (statusKeyChars[11] ^ 0x1c);
            statusKeyChars[0] = (char) (statusKeyChars[6] ^ 0xd);
            statusKeyChars[7] = (char) (statusKeyChars[5] ^ 0x2a);
            bundle.putInt(new String(statusKeyChars).intern(), statusCode);
            remoteCallback.sendProgress(service.packageName, bundle, ServiceClient.defaultBundle(),
                    new BundleCallback<>(service, callback));
        } catch (RemoteException ex) {
            ServiceClient.log.error(ex, "Chunk report failed (%s, %s, %d, %d)", new Object[]{heading, msg, statusCode, code});
        }
    }
}
