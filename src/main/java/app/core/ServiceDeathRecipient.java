/*
 * Handles the death of a remote binder on behalf of one ServiceHolder, whose logger, handle,
 * service name and listener list it reads and changes. binderDied always logs first and then looks
 * up the callback through the holder's handle. When a callback is present, it logs again and calls
 * onComplete, leaving the pending listeners in place. When none is present, it fails each pending
 * listener with a RemoteException and empties the list. Every log message is assembled from chars
 * at runtime and logged at level 4.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Reacts to the death of a remote binder: logs it and either hands over to the
 * registered callback or fails all pending listeners.
 */
public final class ServiceDeathRecipient implements IBinder.DeathRecipient {

    /**
     * The service holder.
     */
    public final ServiceHolder state;

    /**
     * Initialize a new instance.
     *
     * @param state The service holder.
     */
    public ServiceDeathRecipient(ServiceHolder state) {
        // The holder reference is kept as given, so binderDied reads and clears the very listener
        // list the holder owns.
        this.state = state;
    }

    /** {@inheritDoc} */
    @Override
    public final void binderDied() {
        ServiceHolder state = this.state;
        TaggedLogger logger = state.logger;
        // Each character is derived from one set earlier, so these assignments must keep their
        // order; the same holds for every message built below.
        char[] deathText = new char[17];
        deathText[13] = (char) (0x17ed ^ 0x1788);
        deathText[0] = (char) (deathText[13] ^ 0x17);
        deathText[14] = (char) (deathText[13] ^ 4);
        deathText[10] = (char) (deathText[13] ^ 0);
        deathText[15] = (char) (deathText[0] ^ 6);
        deathText[4] = (char) (deathText[10] ^ 0x17);
        deathText[2] = (char) (deathText[4] ^ 2);
        deathText[8] = (char) (deathText[0] ^ 0x1c);
        deathText[5] = (char) (deathText[15] ^ 0);
        deathText[12] = (char) (deathText[5] ^ 0x30);
        deathText[1] = (char) (deathText[14] ^ 4);
        deathText[16] = (char) (deathText[2] ^ 0x18);
        deathText[11] = (char) (deathText[12] ^ 0x36);
        deathText[6] = (char) (deathText[11] ^ 0x30);
        deathText[9] = (char) (deathText[11] ^ 0x16);
        deathText[7] = (char) (deathText[4] ^ 0x1b);
        deathText[3] = (char) (deathText[0] ^ 0x1d);
        logger.log(new String(deathText).intern(), 4, new Object[0]);
        // The callback is fetched when the death is reported rather than at construction, so
        // whatever the handle yields at that moment decides the branch.
        ActionCallback callback = (ActionCallback) state.handle.get();
        if (callback == null) {
            // No callback left: fail every pending listener
            String name = state.serviceName;
            // The service name is passed as the single argument to the log call and is reused in
            // every exception message.
            Object[] args = new Object[] {name};
            char[] failureText = new char[21];
            failureText[10] = (char) (0x5eb5 ^ 0x5ec7);
            failureText[12] = (char) (failureText[10] ^ 0x1a);
            failureText[17] = (char) (failureText[10] ^ 0x1b);
            failureText[6] = (char) (failureText[17] ^ 0);
            failureText[20] = (char) (failureText[6] ^ 0x47);
            failureText[3] = (char) (failureText[17] ^ 0x53);
            failureText[5] = (char) (failureText[3] ^ 0x78);
            failureText[18] = (char) (failureText[12] ^ 0xd);
            failureText[2] = (char) (failureText[6] ^ 0x49);
            failureText[13] = (char) (failureText[3] ^ 0x5b);
            failureText[4] = (char) (failureText[13] ^ 0x41);
            failureText[8] = (char) (failureText[20] ^ 0x4a);
            failureText[1] = (char) (failureText[2] ^ 0x53);
            failureText[9] = (char) (failureText[10] ^ 0x17);
            failureText[7] = (char) (failureText[1] ^ 0x1d);
            failureText[19] = (char) (failureText[6] ^ 0xd);
            failureText[15] = (char) (failureText[6] ^ 0x49);
            failureText[16] = (char) (failureText[17] ^ 0xd);
            failureText[14] = (char) (failureText[1] ^ 0);
            failureText[0] = (char) (failureText[18] ^ 0x40);
            failureText[11] = (char) (failureText[3] ^ 0x1a);
            logger.log(new String(failureText).intern(), 4, args);
            ArrayList listeners = state.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                // Entries whose listener is null are skipped, but the clear below still removes
                // them.
                TaskCompletionAdapter listener = ((SafeRunnable) listeners.get(i)).listener;
                if (listener != null) {
                    char[] suffixText = new char[19];
                    suffixText[13] = (char) (0xffffc9fb ^ 0xffffc9db);
                    suffixText[17] = (char) (suffixText[13] ^ 0x44);
                    suffixText[5] = (char) (suffixText[17] ^ 0xa);
                    suffixText[14] = (char) (suffixText[13] ^ 0x44);
                    suffixText[15] = (char) (suffixText[5] ^ 7);
                    suffixText[6] = (char) (suffixText[17] ^ 0);
                    suffixText[11] = (char) (suffixText[14] ^ 5);
                    suffixText[0] = (char) (suffixText[15] ^ 0x49);
                    suffixText[9] = (char) (suffixText[0] ^ 0);
                    suffixText[8] = (char) (suffixText[13] ^ 0x52);
                    suffixText[2] = (char) (suffixText[15] ^ 0x49);
                    suffixText[7] = (char) (suffixText[15] ^ 0xc);
                    suffixText[10] = (char) (suffixText[8] ^ 0x1a);
                    suffixText[12] = (char) (suffixText[15] ^ 0x1a);
                    suffixText[16] = (char) (suffixText[14] ^ 1);
                    suffixText[4] = (char) (suffixText[13] ^ 0x49);
                    suffixText[3] = (char) (suffixText[2] ^ 0x62);
                    suffixText[18] = (char) (suffixText[9] ^ 0xe);
                    suffixText[1] = (char) (suffixText[13] ^ 0x1a);
                    // String.valueOf turns a null service name into the text null, so the message
                    // is still built; the assembled suffix follows the name.
                    listener.setException(new RemoteException(String.valueOf(name).concat(new String(suffixText).intern())));
                }
            }
            // Clearing after the loop means a later death notice finds an empty list and fails no
            // listener twice.
            listeners.clear();
        } else {
            char[] callbackText = new char[20];
            callbackText[9] = (char) (0x4978 ^ 0x4916);
            callbackText[13] = (char) (callbackText[9] ^ 0xa);
            callbackText[3] = (char) (callbackText[13] ^ 8);
            callbackText[8] = (char) (callbackText[9] ^ 1);
            callbackText[10] = (char) (callbackText[13] ^ 0x26);
            callbackText[2] = (char) (callbackText[3] ^ 0);
            callbackText[5] = (char) (callbackText[3] ^ 2);
            callbackText[0] = (char) (callbackText[10] ^ 0x21);
            callbackText[6] = (char) (callbackText[8] ^ 8);
            callbackText[14] = (char) (callbackText[9] ^ 0xb);
            callbackText[4] = (char) (callbackText[10] ^ 0x2b);
            callbackText[19] = (char) (callbackText[14] ^ 1);
            callbackText[1] = (char) (callbackText[0] ^ 2);
            callbackText[11] = (char) (callbackText[1] ^ 8);
            callbackText[18] = (char) (callbackText[8] ^ 0xa);
            callbackText[16] = (char) (callbackText[18] ^ 0x21);
            callbackText[7] = (char) (callbackText[14] ^ 0x45);
            callbackText[12] = (char) (callbackText[7] ^ 0x4e);
            callbackText[17] = (char) (callbackText[0] ^ 0xa);
            callbackText[15] = (char) (callbackText[10] ^ 0x30);
            logger.log(new String(callbackText).intern(), 4, new Object[0]);
            // In this branch the listeners are neither failed nor cleared, so they stay in the
            // holder's list.
            callback.onComplete();
        }
    }
}
