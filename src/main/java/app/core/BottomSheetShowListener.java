/*
 * Configures a Material bottom sheet dialog each time it is shown. It finds the
 * design_bottom_sheet view, makes its background transparent and, when the owning
 * ContentBottomSheet holds a non-null themeRes, passes that value to the sheet's
 * BottomSheetBehavior as its state. The fragment is fixed at construction, but its field is read
 * at show time, so a value set before showing takes effect.
 */
package app.core;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaldavik.mobile.android.invest.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

	/**
	 * Fragment whose themeRes field is read on every show.
	 */
	public final ContentBottomSheet fragment;

	public BottomSheetShowListener(ContentBottomSheet fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onShow(DialogInterface dialog) {
		// Assembles a message string at runtime from XOR'd char values; it is passed with the
		// fragment to Checks before any view work.
		char[] cs = new char[6];
		cs[3] = (char)(0xffffcfee ^ 0xffffcf9d);
		cs[4] = (char)(cs[3] ^ 0x57);
		cs[5] = (char)(cs[3] ^ 0x43);
		cs[0] = (char)(cs[4] ^ 0x50);
		cs[2] = (char)(cs[3] ^ 0x1a);
		cs[1] = (char)(cs[5] ^ 0x58);
		String message = new String(cs).intern();
		ContentBottomSheet fragment = this.fragment;
		Checks.requireNonNullParam(fragment, message);
		Checks.checkNotNull(dialog);
		// The cast assumes a BottomSheetDialog; any other DialogInterface throws
		// ClassCastException here.
		View bottomSheet = ((BottomSheetDialog)dialog).findViewById(R.id.design_bottom_sheet);
		// findViewById returns null when the layout lacks the sheet container, and then nothing is
		// changed.
		if (bottomSheet != null) {
			bottomSheet.setBackgroundColor(Color.TRANSPARENT);
			// A null value leaves the behavior's current state alone.
			if (fragment.themeRes != null) {
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				Integer themeRes = fragment.themeRes;
				// A second runtime-built string becomes the message for the null check on
				// themeRes.
				cs = new char[47];
				cs[26] = (char)(0x2e76 ^ 0x2e5b);
				cs[44] = (char)(cs[26] ^ 0x64);
				cs[0] = (char)(cs[26] ^ 0x43);
				cs[17] = (char)(cs[0] ^ 0x1d);
				cs[35] = (char)(cs[0] ^ 0xb);
				cs[5] = (char)(cs[17] ^ 0x10);
				cs[11] = (char)(cs[17] ^ 0x53);
				cs[38] = (char)(cs[5] ^ 0xc);
				cs[24] = (char)(cs[44] ^ 0x26);
				cs[7] = (char)(cs[38] ^ 0x1);
				cs[46] = (char)(cs[17] ^ 0x7);
				cs[2] = (char)(cs[5] ^ 0xf);
				cs[40] = (char)(cs[38] ^ 0x3);
				cs[30] = (char)(cs[5] ^ 0xf);
				cs[16] = (char)(cs[17] ^ 0x12);
				cs[28] = (char)(cs[5] ^ 0x16);
				cs[18] = (char)(cs[38] ^ 0x1b);
				cs[33] = (char)(cs[40] ^ 0x15);
				cs[29] = (char)(cs[46] ^ 0x18);
				cs[23] = (char)(cs[30] ^ 0x2);
				cs[20] = (char)(cs[2] ^ 0x18);
				cs[15] = (char)(cs[11] ^ 0x43);
				cs[12] = (char)(cs[23] ^ 0xc);
				cs[37] = (char)(cs[26] ^ 0x46);
				cs[42] = (char)(cs[23] ^ 0x0);
				cs[43] = (char)(cs[20] ^ 0x5a);
				cs[27] = (char)(cs[30] ^ 0x2);
				cs[45] = (char)(cs[46] ^ 0x1a);
				cs[8] = (char)(cs[15] ^ 0xd);
				cs[9] = (char)(cs[16] ^ 0xe);
				cs[14] = (char)(cs[26] ^ 0xd);
				cs[6] = (char)(cs[43] ^ 0x4f);
				cs[39] = (char)(cs[15] ^ 0x17);
				cs[25] = (char)(cs[33] ^ 0x17);
				cs[41] = (char)(cs[30] ^ 0x5);
				cs[22] = (char)(cs[2] ^ 0x4c);
				cs[32] = (char)(cs[30] ^ 0x18);
				cs[34] = (char)(cs[45] ^ 0x1e);
				cs[36] = (char)(cs[17] ^ 0x53);
				cs[13] = (char)(cs[29] ^ 0x9);
				cs[3] = (char)(cs[5] ^ 0xf);
				cs[31] = (char)(cs[2] ^ 0x4c);
				cs[1] = (char)(cs[9] ^ 0x1a);
				cs[4] = (char)(cs[9] ^ 0x4f);
				cs[19] = (char)(cs[22] ^ 0x0);
				cs[10] = (char)(cs[34] ^ 0x4);
				cs[21] = (char)(cs[32] ^ 0x1b);
				message = new String(cs).intern();
				Checks.checkNotNullWithMessage(themeRes, message);
				// The Integer unboxes to the new state, e.g. a value equal to
				// BottomSheetBehavior.STATE_EXPANDED opens the sheet fully.
				behavior.setState(themeRes);
			}
		}
	}

}
