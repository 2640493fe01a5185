/*
 * Runs one remote service call for a pending task and, if the binder call throws, logs the error
 * and fails that task. The constructor passes source to SafeRunnable and stores the payload, the
 * callback and a mode selector, and doWork then picks the call by mode. Mode 0 treats payload as a
 * ServiceClient and calls notifyItemLoaded with a SavedStateRestorer wrapping callback; any other
 * mode treats it as a ServiceConnector and calls deliverResult with a TokenSession. When the call
 * succeeds, completing callback is left to that wrapper.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallTask extends SafeRunnable {
    /**
     * Only 0 selects the ServiceClient path; every other value, negatives included, selects the
     * ServiceConnector path, so payload must be of the matching type.
     */
    public final int mode;
    public final Object payload;
    /**
     * Completed either later through the wrapper handed to the service, or here with setException
     * when the call fails.
     */
    public final TaskCompletionAdapter callback;

    public RemoteCallTask(Object payload, TaskCompletionAdapter source, TaskCompletionAdapter callback, int mode) {
        super(source);
        this.mode = mode;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void doWork() {
        int mode = this.mode;
        TaskCompletionAdapter callback = this.callback;
        Object payload = this.payload;
        switch (mode) {
            case 0:
                try {
                    // Casting before the call means a payload of the wrong type throws
                    // ClassCastException, which the RemoteException handler below does not catch.
                    ServiceClient serviceClient = (ServiceClient) payload;
                    ((ServiceClient) payload).secondaryClient.service.notifyItemLoaded(((ServiceClient) payload).packageName, ServiceClient.defaultBundle(), new SavedStateRestorer(serviceClient, callback));
                    // Returning here leaves callback untouched, since SavedStateRestorer now holds
                    // it.
                    return;
                } catch (RemoteException e) {
                    TaggedLogger logger = ServiceClient.log;
                    Object[] args = new Object[0];
                    // The log message is rebuilt one character at a time, each entry XORed from
                    // one set earlier, so reordering these assignments changes the text.
                    char[] chars = new char[9];
                    chars[4] = (char) (0xffffeffb ^ 0xffffefba);
                    chars[2] = (char) (chars[4] ^ 0x24);
                    chars[8] = (char) (chars[4] ^ 0x24);
                    chars[5] = (char) (chars[8] ^ 9);
                    chars[0] = (char) (chars[8] ^ 0xe);
                    chars[3] = (char) (chars[8] ^ 0x15);
                    chars[6] = (char) (chars[3] ^ 0x19);
                    chars[7] = (char) (chars[6] ^ 0x1f);
                    chars[1] = (char) (chars[6] ^ 0xc);
                    String message = new String(chars).intern();
                    // This branch passes an empty argument array, so the message is logged with no
                    // format values.
                    logger.error(e, message, args);
                    // Leaves the switch after logging. On this path callback is completed with the
                    // RemoteException as the cause inside a RuntimeException.
                    callback.setException(new RuntimeException(e));
                    break;
                }
            // Reached for every mode except 0, and never by fall-through from case 0, because that
            // case either returns or breaks.
            default:
                try {
                    ServiceConnector serviceConnector = (ServiceConnector) payload;
                    ((ServiceConnector) payload).connection.service.deliverResult(((ServiceConnector) payload).packageName, ServiceClient.defaultBundle(), new TokenSession(serviceConnector, callback));
                    return;
                } catch (RemoteException e) {
                    TaggedLogger logger = ServiceConnector.serviceKey;
                    // The package name is the single format argument, identifying which package
                    // the failed delivery was for.
                    Object[] args = {((ServiceConnector) payload).packageName};
                    // Built the same way as the mode 0 message, starting from index 15, with every
                    // later entry derived from an earlier one.
                    char[] chars2 = new char[37];
                    chars2[15] = (char) (0x1e7d ^ 0x1e1a);
                    chars2[20] = (char) (chars2[15] ^ 6);
                    chars2[30] = (char) (chars2[15] ^ 0x47);
                    chars2[9] = (char) (chars2[20] ^ 0x14);
                    chars2[33] = (char) (chars2[9] ^ 7);
                    chars2[5] = (char) (chars2[30] ^ 0);
                    chars2[28] = (char) (chars2[9] ^ 0x10);
                    chars2[29] = (char) (chars2[33] ^ 5);
                    chars2[2] = (char) (chars2[28] ^ 0x17);
                    chars2[26] = (char) (chars2[9] ^ 3);
                    chars2[4] = (char) (chars2[15] ^ 0x15);
                    chars2[0] = (char) (chars2[2] ^ 0x17);
                    chars2[22] = (char) (chars2[20] ^ 0x11);
                    chars2[12] = (char) (chars2[20] ^ 0x15);
                    chars2[13] = (char) (chars2[2] ^ 0x1b);
                    chars2[7] = (char) (chars2[4] ^ 0x17);
                    chars2[10] = (char) (chars2[2] ^ 0x17);
                    chars2[18] = (char) (chars2[7] ^ 0xb);
                    chars2[19] = (char) (chars2[13] ^ 0x44);
                    chars2[34] = (char) (chars2[9] ^ 0x55);
                    chars2[35] = (char) (chars2[12] ^ 0x51);
                    chars2[32] = (char) (chars2[26] ^ 0x19);
                    chars2[17] = (char) (chars2[0] ^ 0xc);
                    chars2[14] = (char) (chars2[26] ^ 0x18);
                    chars2[11] = (char) (chars2[30] ^ 0x53);
                    chars2[8] = (char) (chars2[26] ^ 7);
                    chars2[3] = (char) (chars2[20] ^ 0xe);
                    chars2[24] = (char) (chars2[29] ^ 5);
                    chars2[6] = (char) (chars2[20] ^ 0x13);
                    chars2[25] = (char) (chars2[12] ^ 0x11);
                    chars2[27] = (char) (chars2[10] ^ 0xc);
                    chars2[36] = (char) (chars2[29] ^ 4);
                    chars2[31] = (char) (chars2[20] ^ 7);
                    chars2[1] = (char) (chars2[18] ^ 0x1c);
                    chars2[23] = (char) (chars2[22] ^ 0x50);
                    chars2[16] = (char) (chars2[22] ^ 0x50);
                    chars2[21] = (char) (chars2[7] ^ 0x15);
                    String message2 = new String(chars2).intern();
                    logger.error(e, message2, args);
                    // Same failure contract as mode 0: the RemoteException is kept as the cause of
                    // the RuntimeException given to callback.
                    callback.setException(new RuntimeException(e));
                    return;
                }
        }
    }
}
