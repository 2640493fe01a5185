/*
 * Bridges Android service binding callbacks to a ServiceClient3, turning each one into a message
 * posted on the client's handler. A null binder posts a message whose type is chosen from the
 * client's current state. A live binder is stored as the client's remote service, either as a
 * same-process object or as a proxy, before an ExecutionCallback is posted. A disconnect clears
 * that service. In this class remoteService is written only under remoteLock, and each message
 * carries either this connection's token or the client's generation.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class ClientServiceConnection implements ServiceConnection {

	/**
	 * The shared client whose locks, handler, state and remoteService fields this connection uses.
	 */
	public final ServiceClient3 manager;
	/**
	 * Passed as arg1 of the connected and disconnected messages.
	 */
	public final int token;

	public ClientServiceConnection(ServiceClient3 manager, int token) {
		this.manager = manager;
		this.token = token;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		ServiceClient3 client = this.manager;
		// A null binder yields no service to store. State 3 switches the message type from 4 to 5
		// and sets connecting.
		if (service == null) {
			int currentState;
			synchronized (client.stateLock) {
				currentState = client.state;
			}

			int msgType = 4;
			if (currentState == 3) {
				client.connecting = true;
				msgType = 5;
			}

			Handler handler = client.handler;
			// arg1 is the client's current generation rather than this connection's token; arg2 is
			// fixed at 16.
			handler.sendMessage(handler.obtainMessage(msgType, client.generation.get(), 16));
		} else {
			synchronized (client.remoteLock) {
				IInterface localInterface;
				char[] chars = new char[56];
				chars[3] = (char) (0X49DB ^ ((0x805d108 ^ 0x1f089894) + 89));
				chars[42] = (char) (chars[3] ^ 0X5D);
				chars[25] = (char) (chars[42] ^ 0X1E);
				chars[27] = (char) (chars[42] ^ 0X1C);
				chars[43] = (char) (chars[42] ^ 0X20);
				chars[23] = (char) (chars[43] ^ 0X30);
				chars[20] = (char) (chars[25] ^ 0);
				chars[53] = (char) (chars[23] ^ 8);
				chars[18] = (char) (chars[20] ^ 0X43);
				chars[28] = (char) (chars[27] ^ 1);
				chars[12] = (char) (chars[27] ^ 1);
				chars[35] = (char) (chars[20] ^ 3);
				chars[34] = (char) (chars[43] ^ 0X21);
				chars[26] = (char) (chars[53] ^ 6);
				chars[41] = (char) (chars[53] ^ 6);
				chars[46] = (char) (chars[53] ^ 0X1D);
				chars[37] = (char) (chars[27] ^ 3);
				chars[14] = (char) (chars[18] ^ 0X5C);
				chars[13] = (char) (chars[37] ^ 8);
				chars[31] = (char) (chars[46] ^ 0X18);
				chars[48] = (char) (chars[26] ^ 14);
				chars[1] = (char) (chars[14] ^ 0X1D);
				chars[15] = (char) (chars[34] ^ 0X1D);
				chars[38] = (char) (chars[20] ^ 0X43);
				chars[7] = (char) (chars[53] ^ 0XC);
				chars[8] = (char) (chars[23] ^ 0XF);
				chars[54] = (char) (chars[35] ^ 0XB);
				chars[21] = (char) (chars[28] ^ 0X1D);
				chars[39] = (char) (chars[13] ^ 0X2D);
				chars[4] = (char) (chars[43] ^ 0X34);
				chars[10] = (char) (chars[1] ^ 0X41);
				chars[36] = (char) (chars[34] ^ 0X13);
				chars[55] = (char) (chars[13] ^ 0X16);
				chars[30] = (char) (chars[53] ^ 2);
				chars[6] = (char) (chars[36] ^ 0Xe);
				chars[17] = (char) (chars[37] ^ 8);
				chars[45] = (char) (chars[41] ^ 0X1F);
				chars[5] = (char) (chars[27] ^ 0);
				chars[24] = (char) (chars[38] ^ 0X41);
				chars[0] = (char) (chars[17] ^ 7);
				chars[33] = (char) (chars[36] ^ 4);
				chars[16] = (char) (chars[48] ^ 0xa);
				chars[51] = (char) (chars[23] ^ 0x11);
				chars[29] = (char) (chars[36] ^ 0x4F);
				chars[22] = (char) (chars[0] ^ 0x4D);
				chars[40] = (char) (chars[0] ^ 0X24);
				chars[9] = (char) (chars[6] ^ 0xA);
				chars[47] = (char) (chars[18] ^ 0X47);
				chars[49] = (char) (chars[23] ^ 6);
				chars[32] = (char) (chars[9] ^ 0X11);
				chars[19] = (char) (chars[15] ^ 8);
				chars[11] = (char) (chars[51] ^ 0X13);
				chars[2] = (char) (chars[20] ^ 0);
				chars[52] = (char) (chars[36] ^ 0XE);
				chars[50] = (char) (chars[39] ^ 0XB);
				chars[44] = (char) (chars[27] ^ 0XA);
				// queryLocalInterface returns the binder's own implementation only when the
				// service runs in the same process and the descriptor matches. Otherwise it
				// returns null, and calls must go through a proxy wrapping the binder.
				localInterface = service.queryLocalInterface(new String(chars).intern());
				if (localInterface != null && localInterface instanceof ResultCallback10) {
					client.remoteService = (ResultCallback10) localInterface;
				} else {
					client.remoteService = new RemoteProxy(service);
				}
			}

			// Posted only after remoteService is set and remoteLock is released, so the handler
			// runs with the new service already stored.
			ExecutionCallback callback = new ExecutionCallback(client, 0);
			Handler handler = client.handler;
			handler.sendMessage(handler.obtainMessage(7, this.token, -1, callback));
		}

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Clearing under remoteLock matches the lock used for the assignment in
		// onServiceConnected.
		synchronized (this.manager.remoteLock) {
			ServiceClient3 client = this.manager;
			client.remoteService = null;
		}

		ServiceClient3 client = this.manager;
		Handler handler = client.handler;

		// Message 6 carries this connection's token as arg1 and 1 as arg2.
		handler.sendMessage(handler.obtainMessage(6, this.token, 1));
	}
}
