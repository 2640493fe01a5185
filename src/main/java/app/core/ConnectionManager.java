/*
 * Shares one connection per LaunchRequest among any number of listeners, each request mapping to a
 * ListenerSet in connections. register creates and connects a set on first use, or joins an
 * existing one and catches up its listener. unregister removes a listener, and when a set empties
 * it posts message 0 to the handler after timeoutMs so the connection can be released later. A
 * register arriving before that delay ends cancels the message. All map and listener changes
 * happen while holding the connections lock.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionManager extends SubscriptionManager {
    /**
     * Keeps the application context rather than the one passed in, so the manager does not hold on
     * to a caller's own component.
     */
    public final Context appContext;
    @GuardedBy("connectionStatus")
    public final HashMap connections = new HashMap();
    /**
     * Posts delayed release messages through HandlerCallback, which is built with this manager so
     * it can reach the same state.
     */
    public volatile LooperHandler handler;
    public final ServiceBinder3 availability;
    /**
     * Delay in milliseconds, here 5000, between the last listener leaving and the release message
     * firing.
     */
    public final long timeoutMs;
    /**
     * Set to 300000 ms, which is five minutes.
     */
    public final long retryDelayMs;

    public ConnectionManager(Context context, Looper looper) {
        HandlerCallback callback = new HandlerCallback(this);
        this.appContext = context.getApplicationContext();
        this.handler = new LooperHandler(looper, callback);
        this.availability = ServiceBinder3.getInstance();
        this.timeoutMs = 5000L;
        this.retryDelayMs = 300000L;
    }

    /**
     * Returns the set's bound flag as read under the lock after this call. A new request gets a
     * set that is connected before being stored in the map. An existing set has its pending
     * release message dropped and rejects a listener already present. In state 1 the new listener
     * is told at once about the stored service and binder. In state 2 it triggers connect again,
     * and in other states it just waits for callbacks.
     */
    @Override
    public final boolean register(LaunchRequest request, ClientServiceConnection listener, String tag, Executor executor) {
        // Builds the duplicate-listener message prefix one char at a time. Each entry is XORed
        // from an entry assigned earlier, so the order of these statements matters.
        char[] chars = new char[81];
        chars[52] = (char) (0x502 ^ 0x566);
        chars[57] = (char) (chars[52] ^ 0xa);
        chars[48] = (char) (chars[52] ^ 8);
        chars[3] = (char) (chars[52] ^ 0xd);
        chars[21] = (char) (chars[52] ^ 1);
        chars[13] = (char) (chars[48] ^ 8);
        chars[22] = (char) (chars[13] ^ 0x16);
        chars[0] = (char) (chars[52] ^ 0x30);
        chars[14] = (char) (chars[48] ^ 0x4c);
        chars[39] = (char) (chars[14] ^ 0x48);
        chars[31] = (char) (chars[13] ^ 1);
        chars[79] = (char) (chars[52] ^ 3);
        chars[63] = (char) (chars[79] ^ 3);
        chars[30] = (char) (chars[0] ^ 0x3a);
        chars[2] = (char) (chars[22] ^ 0xb);
        chars[33] = (char) (chars[3] ^ 0x1d);
        chars[46] = (char) (chars[52] ^ 0x44);
        chars[64] = (char) (chars[2] ^ 0x59);
        chars[76] = (char) (chars[30] ^ 0);
        chars[6] = (char) (chars[30] ^ 0x4e);
        chars[35] = (char) (chars[6] ^ 0x4f);
        chars[15] = (char) (chars[46] ^ 0x41);
        chars[26] = (char) (chars[30] ^ 0xb);
        chars[60] = (char) (chars[48] ^ 0xf);
        chars[77] = (char) (chars[22] ^ 0x14);
        chars[65] = (char) (chars[35] ^ 0xd);
        chars[24] = (char) (chars[39] ^ 1);
        chars[71] = (char) (chars[57] ^ 0x40);
        chars[36] = (char) (chars[15] ^ 0xf);
        chars[73] = (char) (chars[65] ^ 0x42);
        chars[34] = (char) (chars[6] ^ 0x49);
        chars[9] = (char) (chars[60] ^ 0x43);
        chars[51] = (char) (chars[33] ^ 0x15);
        chars[16] = (char) (chars[31] ^ 0x45);
        chars[67] = (char) (chars[13] ^ 2);
        chars[18] = (char) (chars[24] ^ 4);
        chars[55] = (char) (chars[22] ^ 0x11);
        chars[72] = (char) (chars[39] ^ 0x48);
        chars[59] = (char) (chars[18] ^ 8);
        chars[70] = (char) (chars[33] ^ 0x11);
        chars[66] = (char) (chars[57] ^ 0xb);
        chars[62] = (char) (chars[3] ^ 0xc);
        chars[42] = (char) (chars[77] ^ 0x46);
        chars[78] = (char) (chars[2] ^ 0x10);
        chars[54] = (char) (chars[35] ^ 0x4f);
        chars[5] = (char) (chars[24] ^ 0xe);
        chars[47] = (char) (chars[30] ^ 0xf);
        chars[43] = (char) (chars[64] ^ 0x57);
        chars[40] = (char) (chars[52] ^ 5);
        chars[8] = (char) (chars[13] ^ 0xb);
        chars[28] = (char) (chars[5] ^ 8);
        chars[19] = (char) (chars[36] ^ 0x1d);
        chars[49] = (char) (chars[65] ^ 0x10);
        chars[38] = (char) (chars[16] ^ 0x54);
        chars[50] = (char) (chars[15] ^ 4);
        chars[61] = (char) (chars[54] ^ 0x54);
        chars[56] = (char) (chars[61] ^ 0x1b);
        chars[1] = (char) (chars[15] ^ 0x13);
        chars[74] = (char) (chars[48] ^ 0xf);
        chars[58] = (char) (chars[56] ^ 1);
        chars[12] = (char) (chars[19] ^ 0x1d);
        chars[80] = (char) (chars[16] ^ 0x1d);
        chars[4] = (char) (chars[33] ^ 0x1a);
        chars[32] = (char) (chars[16] ^ 0x43);
        chars[53] = (char) (chars[47] ^ 0x18);
        chars[17] = (char) (chars[9] ^ 0x67);
        chars[11] = (char) (chars[64] ^ 0x49);
        chars[27] = (char) (chars[72] ^ 0x63);
        chars[37] = (char) (chars[33] ^ 0x54);
        chars[44] = (char) (chars[62] ^ 4);
        chars[25] = (char) (chars[55] ^ 0);
        chars[10] = (char) (chars[32] ^ 1);
        chars[68] = (char) (chars[11] ^ 6);
        chars[45] = (char) (chars[21] ^ 0x16);
        chars[41] = (char) (chars[80] ^ 0x49);
        chars[69] = (char) (chars[36] ^ 0x1c);
        chars[75] = (char) (chars[33] ^ 0x1b);
        chars[7] = (char) (chars[24] ^ 0x1d);
        chars[23] = (char) (chars[44] ^ 0x17);
        chars[29] = (char) (chars[60] ^ 0xd);
        chars[20] = (char) (chars[53] ^ 0x2a);
        // Only used as the prefix of the exception message thrown when a listener registers twice.
        final String str = new String(chars).intern();
        boolean bound;
        synchronized (this.connections) {
            // Connection state is keyed by the request object, so equal requests share one set.
            ListenerSet listenerSet = (ListenerSet) this.connections.get(request);
            if (listenerSet == null) {
                listenerSet = new ListenerSet(this, request);
                listenerSet.listeners.put(listener, listener);
                listenerSet.connect(tag, executor);
                this.connections.put(request, listenerSet);
            } else {
                // Cancels the delayed release that unregister queued with this same request as the
                // message object.
                this.handler.removeMessages(0, request);
                // A listener may be registered at most once per request.
                if (listenerSet.listeners.containsKey(listener)) {
                    throw new IllegalStateException(str.concat(request.toString()));
                }
                listenerSet.listeners.put(listener, listener);
                switch (listenerSet.state) {
                    case 1:
                        listener.onServiceConnected(listenerSet.service, listenerSet.binder);
                        break;
                    case 2:
                        listenerSet.connect(tag, executor);
                        break;
                }
            }
            // Read inside the lock so it matches the state left by connect or by the join above.
            bound = listenerSet.bound;
        }
        return bound;
    }

    /**
     * Throws if the request has no set or the listener was never registered for it. Otherwise it
     * removes the listener without unbinding right away.
     */
    @Override
    public final void unregister(LaunchRequest request, ClientServiceConnection listener, String tag) {
        synchronized (this.connections) {
            ListenerSet listenerSet = (ListenerSet) this.connections.get(request);
            if (listenerSet == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + request);
            }
            if (!listenerSet.listeners.containsKey(listener)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + request);
            }
            listenerSet.listeners.remove(listener);
            // The last listener gone: the connection is released after timeoutMs unless another
            // listener registers first (register removes message 0).
            if (listenerSet.listeners.isEmpty()) {
                this.handler.sendMessageDelayed(this.handler.obtainMessage(0, request), this.timeoutMs);
            }
        }
    }
}
