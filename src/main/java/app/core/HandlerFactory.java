/*
 * Creates a Handler on a given Looper by reflection. From API 28 it invokes a static Handler
 * method taking a Looper. Below that it uses the (Looper, Callback, boolean) constructor with the
 * flag true, or plain new Handler(looper) when that constructor is missing. Class initialization
 * builds a HandlerDispatcher over the main looper and captures any failure instead of letting it
 * escape.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class HandlerFactory {

	private static volatile Choreographer choreographer;

	static {
		Object provider;
		// Any Throwable from building the main-thread handler becomes a failure value, so this
		// step alone cannot make class initialization fail.
		try {
			provider = new HandlerDispatcher(createHandler(Looper.getMainLooper()));
		} catch (Throwable t) {
			provider = FintsCodec.createFailure(t);
		}
		// A kotlin.Result.Failure maps to null; any other value is cast to TimeSeriesProvider.
		TimeSeriesProvider mainThread = (TimeSeriesProvider) (provider instanceof kotlin.Result.Failure ? null : provider);
	}

	public static final Handler createHandler(final Looper looper) {
		try {
			Handler handler;
			// API 28 and higher take the reflective static-method path, and older versions take
			// the constructor path.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				char[] chars = new char[11];
				chars[0] = (char) (0xffffdad9 ^ 0xffffdaba);
				chars[7] = (char) (chars[0] ^ 0x10);
				chars[5] = (char) (chars[7] ^ 0x16);
				chars[2] = (char) (chars[7] ^ 0x16);
				chars[6] = (char) (chars[7] ^ 0x32);
				chars[9] = (char) (chars[0] ^ 0xd);
				chars[4] = (char) (chars[9] ^ 0x1a);
				chars[8] = (char) (chars[4] ^ 0xd);
				chars[3] = (char) (chars[8] ^ 0x18);
				chars[1] = (char) (chars[3] ^ 0x13);
				chars[10] = (char) (chars[4] ^ 0x17);
				// A missing method raises NoSuchMethodException, which reaches the outer catch.
				// invoke with a null receiver works only for a static method.
				Method method = Handler.class.getDeclaredMethod(new String(chars).intern(), Looper.class);
				Object obj = method.invoke(null, looper);
				char[] messageChars = new char[55];
				messageChars[44] = (char) (0xffffd2bf ^ 0xffffd291);
				messageChars[5] = (char) (messageChars[44] ^ 0x4d);
				messageChars[47] = (char) (messageChars[5] ^ 0x4d);
				messageChars[37] = (char) (messageChars[5] ^ 2);
				messageChars[27] = (char) (messageChars[37] ^ 0xf);
				messageChars[29] = (char) (messageChars[27] ^ 2);
				messageChars[12] = (char) (messageChars[37] ^ 3);
				messageChars[7] = (char) (messageChars[37] ^ 0xf);
				messageChars[50] = (char) (messageChars[37] ^ 0xf);
				messageChars[33] = (char) (messageChars[27] ^ 0x17);
				messageChars[45] = (char) (messageChars[7] ^ 1);
				messageChars[4] = (char) (messageChars[7] ^ 0x4e);
				messageChars[54] = (char) (messageChars[4] ^ 0x52);
				messageChars[48] = (char) (messageChars[37] ^ 0x29);
				messageChars[1] = (char) (messageChars[12] ^ 0x17);
				messageChars[51] = (char) (messageChars[45] ^ 0xb);
				messageChars[43] = (char) (messageChars[12] ^ 6);
				messageChars[46] = (char) (messageChars[12] ^ 0x11);
				messageChars[21] = (char) (messageChars[5] ^ 0xc);
				messageChars[9] = (char) (messageChars[37] ^ 0xe);
				messageChars[15] = (char) (messageChars[46] ^ 0x10);
				messageChars[39] = (char) (messageChars[21] ^ 0xb);
				messageChars[32] = (char) (messageChars[48] ^ 0x3c);
				messageChars[35] = (char) (messageChars[32] ^ 0x11);
				messageChars[14] = (char) (messageChars[32] ^ 0x54);
				messageChars[3] = (char) (messageChars[14] ^ 0x4c);
				messageChars[23] = (char) (messageChars[48] ^ 0x26);
				messageChars[24] = (char) (messageChars[37] ^ 0xe);
				messageChars[20] = (char) (messageChars[35] ^ 0x11);
				messageChars[31] = (char) (messageChars[4] ^ 0);
				messageChars[16] = (char) (messageChars[21] ^ 0xe);
				messageChars[40] = (char) (messageChars[20] ^ 6);
				messageChars[38] = (char) (messageChars[35] ^ 0xb);
				messageChars[25] = (char) (messageChars[51] ^ 0xa);
				messageChars[0] = (char) (messageChars[27] ^ 0);
				messageChars[22] = (char) (messageChars[7] ^ 0x4e);
				messageChars[26] = (char) (messageChars[46] ^ 0x5e);
				messageChars[49] = (char) (messageChars[33] ^ 0x18);
				messageChars[30] = (char) (messageChars[33] ^ 0x15);
				messageChars[52] = (char) (messageChars[48] ^ 0x24);
				messageChars[41] = (char) (messageChars[3] ^ 3);
				messageChars[36] = (char) (messageChars[54] ^ 0x52);
				messageChars[42] = (char) (messageChars[37] ^ 8);
				messageChars[10] = (char) (messageChars[49] ^ 0x15);
				messageChars[17] = (char) (messageChars[12] ^ 0x11);
				messageChars[53] = (char) (messageChars[29] ^ 9);
				messageChars[2] = (char) (messageChars[30] ^ 0);
				messageChars[8] = (char) (messageChars[9] ^ 1);
				messageChars[11] = (char) (messageChars[35] ^ 0x45);
				messageChars[13] = (char) (messageChars[33] ^ 0x1c);
				messageChars[34] = (char) (messageChars[23] ^ 0x1e);
				messageChars[18] = (char) (messageChars[25] ^ 0x1a);
				messageChars[6] = (char) (messageChars[49] ^ 0);
				messageChars[19] = (char) (messageChars[20] ^ 0x54);
				messageChars[28] = (char) (messageChars[39] ^ 0x11);
				// The invoked result goes to Checks.checkNotNullWithMessage with a message built
				// from constants before it is cast to Handler.
				Checks.checkNotNullWithMessage(obj, new String(messageChars).intern());
				handler = (Handler) obj;
			} else {
				Constructor<Handler> ctor;
				// Only a missing constructor falls back to new Handler(looper). Other failures
				// from lookup or newInstance reach the outer catch.
				try {
					ctor = Handler.class.getDeclaredConstructor(
							Looper.class, Handler.Callback.class,
							boolean.class);
				} catch (NoSuchMethodException e) {
					return new Handler(looper);
				}
				// A null Callback means messages are dispatched to handleMessage. Boolean.TRUE
				// supplies the boxed flag for the boolean parameter.
				handler = ctor.newInstance(
						looper,
						null,
						Boolean.TRUE);
			}
			return handler;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows checked reflection exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original Throwable is thrown as is. The
		// RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
		// sees the path end.
		throw (T) thrown;
	}

}
