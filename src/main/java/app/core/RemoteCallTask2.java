/*
 * Runs as a SafeRunnable and passes a map of extras to the primary client's service for the host
 * package. A listener is attached that carries both the host and the completion source, so the
 * outcome of the call is reported through that listener or, on a failed call, through the
 * completion source here.
 */
package app.core;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the request to the remote service and fails the task when the call throws.
 */
public final class RemoteCallTask2 extends SafeRunnable {
    public final ServiceClient callbackHost;
    public final TaskCompletionAdapter resultCallback;
    public final Map extras;

    public RemoteCallTask2(ServiceClient serviceHost, TaskCompletionAdapter trackerCallbackHandle, HashMap hashMap, TaskCompletionAdapter taskCompletionSource) {
        // The tracker handle goes to SafeRunnable. The separate completion source is the one this
        // task fails.
        super(trackerCallbackHandle);
        this.callbackHost = serviceHost;
        this.extras = hashMap;
        this.resultCallback = taskCompletionSource;
    }

    @Override
    public final void doWork() {
        // Both fields are read into locals once, and the call and the catch block use the same
        // pair.
        ServiceClient serviceHost = callbackHost;
        TaskCompletionAdapter taskCompletionSource = resultCallback;
        try {
            // The extras map is turned into a Bundle by ServiceClient.toBundle before the remote
            // call.
            serviceHost.primaryClient.service.notifyStateChanged(serviceHost.packageName, ServiceClient.toBundle(this.extras), new AssetPackStatesListener(serviceHost, taskCompletionSource));
        } catch (RemoteException e) {
            // The log message is built by chained XOR, each entry depending on one assigned
            // earlier.
            char[] message = new char[9];
            message[3] = (char) (-11180 ^ -11209);
            message[0] = (char) (message[3] ^ 16);
            message[1] = (char) (message[3] ^ 26);
            message[8] = (char) (message[3] ^ 16);
            message[2] = (char) (message[0] ^ 29);
            message[5] = (char) (message[0] ^ 18);
            message[4] = (char) (message[0] ^ 35);
            message[7] = (char) (message[4] ^ 59);
            message[6] = (char) (message[8] ^ 16);
            ServiceClient.log.error(e, new String(message).intern(), new Object[0]);
            // Logs first, then wraps the RemoteException in a RuntimeException so that anything
            // waiting on the completion source sees a failure.
            taskCompletionSource.setException(new RuntimeException(e));
        }
    }
}
