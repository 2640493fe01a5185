/*
 * Click listener that dismisses the dialog whichever button is pressed; dialogType 0 and every
 * other value differ only in which static field is read, and that value is discarded.
 */
package app.core;

import android.content.DialogInterface;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupUsernameFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
	public final int dialogType;
	
	public DialogDismissListener(int type) {
		dialogType = type;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (dialogType) {
			case 0: {
				// the value is not used
				int unused = DepotSetupUsernameFragment.INIT_FLAG;
				dialog.dismiss();
				break;
			}
			default: {
				// the value is not used
				int unused = InputFragment.DEFAULT_VALUE;
				dialog.dismiss();
				break;
			}
		}
	}
}
