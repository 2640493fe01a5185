/*
 * Dispatches status messages for a ServiceClient3 on its looper, in up to four passes. The first
 * drops messages whose arg1 no longer matches the owner's generation. The second drops
 * listener-bearing codes when the owner does not require an account. The third handles codes 3 to
 * 6, and code 2 while the owner is disconnected. The last delivers codes 1, 2 and 7 to their
 * LazyValue6 listener. Each path that releases a listener does it the same way: reset it, clear
 * its value under its own lock, then remove it from its client's callbackList under that list's
 * lock.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

/**
 * Runs on the given looper. arg1 carries the connection generation and arg2 a status code. obj
 * holds a LazyValue6 or, for code 3, possibly a PendingIntent.
 */
public final class ConnectionHandler extends LooperHandler {
	
	/**
	 * The client that supplies the generation check, the account requirement, the connection state
	 * and the result and progress listeners.
	 */
	public final ServiceClient3 owner;
	
	public ConnectionHandler(ServiceClient3 sc, Looper looper) {
		super(looper);
		owner = sc;
	}
	
	@Override
	public final void handleMessage(Message message) {
		// cr0 holds the result reported for codes 4 and 5, cr1 the one built for code 3.
		StatusResult2 cr0;
		StatusResult2 cr1;
		// Messages from an outdated connection only get their listener released
		if (owner.generation.get() != message.arg1) {
			// Only codes 2, 1 and 7 carry a listener to release here; they fall through into
			// default afterwards, so a stale message of any code is never processed further.
			switch (message.what) {
				case 2:
				case 1:
				case 7:
					LazyValue6 listener = (LazyValue6) message.obj;
					listener.reset();
					synchronized (listener) {
						listener.value = null;
					}
					// The listener's lock is released before the list's lock is taken, so the two
					// are never held together on this path.
					synchronized (listener.client.callbackList) {
						listener.client.callbackList.remove(listener);
					} // synchronized
				default:
					return;
			} // switch
		} // if
		switch (message.what) {
			case 1:
			case 7:
			case 4:
			case 5:
				// Without requiresAccount(), codes 1, 7, 4 and 5 are dropped. obj must be a
				// LazyValue6 for all four, including 4 and 5, or the cast throws.
				if (!owner.requiresAccount()) {
					LazyValue6 listener = (LazyValue6) message.obj;
					listener.reset();
					synchronized (listener) {
						listener.value = null;
					}
					synchronized (listener.client.callbackList) {
						listener.client.callbackList.remove(listener);
					}
					return;
				}
				// When an account is required, all four codes go on to the next switch with their
				// listener untouched.
				break;
			default:
				break;
		}
		// Codes 3 to 6 always finish in this switch; code 2 finishes here only while the owner is
		// disconnected, and otherwise joins codes 1 and 7 in the last switch.
		switch (message.what) {
			case 4:
				// Stores the status from arg2 with no intent; a later code 5 message reports this
				// stored result instead of its own arg2.
				owner.connectionResult = new StatusResult2(message.arg2, null);
				ServiceClient3 sc = owner;
				boolean found = false;
				if (!sc.connecting && !TextUtils.isEmpty(sc.getServiceDescriptor()) && !TextUtils.isEmpty(null)) {
					try {
						Class.forName(sc.getServiceDescriptor());
						found = true;
					} catch (ClassNotFoundException ignore) {
					}
				}
				if (found && !owner.connecting) {
					owner.setState(3, null);
					return;
				}
				// If no result is stored, a StatusResult2 with code 8 and no intent is reported.
				cr0 = owner.connectionResult;
				if (cr0 == null) {
					cr0 = new StatusResult2(8, null);
				}
				owner.connectionListener.onResult(cr0);
				owner.getClass();
				System.currentTimeMillis();
				return;
			// Example: after a code 4 message with arg2 7, a code 5 message reports status 7
			// whatever its own arg2, as long as nothing else has replaced connectionResult.
			case 5:
				cr0 = owner.connectionResult;
				if (cr0 == null) {
					cr0 = new StatusResult2(8, null);
				}
				owner.connectionListener.onResult(cr0);
				owner.getClass();
				System.currentTimeMillis();
				return;
			case 3:
				Object obj = message.obj;
				// obj is passed on only when it is a PendingIntent; any other obj, including a
				// LazyValue6, gives a result with a null intent.
				cr1 = new StatusResult2(message.arg2, obj instanceof PendingIntent ? (PendingIntent) obj : null);
				owner.connectionListener.onResult(cr1);
				owner.getClass();
				System.currentTimeMillis();
				return;
			case 6:
				// setState(5) runs before onProgress and compareAndSetState with 5 and 1 runs
				// after it, so the callback runs between the two state calls.
				owner.setState(5, null);
				ServiceClient3.ConnectionCallbacks cc = owner.connectionCallbacks;
				if (cc != null) {
					// The cast assumes connectionCallbacks is a ConnectionListener; any other
					// implementation throws ClassCastException here. The progress value passed on
					// is arg2.
					ConnectionListener clientCallbacks = (ConnectionListener) cc;
					int i = message.arg2;
					ItemListener target = clientCallbacks.listener;
					target.onProgress(i);
				}
				owner.getClass();
				System.currentTimeMillis();
				ServiceClient3.compareAndSetState(owner, 5, 1, null);
				return;
			case 2:
				// A connected owner sends code 2 on to delivery in the last switch; a disconnected
				// one only has its listener released, without compute().
				if (owner.isConnected()) break;
				LazyValue6 listener = (LazyValue6) message.obj;
				listener.reset();
				synchronized (listener) {
					listener.value = null;
				}
				synchronized (listener.client.callbackList) {
					listener.client.callbackList.remove(listener);
				}
				return;
			default:
				break;
		}
		switch (message.what) {
			case 2:
			case 1:
			case 7:
				// The value is read and the active flag checked under the listener's lock. A
				// warning is logged if the listener is already active, and compute() runs outside
				// the lock only when a value was present. After that the listener is marked
				// active, cleared and unregistered.
				LazyValue6 listener = (LazyValue6) message.obj;
				// The log prefix, suffix and tag are assembled character by character at run time.
				char[] prefixChars = new char[15];
				prefixChars[0] = (char) (0x60ad ^ 0x60ee);
				prefixChars[7] = (char) (prefixChars[0] ^ 0x28);
				prefixChars[5] = (char) (prefixChars[7] ^ 0xa);
				prefixChars[4] = (char) (prefixChars[7] ^ 9);
				prefixChars[6] = (char) (prefixChars[0] ^ 0x20);
				prefixChars[8] = (char) (prefixChars[0] ^ 0x63);
				prefixChars[14] = (char) (prefixChars[0] ^ 0x63);
				prefixChars[1] = (char) (prefixChars[5] ^ 0);
				prefixChars[10] = (char) (prefixChars[1] ^ 0x13);
				prefixChars[13] = (char) (prefixChars[10] ^ 0xb);
				prefixChars[2] = (char) (prefixChars[14] ^ 0x4c);
				prefixChars[12] = (char) (prefixChars[8] ^ 0x58);
				prefixChars[9] = (char) (prefixChars[7] ^ 0x1b);
				prefixChars[11] = (char) (prefixChars[10] ^ 0x1d);
				prefixChars[3] = (char) (prefixChars[13] ^ 0x15);
				String prefix = new String(prefixChars).intern();
				Object call;
				synchronized (listener) {
					call = listener.value;
					// A listener already marked active is only warned about; compute() below still
					// runs if a value was read.
					if (listener.active) {
						String text = listener.toString();
						StringBuilder builder = new StringBuilder(prefix).append(text);
						char[] suffixChars = new char[32];
						suffixChars[21] = (char) (0x36d5 ^ 0x36a6);
						suffixChars[31] = (char) (suffixChars[21] ^ 0x5d);
						suffixChars[30] = (char) (suffixChars[21] ^ 0x16);
						suffixChars[3] = (char) (suffixChars[31] ^ 0x47);
						suffixChars[15] = (char) (suffixChars[30] ^ 0x31);
						suffixChars[9] = (char) (suffixChars[31] ^ 0x5b);
						suffixChars[4] = (char) (suffixChars[15] ^ 0x3a);
						suffixChars[16] = (char) (suffixChars[30] ^ 0xd);
						suffixChars[7] = (char) (suffixChars[21] ^ 1);
						suffixChars[20] = (char) (suffixChars[3] ^ 0);
						suffixChars[28] = (char) (suffixChars[15] ^ 0x35);
						suffixChars[0] = (char) (suffixChars[7] ^ 0x52);
						suffixChars[29] = (char) (suffixChars[16] ^ 0xe);
						suffixChars[18] = (char) (suffixChars[31] ^ 0x5d);
						suffixChars[10] = (char) (suffixChars[28] ^ 0x12);
						suffixChars[12] = (char) (suffixChars[9] ^ 0x11);
						suffixChars[17] = (char) (suffixChars[21] ^ 0x1a);
						suffixChars[14] = (char) (suffixChars[21] ^ 0x53);
						suffixChars[22] = (char) (suffixChars[16] ^ 0x48);
						suffixChars[25] = (char) (suffixChars[14] ^ 0x54);
						suffixChars[19] = (char) (suffixChars[10] ^ 0x53);
						suffixChars[1] = (char) (suffixChars[3] ^ 0xb);
						suffixChars[5] = (char) (suffixChars[21] ^ 0x14);
						suffixChars[23] = (char) (suffixChars[21] ^ 0x1d);
						suffixChars[26] = (char) (suffixChars[19] ^ 0);
						suffixChars[24] = (char) (suffixChars[31] ^ 0x41);
						suffixChars[27] = (char) (suffixChars[22] ^ 0x53);
						suffixChars[8] = (char) (suffixChars[25] ^ 0x11);
						suffixChars[13] = (char) (suffixChars[25] ^ 0x5a);
						suffixChars[2] = (char) (suffixChars[7] ^ 0x17);
						suffixChars[6] = (char) (suffixChars[14] ^ 0);
						suffixChars[11] = (char) (suffixChars[23] ^ 0xb);
						StringBuilder builder1 = builder.append(new String(suffixChars).intern());
						char[] tagChars = new char[9];
						tagChars[3] = (char) (0xbdc ^ 0xb9f);
						tagChars[1] = (char) (tagChars[3] ^ 0x2e);
						tagChars[7] = (char) (tagChars[1] ^ 3);
						tagChars[8] = (char) (tagChars[7] ^ 0x1a);
						tagChars[0] = (char) (tagChars[8] ^ 0x33);
						tagChars[4] = (char) (tagChars[7] ^ 2);
						tagChars[2] = (char) (tagChars[0] ^ 0x34);
						tagChars[6] = (char) (tagChars[4] ^ 9);
						tagChars[5] = (char) (tagChars[0] ^ 0x2e);
						Log.w(new String(tagChars).intern(), builder1.toString());
					}
				}
				// call is the value captured under the lock, so a value cleared by another thread
				// after that read still leads to compute().
				if (call != null) {
					listener.compute();
				}
				synchronized (listener) {
					listener.active = true;
				}
				synchronized (listener) {
					listener.value = null;
				}
				synchronized (listener.client.callbackList) {
					listener.client.callbackList.remove(listener);
				}
				return;
			default:
				// Codes outside 1 to 7, such as 0 or 8, reach this branch. They are logged through
				// Log.wtf with the code appended and a new Exception that supplies a stack trace.
				char[] messageChars = new char[34];
				messageChars[17] = (char) (0x559e ^ 0x55be);
				messageChars[32] = (char) (messageChars[17] ^ 0x1a);
				messageChars[15] = (char) (messageChars[32] ^ 0x4e);
				messageChars[28] = (char) (messageChars[32] ^ 0x49);
				messageChars[8] = (char) (messageChars[32] ^ 0x55);
				messageChars[11] = (char) (messageChars[8] ^ 7);
				messageChars[19] = (char) (messageChars[17] ^ 0x41);
				messageChars[22] = (char) (messageChars[19] ^ 0xd);
				messageChars[25] = (char) (messageChars[32] ^ 0x57);
				messageChars[10] = (char) (messageChars[19] ^ 0x41);
				messageChars[9] = (char) (messageChars[15] ^ 3);
				messageChars[12] = (char) (messageChars[8] ^ 0);
				messageChars[20] = (char) (messageChars[9] ^ 0x19);
				messageChars[13] = (char) (messageChars[19] ^ 0x16);
				messageChars[30] = (char) (messageChars[28] ^ 0x14);
				messageChars[3] = (char) (messageChars[19] ^ 0x46);
				messageChars[0] = (char) (messageChars[8] ^ 0x2b);
				messageChars[14] = (char) (messageChars[25] ^ 0x4d);
				messageChars[29] = (char) (messageChars[10] ^ 0x41);
				messageChars[2] = (char) (messageChars[15] ^ 0x1a);
				messageChars[33] = (char) (messageChars[0] ^ 0x64);
				messageChars[7] = (char) (messageChars[30] ^ 9);
				messageChars[31] = (char) (messageChars[32] ^ 0x5f);
				messageChars[16] = (char) (messageChars[33] ^ 0x4f);
				messageChars[18] = (char) (messageChars[3] ^ 0x4f);
				messageChars[21] = (char) (messageChars[15] ^ 0x10);
				messageChars[24] = (char) (messageChars[2] ^ 0x4e);
				messageChars[23] = (char) (messageChars[30] ^ 2);
				messageChars[1] = (char) (messageChars[28] ^ 0x1c);
				messageChars[6] = (char) (messageChars[28] ^ 0x18);
				messageChars[5] = (char) (messageChars[29] ^ 0x41);
				messageChars[4] = (char) (messageChars[12] ^ 0x1b);
				messageChars[26] = (char) (messageChars[6] ^ 0xe);
				messageChars[27] = (char) (messageChars[14] ^ 0x53);
				String text = new String(messageChars).intern();
				StringBuilder builder = new StringBuilder(text).append(message.what);
				Exception e = new Exception();
				char[] wtfTagChars = new char[9];
				wtfTagChars[5] = (char) (0xfffff95a ^ 0xfffff933);
				wtfTagChars[6] = (char) (wtfTagChars[5] ^ 0xc);
				wtfTagChars[4] = (char) (wtfTagChars[5] ^ 5);
				wtfTagChars[3] = (char) (wtfTagChars[6] ^ 0x26);
				wtfTagChars[0] = (char) (wtfTagChars[6] ^ 0x22);
				wtfTagChars[1] = (char) (wtfTagChars[5] ^ 4);
				wtfTagChars[7] = (char) (wtfTagChars[6] ^ 0xb);
				wtfTagChars[8] = (char) (wtfTagChars[6] ^ 0x11);
				wtfTagChars[2] = (char) (wtfTagChars[3] ^ 0x30);
				Log.wtf(new String(wtfTagChars).intern(), builder.toString(), e);
		} // switch
	} // handleMessage(android.os.Message msg)
} // ConnectionHandler extends LooperHandler
