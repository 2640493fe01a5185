package app.core;

import androidx.fragment.app.DialogFragment;
import de.jaldavik.sdepot.feature.login.SAppPasswordExchangeViewModel;
import de.jaldavik.sdepot.launch.MainActivity;

/**
 * Shows a dialog built from the received login event on the main activity.
 */
public final class LoginResultHandler extends Lambda implements Transformer {

	public final MainActivity activity;

	public LoginResultHandler(MainActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final Object transform(Object argument) {
		// The argument must be an AccessResult; any other type makes this cast throw
		// ClassCastException.
		SAppPasswordExchangeViewModel.AccessResult event = (SAppPasswordExchangeViewModel.AccessResult) argument;
		// The dialog gets the received password data and the callback. It is shown through the
		// activity's fragment manager under a fixed tag.
		DialogFragment dialog = new BiometricSetupDialog(Dispatchers2.S_APP_PASSWORD, event.accessDto.payload, event.callback);
		androidx.fragment.app.FragmentManager host = activity.getSupportFragmentManager();
		char[] tagChars = new char[30];
		tagChars[14] = (char) (0x759e ^ 0x75dd);
		tagChars[12] = (char) (tagChars[14] ^ 0x1c);
		tagChars[19] = (char) (tagChars[12] ^ 0);
		tagChars[29] = (char) (tagChars[12] ^ 0x18);
		tagChars[22] = (char) (tagChars[29] ^ 6);
		tagChars[5] = (char) (tagChars[14] ^ 0x1c);
		tagChars[28] = (char) (tagChars[19] ^ 0x1e);
		tagChars[11] = (char) (tagChars[5] ^ 0x1d);
		tagChars[6] = (char) (tagChars[11] ^ 0xc);
		tagChars[23] = (char) (tagChars[12] ^ 0x13);
		tagChars[3] = (char) (tagChars[22] ^ 0x14);
		tagChars[26] = (char) (tagChars[22] ^ 0x1e);
		tagChars[2] = (char) (tagChars[5] ^ 0xb);
		tagChars[21] = (char) (tagChars[28] ^ 8);
		tagChars[10] = (char) (tagChars[3] ^ 0x11);
		tagChars[7] = (char) (tagChars[10] ^ 1);
		tagChars[24] = (char) (tagChars[6] ^ 1);
		tagChars[25] = (char) (tagChars[5] ^ 0x18);
		tagChars[13] = (char) (tagChars[2] ^ 0x15);
		tagChars[18] = (char) (tagChars[24] ^ 0x1c);
		tagChars[16] = (char) (tagChars[25] ^ 2);
		tagChars[20] = (char) (tagChars[7] ^ 1);
		tagChars[8] = (char) (tagChars[11] ^ 0x15);
		tagChars[9] = (char) (tagChars[18] ^ 0xc);
		tagChars[1] = (char) (tagChars[10] ^ 1);
		tagChars[0] = (char) (tagChars[9] ^ 0xc);
		tagChars[17] = (char) (tagChars[24] ^ 0x1c);
		tagChars[27] = (char) (tagChars[19] ^ 0xb);
		tagChars[15] = (char) (tagChars[16] ^ 6);
		tagChars[4] = (char) (tagChars[10] ^ 0x14);
		dialog.show(host, new String(tagChars).intern());
		// The result carries no data; Defaults2.INSTANCE is returned for every event.
		return Defaults2.INSTANCE;
	}
}
