package app.core;

import android.view.View;

/**
 * One-argument callback that dismisses the dialog, whatever view is passed.
 */
public final class SheetDismissAction extends Lambda implements Transformer {
    public final BottomSheetController dialog;

    public SheetDismissAction(BottomSheetController bottomSheetController) {
        super(1);
        this.dialog = bottomSheetController;
    }

    @Override
    public final Object transform(Object obj) {
        View view2 = (View) obj;
        char[] chars = new char[2];
        chars[0] = (char) (7813 ^ 7916);
        chars[1] = (char) (chars[0] ^ 29);
        // The view is only checked and not otherwise used.
        NullChecks.requireNonNullParam(view2, new String(chars).intern());
        this.dialog.dismiss();
        return Defaults2.INSTANCE;
    }
}
