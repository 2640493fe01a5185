/*
 * Handles a dialog button press by dismissing the dialog, whichever button was pressed.
 */
package app.core;

import android.content.DialogInterface;

import de.jaldavik.sdepot.feature.settings.implementation.SecuritySettingsFragment;

public final class SecurityDialogClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		int state = SecuritySettingsFragment.INITIAL_VALUE;
		dialog.dismiss();
	}
}
