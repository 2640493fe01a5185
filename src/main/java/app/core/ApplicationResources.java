package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/** Retrieves global Android resources via [Application] */
public final class ApplicationResources implements ResourceProvider {
	public final ActivityCallbacks activityTracker;
	public WeakReference<Application> applicationRef;

	public ApplicationResources(ActivityCallbacks activityTracker) {
		this.activityTracker = activityTracker;
	}

	/**
	 * Returns the tracked current activity when there is one, otherwise the given context. The
	 * context must be non-null even when it is not returned.
	 */
	@Override
	public final Context wrapContext(Context context) {
		char[] chars = new char[7];
		chars[5] = (char) (0x3106 ^ 0x316a);
		chars[6] = (char) (chars[5] ^ 0x18);
		chars[3] = (char) (chars[5] ^ 0xd);
		chars[0] = (char) (chars[3] ^ 5);
		chars[1] = (char) (chars[3] ^ 4);
		chars[4] = (char) (chars[3] ^ 0x14);
		chars[2] = (char) (chars[6] ^ 0x12);
		Checks.requireNonNullParam(context, new String(chars).intern());
		Activity currentActivity = activityTracker.getCurrentActivity();
		return (currentActivity != null ? currentActivity : context);
	}

	@Override
	public final Application getApplication() {
		// The field is read once, so the null check and the later use see the same reference.
		WeakReference<Application> reference = applicationRef;
		if (reference != null) {
			// The weak reference may have been cleared. A cleared reference throws
			// IllegalStateException instead of returning null.
			Application application = reference.get();
			if (application != null) {
				return application;
			}
			char[] chars = new char[32];
			chars[0] = (char) (0x4adc ^ 0x4a8e);
			chars[17] = (char) (chars[0] ^ 0x3c);
			chars[5] = (char) (chars[0] ^ 0x20);
			chars[1] = (char) (chars[0] ^ 0x37);
			chars[8] = (char) (chars[1] ^ 0x35);
			chars[14] = (char) (chars[0] ^ 0x37);
			chars[16] = (char) (chars[1] ^ 0x45);
			chars[24] = (char) (chars[5] ^ 6);
			chars[23] = (char) (chars[1] ^ 0xc);
			chars[18] = (char) (chars[24] ^ 0x1b);
			chars[27] = (char) (chars[23] ^ 5);
			chars[3] = (char) (chars[14] ^ 0xa);
			chars[11] = (char) (chars[16] ^ 0x56);
			chars[6] = (char) (chars[23] ^ 0xa);
			chars[19] = (char) (chars[24] ^ 0);
			chars[21] = (char) (chars[18] ^ 6);
			chars[25] = (char) (chars[0] ^ 0x3b);
			chars[26] = (char) (chars[11] ^ 0x17);
			chars[29] = (char) (chars[0] ^ 0x28);
			chars[31] = (char) (chars[14] ^ 1);
			chars[10] = (char) (chars[18] ^ 0);
			chars[7] = (char) (chars[10] ^ 0xa);
			chars[2] = (char) (chars[29] ^ 9);
			chars[22] = (char) (chars[31] ^ 0xa);
			chars[13] = (char) (chars[18] ^ 0xb);
			chars[15] = (char) (chars[24] ^ 6);
			chars[12] = (char) (chars[27] ^ 5);
			chars[30] = (char) (chars[12] ^ 0xc);
			chars[20] = (char) (chars[7] ^ 0x45);
			chars[28] = (char) (chars[16] ^ 0x49);
			chars[4] = (char) (chars[6] ^ 0x16);
			chars[9] = (char) (chars[1] ^ 0x17);
			throw new IllegalStateException(new String(chars).intern());
		} else {
			// The reference was never set
			char[] chars = new char[3];
			chars[0] = (char) (0xffff9ed1 ^ 0xffff9eb0);
			chars[2] = (char) (chars[0] ^ 0x11);
			chars[1] = (char) (chars[2] ^ 0);
			// This call is expected to throw. If it ever returned, throw null would raise a
			// NullPointerException, so the branch cannot fall through.
			Checks.throwUninitializedProperty(new String(chars).intern());
			throw null;
		}
	}

	@Override
	public final int getTheme() {
		// Despite the method name, this reads the integer resource productId.
		return getApplication().getResources().getInteger(R.integer.productId);
	}

	@Override
	public final String getString2(int resId, Object... args) {
		String string;
		// The double negation means: with no arguments the plain getString overload is used.
		if (!(!(args.length == 0))) {
			string = getApplication().getString(resId);
		} else {
			// Formatting arguments are passed as a copy of the array.
			string = getApplication().getString(resId, args.length == 0 ? null : Arrays.copyOf(args, args.length));
		}
		// A null result from getString fails here instead of being returned.
		Checks.checkNotNull(string);
		return string;
	}
}
