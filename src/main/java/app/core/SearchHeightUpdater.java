/*
 * Applies a clamped height to a search input layout when run. run checks that the layout is
 * non-null, reads its current LayoutParams, writes the smaller of height and maxHeight into them
 * and sets them back on the view. If the view has no LayoutParams, run throws a
 * NullPointerException whose message is built from a char table. The three fields are fixed at
 * construction, so each run applies the same value.
 */
package app.core;

import android.view.ViewGroup;

import de.jaldavik.ui.core.search.NBFSearchInputLayout;

public final class SearchHeightUpdater implements Runnable {
    public final NBFSearchInputLayout searchInput;
    /**
     * Requested height; run never applies more than maxHeight.
     */
    public final int height;
    /**
     * Upper bound for the applied height.
     */
    public final int maxHeight;

    public SearchHeightUpdater(NBFSearchInputLayout searchInput, int height, int maxHeight) {
        this.searchInput = searchInput;
        this.height = height;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void run() {
        // The parameter name passed to the null check is built by XOR starting from nameChars[4],
        // so every character depends on that first constant.
        char[] nameChars = new char[6];
        nameChars[4] = (char) (0x2745 ^ 0x2761);
        nameChars[0] = (char) (nameChars[4] ^ 0x50);
        nameChars[3] = (char) (nameChars[4] ^ 0x57);
        nameChars[2] = (char) (nameChars[3] ^ 0x1a);
        nameChars[1] = (char) (nameChars[3] ^ 0x1b);
        nameChars[5] = (char) (nameChars[2] ^ 0x59);
        NBFSearchInputLayout layout = this.searchInput;
        // Fails here, before any layout work, if searchInput is null.
        Checks.requireNonNullParam(layout, new String(nameChars).intern());
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // getLayoutParams returns null until the view has been given params, for example before it
        // is added to a parent. That case falls through to the exception below.
        if (layoutParams != null) {
            // Math.min clamps the value: height 900 with maxHeight 600 gives 600, while height 400
            // gives 400. Negative values pass through unchanged, so MATCH_PARENT (-1) or
            // WRAP_CONTENT (-2) win over any non-negative maxHeight.
            layoutParams.height = Math.min(this.height, this.maxHeight);
            // Passing the changed object back through setLayoutParams makes the view request a new
            // layout; changing the field alone would not.
            layout.setLayoutParams(layoutParams);
            return;
        }
        // The exception message is assembled the same way, seeded from messageChars[63], and is
        // built only on this failure path.
        char[] messageChars = new char[72];
        messageChars[63] = (char) (0xffffa605 ^ 0xffffa66a);
        messageChars[59] = (char) (messageChars[63] ^ 0x41);
        messageChars[56] = (char) (messageChars[59] ^ 0x41);
        messageChars[49] = (char) (messageChars[63] ^ 0x41);
        messageChars[17] = (char) (messageChars[56] ^ 0x1c);
        messageChars[53] = (char) (messageChars[17] ^ 4);
        messageChars[70] = (char) (messageChars[63] ^ 2);
        messageChars[27] = (char) (messageChars[56] ^ 1);
        messageChars[48] = (char) (messageChars[27] ^ 0x19);
        messageChars[64] = (char) (messageChars[59] ^ 0x5b);
        messageChars[1] = (char) (messageChars[27] ^ 0x1b);
        messageChars[14] = (char) (messageChars[17] ^ 0x53);
        messageChars[28] = (char) (messageChars[56] ^ 0x1a);
        messageChars[11] = (char) (messageChars[17] ^ 0x53);
        messageChars[45] = (char) (messageChars[27] ^ 0x18);
        messageChars[67] = (char) (messageChars[28] ^ 0x14);
        messageChars[43] = (char) (messageChars[49] ^ 0x4a);
        messageChars[42] = (char) (messageChars[45] ^ 0x1f);
        messageChars[3] = (char) (messageChars[56] ^ 3);
        messageChars[6] = (char) (messageChars[59] ^ 0x4f);
        messageChars[26] = (char) (messageChars[49] ^ 3);
        messageChars[19] = (char) (messageChars[63] ^ 0x4f);
        messageChars[52] = (char) (messageChars[49] ^ 0x4b);
        messageChars[33] = (char) (messageChars[53] ^ 0xe);
        messageChars[35] = (char) (messageChars[1] ^ 0x10);
        messageChars[50] = (char) (messageChars[49] ^ 0x78);
        messageChars[46] = (char) (messageChars[52] ^ 0xc);
        messageChars[2] = (char) (messageChars[46] ^ 5);
        messageChars[71] = (char) (messageChars[53] ^ 4);
        messageChars[18] = (char) (messageChars[35] ^ 0x11);
        messageChars[13] = (char) (messageChars[27] ^ 0xb);
        messageChars[55] = (char) (messageChars[6] ^ 0x13);
        messageChars[32] = (char) (messageChars[35] ^ 0x11);
        messageChars[21] = (char) (messageChars[53] ^ 0x18);
        messageChars[62] = (char) (messageChars[13] ^ 0x1c);
        messageChars[60] = (char) (messageChars[27] ^ 0x22);
        messageChars[8] = (char) (messageChars[3] ^ 2);
        messageChars[66] = (char) (messageChars[14] ^ 0x70);
        messageChars[25] = (char) (messageChars[42] ^ 7);
        messageChars[61] = (char) (messageChars[1] ^ 0x14);
        messageChars[10] = (char) (messageChars[35] ^ 0x11);
        messageChars[37] = (char) (messageChars[53] ^ 0x16);
        messageChars[38] = (char) (messageChars[1] ^ 0x1b);
        messageChars[15] = (char) (messageChars[19] ^ 0x43);
        messageChars[36] = (char) (messageChars[3] ^ 0x4c);
        messageChars[41] = (char) (messageChars[49] ^ 0x41);
        messageChars[22] = (char) (messageChars[27] ^ 0x4e);
        messageChars[65] = (char) (messageChars[71] ^ 7);
        messageChars[47] = (char) (messageChars[46] ^ 0xc);
        messageChars[54] = (char) (messageChars[52] ^ 0x22);
        messageChars[58] = (char) (messageChars[32] ^ 4);
        messageChars[23] = (char) (messageChars[3] ^ 2);
        messageChars[7] = (char) (messageChars[36] ^ 0x4e);
        messageChars[68] = (char) (messageChars[33] ^ 0xb);
        messageChars[0] = (char) (messageChars[17] ^ 0x1d);
        messageChars[9] = (char) (messageChars[63] ^ 0);
        messageChars[12] = (char) (messageChars[8] ^ 0xc);
        messageChars[39] = (char) (messageChars[14] ^ 0x44);
        messageChars[4] = (char) (messageChars[61] ^ 0x41);
        messageChars[5] = (char) (messageChars[10] ^ 0x17);
        messageChars[31] = (char) (messageChars[18] ^ 0x54);
        messageChars[29] = (char) (messageChars[63] ^ 3);
        messageChars[57] = (char) (messageChars[7] ^ 0x1b);
        messageChars[44] = (char) (messageChars[41] ^ 0x41);
        messageChars[20] = (char) (messageChars[8] ^ 0x1a);
        messageChars[24] = (char) (messageChars[7] ^ 1);
        messageChars[69] = (char) (messageChars[58] ^ 0x11);
        messageChars[16] = (char) (messageChars[50] ^ 0x37);
        messageChars[30] = (char) (messageChars[67] ^ 0xd);
        messageChars[34] = (char) (messageChars[59] ^ 0x5e);
        messageChars[51] = (char) (messageChars[37] ^ 8);
        messageChars[40] = (char) (messageChars[5] ^ 0x11);
        // Reached only when the layout has no LayoutParams; the view is left unchanged before the
        // throw.
        throw new NullPointerException(new String(messageChars).intern());
    }
}
