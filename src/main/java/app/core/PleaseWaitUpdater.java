/*
 * Updates an AlertDialog's message with a count-dependent wait text. transform receives a Long
 * count, picks a singular or plural string resource through the LoginFragment, formats the count
 * into it and sets the result as the dialog's message. Both collaborators are fixed at
 * construction and are only read afterwards.
 */
package app.core;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.LoginFragment;

import java.util.Arrays;

public final class PleaseWaitUpdater extends Lambda implements Transformer
{
	/**
	 * Receives the formatted text on each transform call, so each call replaces the message set by
	 * the previous one.
	 */
	public final AlertDialog dialog;
	/**
	 * Used only to resolve string resources, so the fragment must be attached when transform runs.
	 */
	public final LoginFragment loginFragment;
	
	public PleaseWaitUpdater(final AlertDialog dialog, final LoginFragment loginFragment)
	{
		super(1);
		this.dialog = dialog;
		this.loginFragment = loginFragment;
	}

	@Override
	public final Object transform(final Object value) {
		final Long count = (Long) value;
		// Builds a fixed label by chained XOR from one seed value. Each index is written before
		// any later line reads it, so reordering these assignments changes the label.
		final char[] checkChars = new char[14];
		checkChars[2] = (char)(0x5BF4 ^ 0x5B80);
		checkChars[0] = (char)(checkChars[2] ^ 0x13);
		checkChars[6] = (char)(checkChars[2] ^ 0x1D);
		checkChars[5] = (char)(checkChars[2] ^ 0x6);
		checkChars[13] = (char)(checkChars[6] ^ 0x40);
		checkChars[7] = (char)(checkChars[5] ^ 0x1C);
		checkChars[3] = (char)(checkChars[0] ^ 0x34);
		checkChars[8] = (char)(checkChars[6] ^ 0xE);
		checkChars[10] = (char)(checkChars[7] ^ 0x40);
		checkChars[4] = (char)(checkChars[5] ^ 0x6);
		checkChars[9] = (char)(checkChars[10] ^ 0x6);
		checkChars[11] = (char)(checkChars[3] ^ 0x7D);
		checkChars[12] = (char)(checkChars[6] ^ 0x47);
		checkChars[1] = (char)(checkChars[3] ^ 0x36);
		final String checkLabel = new String(checkChars).intern();
		final String message;
		// Only a count of exactly 1 takes the singular resource. Null, 0 and 2 all take the plural
		// one; for example, 5 is formatted into login_please_wait.
		if (count == null || count.longValue() != 1L) {
			final String template = loginFragment.getString(R.string.login_please_wait);
			Checks.checkNotNullNamed(template, checkLabel);
			// The count is passed as the single format argument.
			message = String.format(template, Arrays.copyOf(new Object[] { count }, 1));
		} else {
			final String template = loginFragment.getString(R.string.login_please_wait_singular);
			Checks.checkNotNullNamed(template, checkLabel);
			message = String.format(template, Arrays.copyOf(new Object[] { count }, 1));
		}
		// A second XOR-built label goes with the check on the formatted message.
		final char[] resultChars = new char[19];
		resultChars[4] = (char)(0xFFFFFA0D ^ 0xFFFFFA6C);
		resultChars[10] = (char)(resultChars[4] ^ 0x12);
		resultChars[13] = (char)(resultChars[10] ^ 0x59);
		resultChars[14] = (char)(resultChars[4] ^ 0x0);
		resultChars[5] = (char)(resultChars[10] ^ 0x7);
		resultChars[8] = (char)(resultChars[5] ^ 0x1C);
		resultChars[2] = (char)(resultChars[14] ^ 0x13);
		resultChars[6] = (char)(resultChars[8] ^ 0x40);
		resultChars[3] = (char)(resultChars[10] ^ 0x1E);
		resultChars[15] = (char)(resultChars[10] ^ 0x1);
		resultChars[18] = (char)(resultChars[2] ^ 0x5B);
		resultChars[7] = (char)(resultChars[6] ^ 0x5C);
		resultChars[16] = (char)(resultChars[4] ^ 0x6);
		resultChars[11] = (char)(resultChars[14] ^ 0x4D);
		resultChars[17] = (char)(resultChars[13] ^ 0x59);
		resultChars[0] = (char)(resultChars[6] ^ 0x4E);
		resultChars[1] = (char)(resultChars[0] ^ 0x9);
		resultChars[9] = (char)(resultChars[18] ^ 0x40);
		resultChars[12] = (char)(resultChars[9] ^ 0x49);
		Checks.checkNotNullNamed(message, new String(resultChars).intern());
		// The controller field is written on every call. B may be null, so setText is applied only
		// when it exists.
		// AlertDialog.setMessage stores the message in the dialog's controller and sets it on the
		// message view when that view exists (the public form of the controller write).
		dialog.setMessage(message);
		// The return value is the shared Defaults2.INSTANCE, so callers get the text only through
		// the dialog.
		return Defaults2.INSTANCE;
	}
}
