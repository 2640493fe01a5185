package app.core;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Sends requestId to the owner's remote under its package name; the outcome goes to callback.
 */
public final class ServiceCallTask extends SafeRunnable {
    public final ServiceClient owner;
    public final int requestId;
    public final TaskCompletionAdapter callback;

    public ServiceCallTask(ServiceClient serviceClient, TaskCompletionAdapter entryCallback, int i, TaskCompletionAdapter taskCompletionAdapter) {
        super(entryCallback);
        this.owner = serviceClient;
        this.requestId = i;
        this.callback = taskCompletionAdapter;
    }

    @Override // app.core.SafeRunnable
    public final void doWork() {
        ServiceClient serviceClient = this.owner;
        try {
            // Remote and package are read from the owner when the task runs, not when it is built.
            RemoteCallback remoteCallback = serviceClient.primaryClient.service;
            String str = serviceClient.packageName;
            int i2 = this.requestId;
            Bundle bundle = new Bundle();
            // Key slots depend on earlier slots, so keep the assignment order.
            char[] cArr = new char[10];
            cArr[3] = (char) (0x69e9 ^ 0x699a);
            cArr[6] = (char) (cArr[3] ^ 0x1d);
            cArr[2] = (char) (cArr[3] ^ 0);
            cArr[1] = (char) (cArr[2] ^ 0x16);
            cArr[4] = (char) (cArr[2] ^ 0x1a);
            cArr[8] = (char) (cArr[1] ^ 0xc);
            cArr[9] = (char) (cArr[8] ^ 0xd);
            cArr[7] = (char) (cArr[3] ^ 0x2c);
            cArr[0] = (char) (cArr[3] ^ 0);
            cArr[5] = (char) (cArr[0] ^ 0x1c);
            bundle.putInt(new String(cArr).intern(), i2);
            // The reply comes back asynchronously through BundleCallback, which wraps callback;
            // doWork returns without waiting.
            remoteCallback.sendResult(str, bundle, ServiceClient.defaultBundle(), new BundleCallback<>(serviceClient, this.callback));
            return;
        } catch (RemoteException e) {
            TaggedLogger taggedLogger = ServiceClient.log;
            // No format arguments, so the message is logged as built.
            Object[] objArr = new Object[0];
            char[] cArr2 = new char[19];
            cArr2[13] = (char) (0x617b ^ 0x613d);
            cArr2[5] = (char) (cArr2[13] ^ 0x3f);
            cArr2[6] = (char) (cArr2[13] ^ 0x15);
            cArr2[10] = (char) (cArr2[6] ^ 0x3a);
            cArr2[3] = (char) (cArr2[5] ^ 0x10);
            cArr2[18] = (char) (cArr2[3] ^ 0xd);
            cArr2[16] = (char) (cArr2[13] ^ 0x2a);
            cArr2[15] = (char) (cArr2[5] ^ 0x10);
            cArr2[4] = (char) (cArr2[10] ^ 0xf);
            cArr2[12] = (char) (cArr2[3] ^ 7);
            cArr2[1] = (char) (cArr2[16] ^ 3);
            cArr2[14] = (char) (cArr2[13] ^ 0x27);
            cArr2[17] = (char) (cArr2[6] ^ 0x36);
            cArr2[11] = (char) (cArr2[14] ^ 0xe);
            cArr2[0] = (char) (cArr2[12] ^ 0);
            cArr2[9] = (char) (cArr2[11] ^ 0x1c);
            cArr2[2] = (char) (cArr2[10] ^ 0x1d);
            cArr2[8] = (char) (cArr2[15] ^ 0x1a);
            cArr2[7] = (char) (cArr2[5] ^ 0x1c);
            taggedLogger.error(e, new String(cArr2).intern(), objArr);
            this.callback.setException(new RuntimeException(e));
            return;
        }
    }
}
