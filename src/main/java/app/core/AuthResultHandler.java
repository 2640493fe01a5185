/*
 * Reacts to an error result from a biometric fragment. It first maps the reported code into a
 * known set, then picks one of three paths from the SDK level, the keyguard state and
 * fragment.T0(). It ends by passing null to fragment.Z.h on every path that gets past the null
 * check.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.jaldavik.mobile.android.invest.R;

public final class AuthResultHandler implements Callback6 {

	public final androidx.biometric.d fragment;

	public AuthResultHandler(androidx.biometric.d fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onResult(final Object result) {
		// A null result returns before any fragment state is touched, so the final h(null) call is
		// skipped too.
		if (result == null) {
			return;
		}
		CharSequenceKey error = (CharSequenceKey) result;
		CharSequence text = error.text;
		int errorCode = error.code;

		androidx.biometric.d fragment = this.fragment;
		boolean matchingErrorCode;
		// The accepted codes are 1–5 and 7–15. For example, 6 or 42 fall to default and are then
		// replaced by 8.
		switch (errorCode) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			matchingErrorCode = true;
			break;
		default:
			matchingErrorCode = false;
		}
		boolean unknownCode = !matchingErrorCode;
		// Unknown error codes are reported as 8.
		final int code = unknownCode ? 8 : errorCode;
		Context context = fragment.Y();
		l2: {
			int sdk = Build.VERSION.SDK_INT;
			// The keyguard is consulted only below Android Q, only for codes 7 or 9, and only with
			// a non-null context. A null KeyguardManager counts as not secure.
			boolean checkDeviceCredential = sdk < Build.VERSION_CODES.Q
					&& (code == 7 || code == 9)
					&& context != null;
			if (checkDeviceCredential) {
				final KeyguardManager keyguardManager = KeyguardHelper.getKeyguardManager(context);
				boolean deviceSecure = keyguardManager == null ? false : KeyguardHelper.isDeviceSecure(keyguardManager);
				// When the device is secure and androidx.biometric.c.a accepts fragment.Z.f(), U0
				// is called and the labeled break skips all error display.
				if (deviceSecure && androidx.biometric.c.a(fragment.Z.f())) {
					fragment.U0();
					break l2;
				}
			}
			boolean active = fragment.T0();
			if (active) {
				CharSequence message = text;
				// A missing text is replaced by the string LazyFactory returns for the normalized
				// code, not the raw one.
				if (message == null) {
					message = LazyFactory.getErrorString(fragment.Y(), code);
				}

				switch (code) {
				// For code 5, W0 runs only when fragment.Z.l is 0 or 3, while Q0 runs either way.
				case 5:
					final int state = fragment.Z.l;
					if (state == 0 || state == 3) {
						fragment.W0(code, message);
					}

					fragment.Q0();
					break;
				case 7:
				case 9:
				default:
					// Once this flag has been set at the end of this branch, later errors go
					// straight to V0 instead of the delayed ShowErrorTask.
					if (fragment.Z.w) {
						fragment.V0(code, message);
					} else {
						fragment.Y0(message);
						Handler handler = fragment.Y;
						ShowErrorTask showErrorTask = new ShowErrorTask(fragment, code, message);
						boolean shouldHideFingerprintInstantly;
						Context currentContext = fragment.Y();
						if (currentContext != null) {
							// On API 28, a model matching a prefix from
							// hide_fingerprint_instantly_prefixes gets a 0 ms delay. Every other
							// case waits 2000 ms before ShowErrorTask runs.
							shouldHideFingerprintInstantly = Build.VERSION.SDK_INT == 28
									&& ResourceStringMatcher.matchesPrefixResource(
											R.array.hide_fingerprint_instantly_prefixes,
											currentContext,
											Build.MODEL);
						} else {
							shouldHideFingerprintInstantly = false;
						}
						int hideFingerprintDelay = shouldHideFingerprintInstantly ? 0 : 2000;
						handler.postDelayed(showErrorTask, hideFingerprintDelay);
					}

					fragment.Z.w = true;
					break;
				}
			} else {
				CharSequence fallbackMessage = text;
				// With no text, the message is default_error_msg, then a one-character separator,
				// then the code. For example, code 8 ends in "8".
				if (text == null) {
					String string = fragment.getString(R.string.default_error_msg);
					{
						char[] chars = new char[1];
						chars[0] = (char) (0xfffff32d ^ 0xfffff30d);
						fallbackMessage = string + new String(chars).intern() + code;
					}
				}
				fragment.V0(code, fallbackMessage);
			}
		}

		// Reached after every path through the labeled block, including the early break.
		fragment.Z.h(null);
	}
}
