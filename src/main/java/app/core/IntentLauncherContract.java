/*
 * Adapts an activity-result contract so that the caller passes a ready Intent, which is returned
 * as it is once context passes a null check. The result code and data come back wrapped in an
 * ActivityResult.
 */
package app.core;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public final class IntentLauncherContract extends androidx.activity.result.contract.ActivityResultContract
{
	@Override
	public final Intent createIntent(android.content.Context context, Object input)
	{
		Intent intent = (Intent) input;
		// The name handed to the null check is assembled by XOR in a char array. Each entry
		// depends on one set earlier, so the order of assignments matters.
		char[] chars = new char[7];
		chars[5] = (char) (0x65f1 ^ 0x6589);
		chars[4] = (char) (chars[5] ^ 0x1d);
		chars[2] = (char) (chars[5] ^ 0x16);
		chars[3] = (char) (chars[4] ^ 0x11);
		chars[0] = (char) (chars[3] ^ 0x17);
		chars[6] = (char) (chars[4] ^ 0x11);
		chars[1] = (char) (chars[5] ^ 0x17);
		Checks.requireNonNullParam(context, new String(chars).intern());
		return intent;
	}

	@Override
	public final Object parseResult(int resultCode, Intent intent)
	{
		return new androidx.activity.result.ActivityResult(resultCode, intent);
	}
}
