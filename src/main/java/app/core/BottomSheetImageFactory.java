/*
 * Inflates a bottom sheet image layout on demand for a BottomSheetItemView. Each call to invoke
 * inflates a fresh view with the item view's theme wrapper and the item view as parent, checks the
 * result against null with a message assembled from a character array, and returns it as a
 * ViewGroup. Nothing is cached, so every call yields a new, unattached view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class BottomSheetImageFactory extends Lambda implements ResultTask {
    public final BottomSheetItemView itemView;

    public BottomSheetImageFactory(BottomSheetItemView bottomSheetItemView) {
        super(0);
        this.itemView = bottomSheetItemView;
    }

    /**
     * Takes no arguments; the owner calls it whenever it needs the image view and must add the
     * returned view to a parent itself.
     */
    @Override
    public final Object invoke() {
        BottomSheetItemView bottomSheetItemView = this.itemView;
        // With attachToRoot false the item view only supplies layout parameters; the inflated view
        // is not added to it.
        View inflate = LayoutInflater.from(bottomSheetItemView.themeWrapper)
                .inflate(com.jaldavik.mobile.android.invest.R.layout.bottom_sheet_default_imageview_impl, bottomSheetItemView, false);
        // Each slot is derived by XOR from a slot set earlier, so the assignments must keep this
        // order; all 59 slots are filled before the array becomes the check message.
        char[] cs = new char[59];
        cs[7] = (char) (0x1e9f ^ 0x1ef1);
        cs[13] = (char) (cs[7] ^ 0xb);
        cs[15] = (char) (cs[13] ^ 6);
        cs[11] = (char) (cs[15] ^ 0x43);
        cs[16] = (char) (cs[13] ^ 4);
        cs[5] = (char) (cs[7] ^ 0xd);
        cs[44] = (char) (cs[15] ^ 0x4d);
        cs[45] = (char) (cs[44] ^ 0x58);
        cs[19] = (char) (cs[15] ^ 0x43);
        cs[42] = (char) (cs[16] ^ 8);
        cs[34] = (char) (cs[13] ^ 0x15);
        cs[37] = (char) (cs[16] ^ 0);
        cs[26] = (char) (cs[44] ^ 3);
        cs[3] = (char) (cs[42] ^ 5);
        cs[33] = (char) (cs[19] ^ 0x59);
        cs[20] = (char) (cs[42] ^ 0x1d);
        cs[27] = (char) (cs[34] ^ 0x1e);
        cs[18] = (char) (cs[3] ^ 0x18);
        cs[23] = (char) (cs[7] ^ 0);
        cs[57] = (char) (cs[7] ^ 0x1b);
        cs[1] = (char) (cs[45] ^ 3);
        cs[48] = (char) (cs[15] ^ 0x14);
        cs[12] = (char) (cs[5] ^ 1);
        cs[55] = (char) (cs[16] ^ 0x13);
        cs[38] = (char) (cs[45] ^ 0x18);
        cs[36] = (char) (cs[48] ^ 0x57);
        cs[17] = (char) (cs[37] ^ 0x12);
        cs[9] = (char) (cs[48] ^ 0x18);
        cs[32] = (char) (cs[19] ^ 0x54);
        cs[6] = (char) (cs[48] ^ 0x16);
        cs[50] = (char) (cs[37] ^ 0x37);
        cs[49] = (char) (cs[26] ^ 3);
        cs[22] = (char) (cs[34] ^ 0x50);
        cs[4] = (char) (cs[37] ^ 0x41);
        cs[39] = (char) (cs[45] ^ 0x12);
        cs[25] = (char) (cs[48] ^ 0x19);
        cs[31] = (char) (cs[32] ^ 0x54);
        cs[53] = (char) (cs[7] ^ 0x19);
        cs[58] = (char) (cs[3] ^ 0x1c);
        cs[41] = (char) (cs[6] ^ 0xe);
        cs[21] = (char) (cs[19] ^ 0x4f);
        cs[47] = (char) (cs[12] ^ 7);
        cs[40] = (char) (cs[5] ^ 0x11);
        cs[56] = (char) (cs[9] ^ 0);
        cs[8] = (char) (cs[58] ^ 0x1e);
        cs[54] = (char) (cs[6] ^ 0x26);
        cs[29] = (char) (cs[13] ^ 9);
        cs[35] = (char) (cs[58] ^ 0x15);
        cs[30] = (char) (cs[47] ^ 9);
        cs[2] = (char) (cs[49] ^ 0x42);
        cs[52] = (char) (cs[38] ^ 0xb);
        cs[43] = (char) (cs[48] ^ 0x13);
        cs[51] = (char) (cs[11] ^ 0x49);
        cs[10] = (char) (cs[13] ^ 0x11);
        cs[28] = (char) (cs[40] ^ 7);
        cs[14] = (char) (cs[3] ^ 0x4c);
        cs[46] = (char) (cs[36] ^ 0x49);
        cs[24] = (char) (cs[29] ^ 3);
        cs[0] = (char) (cs[42] ^ 7);
        Checks.checkNotNullWithMessage(inflate, new String(cs).intern());
        // The cast throws ClassCastException if the layout's root view is not a ViewGroup.
        return (ViewGroup) inflate;
    }
}
