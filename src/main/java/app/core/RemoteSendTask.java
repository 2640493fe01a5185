/*
 * Sends one event over a remote callback. doWork copies the request code, title, message and
 * status into a Bundle under four keys built at run time. It then calls sendEvent on
 * session.primaryClient's service with the session's package name, a default bundle from
 * ServiceClient and a FileResultReceiver built from session and callback. If sendEvent throws
 * RemoteException, the four values are logged through ServiceClient.log and callback is failed
 * with a RuntimeException wrapping it. The constructor's completion argument goes only to
 * SafeRunnable.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class RemoteSendTask extends SafeRunnable {

    /**
     * Supplies both the remote service reference and the package name sent with the event.
     */
    public final ServiceClient session;
    public final int requestCode;
    public final String title;
    public final String message;
    public final int status;
    /**
     * Passed to the FileResultReceiver on the send path and given the exception on the
     * RemoteException path.
     */
    public final TaskCompletionAdapter callback;

    public RemoteSendTask(ServiceClient session, TaskCompletionAdapter completion, int requestCode,
                          String title, String message, int status, TaskCompletionAdapter callback) {
        // The superclass receives the completion argument, which is a separate reference from
        // callback.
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

        // Copies the fields into locals so the try block and the catch handler read the same
        // values.
        TaskCompletionAdapter completion = callback;
        int code = requestCode;
        int statusCode = status;
        String msg = message;
        String heading = title;
        ServiceClient service = session;
        try {

            // The service reference and package name are read when doWork runs, not at
            // construction.
            RemoteCallback remoteCallback = service.primaryClient.service;
            String packageName = service.packageName;


            Bundle bundle = new Bundle();
            // Each Bundle key is built from a char array by XOR-chaining from one seeded entry, so
            // entries must be assigned in the shown order; intern then yields the shared String
            // instance.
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
            // Bundle.putString accepts null, so a null title is stored as a null value rather than
            // failing.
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
            // Status is stored as an int and is the last of the four entries before the bundle is
            // sent.
            bundle.putInt(new String(statusKeyChars).intern(), statusCode);
            remoteCallback.sendEvent(packageName, bundle, ServiceClient.defaultBundle(),
                    new FileResultReceiver(service, completion));
        } catch (RemoteException ex) {
            // Only RemoteException is handled here; the logged arguments are ordered title,
            // message, status, request code.
            TaggedLogger log = ServiceClient.log;
            Object[] args = {heading, msg, statusCode, code};
            // The 46-char log format is assembled the same way as the bundle keys.
            char[] formatChars = new char[46];
            formatChars[17] = (char) (0xffffd004 ^ 0xffffd06d);
            formatChars[8] = (char) (formatChars[17] ^ 0x2f);
            formatChars[15] = (char) (formatChars[8] ^ 0x25);
            formatChars[0] = (char) (formatChars[8] ^ 0x21);
            formatChars[13] = (char) (formatChars[0] ^ 2);
            formatChars[30] = (char) (formatChars[13] ^ 0x45);
            formatChars[44] = (char) (formatChars[0] ^ 3);
            formatChars[27] = (char) (formatChars[13] ^ 0x40);
            formatChars[32] = (char) (formatChars[15] ^ 7);
            formatChars[4] = (char) (formatChars[27] ^ 0x4d);
            formatChars[23] = (char) (formatChars[17] ^ 0x4c);
            formatChars[41] = (char) (formatChars[17] ^ 7);
            formatChars[45] = (char) (formatChars[8] ^ 0x6f);
            formatChars[14] = (char) (formatChars[15] ^ 0x10);
            formatChars[6] = (char) (formatChars[13] ^ 0xb);
            formatChars[18] = (char) (formatChars[14] ^ 3);
            formatChars[9] = (char) (formatChars[14] ^ 0x1a);
            formatChars[25] = (char) (formatChars[6] ^ 0x42);
            formatChars[42] = (char) (formatChars[15] ^ 0x5e);
            formatChars[24] = (char) (formatChars[25] ^ 0x5f);
            formatChars[28] = (char) (formatChars[27] ^ 0x56);
            formatChars[43] = (char) (formatChars[14] ^ 0x56);
            formatChars[5] = (char) (formatChars[45] ^ 0x5c);
            formatChars[11] = (char) (formatChars[8] ^ 0x23);
            formatChars[21] = (char) (formatChars[43] ^ 0x57);
            formatChars[38] = (char) (formatChars[5] ^ 6);
            formatChars[7] = (char) (formatChars[27] ^ 0x4e);
            formatChars[35] = (char) (formatChars[18] ^ 3);
            formatChars[20] = (char) (formatChars[44] ^ 0xb);
            formatChars[16] = (char) (formatChars[18] ^ 2);
            formatChars[39] = (char) (formatChars[4] ^ 1);
            formatChars[3] = (char) (formatChars[8] ^ 5);
            formatChars[12] = (char) (formatChars[11] ^ 0x21);
            formatChars[29] = (char) (formatChars[8] ^ 0x6a);
            formatChars[40] = (char) (formatChars[29] ^ 0x43);
            formatChars[19] = (char) (formatChars[42] ^ 0x49);
            formatChars[34] = (char) (formatChars[41] ^ 0x4e);
            formatChars[37] = (char) (formatChars[4] ^ 0x1b);
            formatChars[36] = (char) (formatChars[43] ^ 0x40);
            formatChars[2] = (char) (formatChars[43] ^ 0x51);
            formatChars[1] = (char) (formatChars[2] ^ 0x11);
            formatChars[31] = (char) (formatChars[7] ^ 0x4e);
            formatChars[33] = (char) (formatChars[41] ^ 0x42);
            formatChars[22] = (char) (formatChars[20] ^ 0x47);
            formatChars[26] = (char) (formatChars[11] ^ 0x45);
            formatChars[10] = (char) (formatChars[6] ^ 2);
            log.log(new String(formatChars).intern(), 6, args);
            // Wrapping the checked RemoteException as the cause lets callback fail with it, so
            // doWork itself returns normally.
            completion.setException(new RuntimeException(ex));
        }
    }
}
