/*
 * Runs a remote task once its service is bound, working with state shared on the
 * RemoteServiceManager: the bound service, the pendingTasks queue and the bindingInProgress flag.
 * If nothing is bound and no binding has started, execute starts a binding and queues the task. If
 * a binding is underway, it only queues the task. If the service is bound and no binding is
 * running, it runs the task at once. When bindService reports failure, each queued task that has a
 * completion source gets a BindingFailedException, and the queue is emptied.
 */
package app.core;

import android.os.IInterface;

import java.util.ArrayList;

/**
 * Queues a task until the remote service is connected, starting the binding if it has not been started yet.
 */
public final class ServiceConnector2 extends RemoteTask {
    public final RemoteServiceManager manager;
    public final RemoteTask task;

    /**
     * source goes to RemoteTask, while the wrapped task keeps its own completionSource. That
     * wrapped source is the one failed when binding fails.
     */
    public ServiceConnector2(RemoteServiceManager manager, CompletionSource source, RemoteTask task) {
        super(source);
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final void execute() {
        // Fields are copied into locals once, but connection and bindingInProgress are written
        // back on the manager itself.
        RemoteServiceManager manager = this.manager;
        IInterface service = manager.service;
        ArrayList pendingTasks = manager.pendingTasks;
        RemoteTask task = this.task;
        TaggedLogger logger = manager.logger;
        // Nothing is bound and no binding has started, so this call starts one.
        if (service == null && !manager.bindingInProgress) {
            Object[] os = new Object[0];
            // Log text built by XOR, with each character derived from one set before it.
            char[] cs = new char[32];
            cs[7] = (char) (0xfa6 ^ 0xfc3);
            cs[20] = (char) (cs[7] ^ 0x11);
            cs[14] = (char) (cs[7] ^ 0xb);
            cs[9] = (char) (cs[7] ^ 7);
            cs[23] = (char) (cs[7] ^ 0x45);
            cs[10] = (char) (cs[20] ^ 0x1d);
            cs[28] = (char) (cs[9] ^ 0xb);
            cs[17] = (char) (cs[10] ^ 0x1d);
            cs[29] = (char) (cs[10] ^ 0xa);
            cs[5] = (char) (cs[23] ^ 0x41);
            cs[8] = (char) (cs[29] ^ 0x43);
            cs[18] = (char) (cs[23] ^ 0x4f);
            cs[4] = (char) (cs[28] ^ 0);
            cs[24] = (char) (cs[4] ^ 0x1a);
            cs[21] = (char) (cs[14] ^ 6);
            cs[2] = (char) (cs[24] ^ 0x1a);
            cs[26] = (char) (cs[17] ^ 6);
            cs[15] = (char) (cs[23] ^ 0x47);
            cs[0] = (char) (cs[5] ^ 0x28);
            cs[27] = (char) (cs[23] ^ 0x56);
            cs[19] = (char) (cs[5] ^ 0x41);
            cs[12] = (char) (cs[27] ^ 0x12);
            cs[13] = (char) (cs[0] ^ 0x20);
            cs[22] = (char) (cs[24] ^ 0x16);
            cs[3] = (char) (cs[19] ^ 0x54);
            cs[16] = (char) (cs[10] ^ 0x49);
            cs[11] = (char) (cs[17] ^ 0x1a);
            cs[31] = (char) (cs[11] ^ 0x40);
            cs[1] = (char) (cs[2] ^ 7);
            cs[25] = (char) (cs[20] ^ 0x11);
            cs[30] = (char) (cs[2] ^ 0xc);
            cs[6] = (char) (cs[28] ^ 0x1d);
            logger.log(new String(cs).intern(), 4, os);
            // The task is queued before bindService is called, so a failed bind fails it together
            // with every other waiting task.
            pendingTasks.add(task);
            // The connection is stored and the flag set before binding, so a later execute takes
            // the queuing branch instead of binding a second time.
            RemoteServiceConnection connection = manager.connection = new RemoteServiceConnection(manager);
            manager.bindingInProgress = true;
            // 1 = Context.BIND_AUTO_CREATE
            if (!manager.context.bindService(manager.serviceIntent, connection, 1)) {
                Object[] os1 = new Object[0];
                char[] cs1 = new char[30];
                cs1[6] = (char) (0xffffbe6c ^ 0xffffbe4c);
                cs1[14] = (char) (cs1[6] ^ 0);
                cs1[0] = (char) (cs1[6] ^ 0x66);
                cs1[26] = (char) (cs1[6] ^ 0x49);
                cs1[19] = (char) (cs1[6] ^ 0x48);
                cs1[23] = (char) (cs1[6] ^ 0x45);
                cs1[15] = (char) (cs1[19] ^ 0x1c);
                cs1[13] = (char) (cs1[14] ^ 0x44);
                cs1[3] = (char) (cs1[26] ^ 5);
                cs1[4] = (char) (cs1[23] ^ 0);
                cs1[2] = (char) (cs1[19] ^ 1);
                cs1[28] = (char) (cs1[23] ^ 0);
                cs1[10] = (char) (cs1[28] ^ 7);
                cs1[17] = (char) (cs1[14] ^ 0);
                cs1[20] = (char) (cs1[28] ^ 0);
                cs1[9] = (char) (cs1[28] ^ 0x45);
                cs1[11] = (char) (cs1[26] ^ 0);
                cs1[8] = (char) (cs1[19] ^ 7);
                cs1[1] = (char) (cs1[9] ^ 0x41);
                cs1[16] = (char) (cs1[17] ^ 0x4f);
                cs1[18] = (char) (cs1[19] ^ 0x1c);
                cs1[22] = (char) (cs1[18] ^ 7);
                cs1[29] = (char) (cs1[10] ^ 0x4c);
                cs1[5] = (char) (cs1[18] ^ 0x10);
                cs1[12] = (char) (cs1[20] ^ 0xb);
                cs1[7] = (char) (cs1[1] ^ 0x15);
                cs1[21] = (char) (cs1[14] ^ 0);
                cs1[24] = (char) (cs1[22] ^ 1);
                cs1[25] = (char) (cs1[21] ^ 0x56);
                cs1[27] = (char) (cs1[13] ^ 7);
                logger.log(new String(cs1).intern(), 4, os1);
                // Clearing the flag lets a later execute attempt the binding again.
                manager.bindingInProgress = false;
                // Fail every queued task, since the service cannot be reached
                int size = pendingTasks.size();
                for (int i = 0; i < size; i++) {
                    // The loop uses the size read before it starts. Tasks whose completion source
                    // is null are skipped and get no error.
                    CompletionSource source = ((RemoteTask) pendingTasks.get(i)).completionSource;
                    if (source != null) {
                        source.setError(new BindingFailedException());
                    }
                }
                // Emptying the queue leaves it ready for the next binding attempt.
                pendingTasks.clear();
            }
        } else if (manager.bindingInProgress) {
            Object[] os = new Object[0];
            char[] cs = new char[31];
            cs[23] = (char) (0x4d9d ^ 0x4dee);
            cs[18] = (char) (cs[23] ^ 0x53);
            cs[25] = (char) (cs[23] ^ 1);
            cs[1] = (char) (cs[25] ^ 0x13);
            cs[27] = (char) (cs[25] ^ 0x1b);
            cs[11] = (char) (cs[25] ^ 0x10);
            cs[10] = (char) (cs[11] ^ 0x42);
            cs[16] = (char) (cs[10] ^ 0x54);
            cs[9] = (char) (cs[23] ^ 0x1c);
            cs[4] = (char) (cs[1] ^ 8);
            cs[21] = (char) (cs[25] ^ 0x17);
            cs[29] = (char) (cs[10] ^ 0x45);
            cs[0] = (char) (cs[27] ^ 0x3e);
            cs[8] = (char) (cs[1] ^ 0x15);
            cs[2] = (char) (cs[21] ^ 0xc);
            cs[3] = (char) (cs[18] ^ 0x54);
            cs[7] = (char) (cs[9] ^ 0x4f);
            cs[19] = (char) (cs[18] ^ 0x54);
            cs[20] = (char) (cs[9] ^ 7);
            cs[17] = (char) (cs[25] ^ 0x1d);
            cs[26] = (char) (cs[21] ^ 0x13);
            cs[22] = (char) (cs[7] ^ 0);
            cs[15] = (char) (cs[0] ^ 0x77);
            cs[13] = (char) (cs[9] ^ 1);
            cs[30] = (char) (cs[19] ^ 0x5a);
            cs[5] = (char) (cs[13] ^ 0);
            cs[6] = (char) (cs[5] ^ 9);
            cs[12] = (char) (cs[2] ^ 0);
            cs[28] = (char) (cs[0] ^ 0x34);
            cs[14] = (char) (cs[16] ^ 0x10);
            cs[24] = (char) (cs[10] ^ 0x45);
            logger.log(new String(cs).intern(), 4, os);
            pendingTasks.add(task);
        } else {
            // The service is bound and no binding is running, so the task runs at once on the
            // calling thread.
            task.run();
        }
    }
}
