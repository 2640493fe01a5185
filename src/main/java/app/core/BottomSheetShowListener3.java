package app.core;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaldavik.mobile.android.invest.R;

/**
 * One show listener serves two sheet kinds. Type 0 expects a CountCallback and any other
 * value a BottomSheetFragment; a mismatched sheet fails with ClassCastException.
 */
public final class BottomSheetShowListener3 implements DialogInterface.OnShowListener {
    public final int type;
    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet;

    public BottomSheetShowListener3(com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet, int i) {
        this.type = i;
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        char[] chars = new char[6];
        chars[2] = (char) (0xffff9f48 ^ 0xffff9f21);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[4] = (char) (chars[3] ^ 0x57);
        chars[5] = (char) (chars[4] ^ 0x14);
        chars[0] = (char) (chars[2] ^ 0x1d);
        chars[1] = (char) (chars[3] ^ 0x1b);
        String paramName = new String(chars).intern();
        switch (this.type) {
            case 0:
                CountCallback manualPollingSheet = (CountCallback) this.sheet;
                Checks.requireNonNullParam(manualPollingSheet, paramName);
                Checks.checkNotNull(dialogInterface);
                // The dialog must be the bottom-sheet dialog type. When its design sheet view
                // exists, that view's background is made transparent.
                View findViewById = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (findViewById != null) {
                    findViewById.setBackgroundColor(Color.TRANSPARENT);
                    return;
                }
                return;
            default:
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) this.sheet;
                Checks.requireNonNullParam(bottomSheetFragment, paramName);
                Checks.checkNotNull(dialogInterface);
                View findViewById2 = ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                if (findViewById2 != null) {
                    findViewById2.setBackgroundColor(Color.TRANSPARENT);
                    // The stored theme id reaches the sheet's behavior only when set; null leaves
                    // the behavior unchanged.
                    Integer num = bottomSheetFragment.themeId;
                    if (num != null) {
                        BottomSheetBehavior.from(findViewById2).setState(num);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
