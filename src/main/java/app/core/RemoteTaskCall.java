/*
 * Adapts a remote call into a ResourceSource whose outcome is delivered through a TaskSource. The
 * connection manager calls execute with a connected client, and the wrapped RemoteCall runs
 * against that client and completes the task source. Remote and runtime failures are routed into
 * the same task source as exceptions. prepare registers the task with a PendingResultRegistry and
 * attaches a completion listener, so the registry learns when the task finishes even if it already
 * has. accepts and resolveNodes expose the call's ordered flag and step tokens to the caller.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.ArrayDeque;
import java.util.Map;

/**
 * Completion source, remote call and feature are fixed at construction, and every failure path
 * here ends in completionSource.setException, so callers observe results only through
 * completionSource's task.
 */
public final class RemoteTaskCall<ResultT> extends ResourceSource {
    /**
     * Shared with the wrapped call, which completes it on success; this class only writes
     * exceptions to it.
     */
    public final TaskSource<ResultT> completionSource;
    public final RemoteCall<Object, ResultT> remoteCall;
    /**
     * Only dereferenced in fail.
     */
    public final AppUtils2 feature;

    /**
     * Passes 2 to the ResourceSource constructor; what that value means is defined there.
     */
    public RemoteTaskCall(RemoteCallImpl remoteCall, TaskSource taskSource, AppUtils2 appUtils2) {
        super(2);
        this.completionSource = taskSource;
        this.remoteCall = remoteCall;
        this.feature = appUtils2;
        // A call with its ordered flag set is refused at construction: the statements below
        // assemble an exception message from a character table and throw IllegalArgumentException,
        // so no instance is built around such a call.
        if (remoteCall.ordered) {
            char[] cArr = new char[86];
            cArr[38] = (char) (54101 ^ 54049);
            cArr[53] = (char) (cArr[38] ^ 24);
            cArr[14] = (char) (cArr[53] ^ 5);
            cArr[65] = (char) (cArr[53] ^ 0);
            cArr[17] = (char) (cArr[65] ^ 76);
            cArr[57] = (char) (cArr[17] ^ 85);
            cArr[21] = (char) (cArr[38] ^ 24);
            cArr[24] = (char) (cArr[65] ^ 15);
            cArr[59] = (char) (cArr[21] ^ 3);
            cArr[71] = (char) (cArr[21] ^ 31);
            cArr[6] = (char) (cArr[14] ^ 15);
            cArr[20] = (char) (cArr[59] ^ 3);
            cArr[15] = (char) (cArr[17] ^ 84);
            cArr[22] = (char) (cArr[20] ^ 31);
            cArr[34] = (char) (cArr[17] ^ 83);
            cArr[45] = (char) (cArr[57] ^ 29);
            cArr[47] = (char) (cArr[45] ^ 28);
            cArr[35] = (char) (cArr[47] ^ 84);
            cArr[70] = (char) (cArr[24] ^ 10);
            cArr[28] = (char) (cArr[24] ^ 12);
            cArr[72] = (char) (cArr[47] ^ 7);
            cArr[42] = (char) (cArr[28] ^ 28);
            cArr[37] = (char) (cArr[6] ^ 3);
            cArr[11] = (char) (cArr[65] ^ 76);
            cArr[75] = (char) (cArr[17] ^ 71);
            cArr[41] = (char) (cArr[75] ^ 3);
            cArr[76] = (char) (cArr[71] ^ 83);
            cArr[50] = (char) (cArr[24] ^ 11);
            cArr[46] = (char) (cArr[72] ^ 18);
            cArr[33] = (char) (cArr[17] ^ 83);
            cArr[39] = (char) (cArr[35] ^ 72);
            cArr[30] = (char) (cArr[50] ^ 72);
            cArr[5] = (char) (cArr[28] ^ 10);
            cArr[4] = (char) (cArr[20] ^ 65);
            cArr[16] = (char) (cArr[71] ^ 22);
            cArr[40] = (char) (cArr[30] ^ 79);
            cArr[36] = (char) (cArr[75] ^ 10);
            cArr[84] = (char) (cArr[14] ^ 26);
            cArr[51] = (char) (cArr[22] ^ 28);
            cArr[7] = (char) (cArr[21] ^ 10);
            cArr[32] = (char) (cArr[71] ^ 18);
            cArr[26] = (char) (cArr[46] ^ 15);
            cArr[77] = (char) (cArr[39] ^ 14);
            cArr[74] = (char) (cArr[32] ^ 15);
            cArr[68] = (char) (cArr[17] ^ 0);
            cArr[60] = (char) (cArr[4] ^ 0);
            cArr[9] = (char) (cArr[60] ^ 95);
            cArr[52] = (char) (cArr[26] ^ 27);
            cArr[10] = (char) (cArr[65] ^ 24);
            cArr[83] = (char) (cArr[35] ^ 69);
            cArr[81] = (char) (cArr[45] ^ 29);
            cArr[82] = (char) (cArr[5] ^ 23);
            cArr[73] = (char) (cArr[68] ^ 73);
            cArr[25] = (char) (cArr[4] ^ 76);
            cArr[64] = (char) (cArr[20] ^ 3);
            cArr[63] = (char) (cArr[40] ^ 28);
            cArr[80] = (char) (cArr[46] ^ 21);
            cArr[49] = (char) (cArr[81] ^ 6);
            cArr[85] = (char) (cArr[32] ^ 79);
            cArr[2] = (char) (cArr[32] ^ 18);
            cArr[1] = (char) (cArr[21] ^ 9);
            cArr[43] = (char) (cArr[34] ^ 83);
            cArr[56] = (char) (cArr[20] ^ 13);
            cArr[44] = (char) (cArr[16] ^ 17);
            cArr[69] = (char) (cArr[76] ^ 77);
            cArr[27] = (char) (cArr[4] ^ 67);
            cArr[0] = (char) (cArr[74] ^ 44);
            cArr[62] = (char) (cArr[42] ^ 22);
            cArr[67] = (char) (cArr[76] ^ 69);
            cArr[12] = (char) (cArr[14] ^ 30);
            cArr[3] = (char) (cArr[25] ^ 21);
            cArr[31] = (char) (cArr[62] ^ 21);
            cArr[13] = (char) (cArr[81] ^ 7);
            cArr[23] = (char) (cArr[15] ^ 84);
            cArr[18] = (char) (cArr[16] ^ 6);
            cArr[19] = (char) (cArr[63] ^ 18);
            cArr[55] = (char) (cArr[45] ^ 72);
            cArr[29] = (char) (cArr[3] ^ 0);
            cArr[61] = (char) (cArr[36] ^ 31);
            cArr[8] = (char) (cArr[55] ^ 79);
            cArr[54] = (char) (cArr[31] ^ 20);
            cArr[79] = (char) (cArr[32] ^ 0);
            cArr[58] = (char) (cArr[42] ^ 7);
            cArr[48] = (char) (cArr[3] ^ 84);
            cArr[66] = (char) (cArr[10] ^ 2);
            cArr[78] = (char) (cArr[4] ^ 72);
            throw new IllegalArgumentException(new String(cArr).intern());
        }
    }

    @Override // app.core.ResourceSource
    public final void fail(Status status) {
        // Throws NullPointerException when feature is null, before any status is converted.
        this.feature.getClass();
        // A status with a resolution becomes a NullArgBase (resolvable). Any other status becomes a
        // plain ApiStatusException.
        ApiStatusException apiStatusException = status.pendingIntent != null ? new NullArgBase(status) : new ApiStatusException(status);
        // Completes the task exceptionally; the wrapped call is not retried here.
        this.completionSource.setException(apiStatusException);
    }

    @Override // app.core.ResourceSource
    public final void failWithException(Exception runtimeException) {
        TaskSource<ResultT> taskSource = this.completionSource;
        // Passes the exception through unchanged, without wrapping it in a status.
        taskSource.setException(runtimeException);
    }

    @Override // app.core.ResourceSource
    public final void execute(ApiConnectionManager2<?> apiConnectionManager2) throws DeadObjectException {
        TaskSource<ResultT> taskSource = this.completionSource;
        try {
            // The client is cast to ApiRegistration.ApiClient; a manager holding another client
            // type fails with ClassCastException, which the RuntimeException branch below records
            // on the task.
            this.remoteCall.execute((ApiRegistration.ApiClient) apiConnectionManager2.client, taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            // Any other RemoteException is turned into a Status and goes through fail, so it
            // becomes a resolvable exception if the resulting status carries a pending intent.
            fail(ExceptionStatus.fromException(e2));
        } catch (RuntimeException e3) {
            // Runtime errors from the call become the task's exception directly.
            taskSource.setException(e3);
        }
    }

    @Override // app.core.ResourceSource
    public final void prepare(PendingResultRegistry pendingResultRegistry, boolean z) {
        // The registry maps each pending task source to the boolean passed in; a repeat call with
        // the same source overwrites the earlier flag, since Map.put replaces the value.
        Map map = pendingResultRegistry.pendingCallbacks;
        Boolean boolValue = Boolean.valueOf(z);
        TaskSource<ResultT> taskSource = this.completionSource;
        map.put(taskSource, boolValue);
        AsyncResult<ResultT> asyncResult = taskSource.task;
        // The binding links the registry and this task source; it is wrapped in a ListenerRegistry
        // with Defaults6.DEFAULT and queued on the task.
        ChangeInputBinding changeInputBinding = new ChangeInputBinding(pendingResultRegistry, taskSource);
        asyncResult.getClass();
        ListenerRegistry listenerRegistry = new ListenerRegistry(Defaults6.DEFAULT, changeInputBinding);
        ListenerQueue<ResultT> listenerQueue = asyncResult.listenerQueue;
        // The listener deque is created lazily under the queue's lock, so concurrent registrations
        // never create two deques or lose an entry.
        synchronized (listenerQueue.lock) {
            if (listenerQueue.listeners == null) {
                listenerQueue.listeners = new ArrayDeque();
            }
            listenerQueue.listeners.add(listenerRegistry);
        }
        // Checked only after the listener is queued: if the task completed before then, its normal
        // completion dispatch may already have run, so the queue is dispatched again below to make
        // the new listener fire; while still pending, the method returns and leaves dispatch to
        // completion.
        synchronized (asyncResult.mLock) {
            if (!asyncResult.complete) {
                return;
            }
        }
        asyncResult.listenerQueue.dispatch(asyncResult);
    }

    @Override // app.core.ResourceSource
    public final boolean accepts(ApiConnectionManager2<?> apiConnectionManager2) {
        // Reports the wrapped call's ordered flag; the manager argument is ignored.
        return this.remoteCall.ordered;
    }

    @Override // app.core.ResourceSource
    public final ExpiringToken[] resolveNodes(ApiConnectionManager2<?> apiConnectionManager2) {
        // Returns the call's step array itself, not a copy, so changes made by the caller show in
        // the call.
        return this.remoteCall.steps;
    }
}
