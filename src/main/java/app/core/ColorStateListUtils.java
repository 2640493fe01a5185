/*
 * Helpers for deriving and checking ColorStateList colors. buildStateList reads two colors from a
 * source list through getStateColor, which doubles their alpha, and returns a two-entry list.
 * hasEnabledInteractiveState tests a state set. fixColorStateList substitutes transparent for null
 * and logs a warning for one combination of platform version and alpha values. The state arrays
 * are built once in the static block and shared by every caller, so they must not be modified.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public final class ColorStateListUtils {
    public static final int[] PRESSED_STATES;
    public static final String TAG;
    public static final int[] SELECTED_PRESSED_STATES;
    public static final int[] SELECTED_STATES;
    public static final int[] ENABLED_PRESSED_STATES;

    static {
        // Used as the log tag for the warning in fixColorStateList.
        TAG = ColorStateListUtils.class.getSimpleName();
        PRESSED_STATES = new int[]{android.R.attr.state_pressed};
        SELECTED_PRESSED_STATES = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
        SELECTED_STATES = new int[]{android.R.attr.state_selected};
        ENABLED_PRESSED_STATES = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    }

    /**
     * The selected entry takes the color the source gives for selected plus pressed.
     * StateSet.NOTHING, which matches any state, takes the plain pressed color. Order matters
     * because ColorStateList returns the first matching entry, so the catch-all must come last.
     */
    public static ColorStateList buildStateList(ColorStateList colorStateList) {
        int stateColor = getStateColor(colorStateList, SELECTED_PRESSED_STATES);
        int stateColor2 = getStateColor(colorStateList, PRESSED_STATES);
        int[][] states = new int[2][];
        int[] colors = new int[2];
        states[0] = SELECTED_STATES;
        colors[0] = stateColor;
        states[1] = StateSet.NOTHING;
        colors[1] = stateColor2;
        return new ColorStateList(states, colors);
    }

    /**
     * Looks up the color for the given states, falling back to the list's default color, then
     * doubles its alpha with a cap of 255. Example: alpha 0x40 (64) becomes 128, and alpha 200
     * becomes 255. A null list gives color 0, whose alpha of 0 doubles to 0.
     */
    public static int getStateColor(ColorStateList colorStateList, int[] states) {
        int color;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(states, colorStateList.getDefaultColor());
        } else {
            color = 0;
        }
        return ColorUtils.withAlpha(color, Math.min(Color.alpha(color) * 2, 255));
    }

    /**
     * Returns true only when the set contains state_enabled together with at least one of focused,
     * pressed or hovered; position in the array does not matter. Example: {enabled, pressed} gives
     * true, while {pressed} alone, {enabled} alone or an empty array gives false.
     */
    public static boolean hasEnabledInteractiveState(int[] states) {
        boolean enabled = false;
        boolean interactive = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        if (!enabled || !interactive) {
            return false;
        }
        return true;
    }

    /**
     * Never returns null, because a null list becomes a fully transparent one.
     */
    public static ColorStateList fixColorStateList(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        // The list passes through untouched on API levels above O_MR1, when its default color has
        // any alpha, or when its enabled-and-pressed color is fully transparent. Only a list on
        // O_MR1 or lower, with a transparent default and a visible enabled-pressed color, reaches
        // the warning below.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 || Color.alpha(colorStateList.getDefaultColor()) != 0 || Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATES, 0)) == 0) {
            return colorStateList;
        }
        // The warning text is assembled character by character in a 97-element array before it is
        // logged under TAG.
        char[] cs = new char[97];
        cs[37] = (char) (0x43d9 ^ 0x43bc);
        cs[82] = (char) (cs[37] ^ 0x15);
        cs[28] = (char) (cs[37] ^ 3);
        cs[94] = (char) (cs[28] ^ 8);
        cs[93] = (char) (cs[28] ^ 9);
        cs[53] = (char) (cs[37] ^ 0xc);
        cs[43] = (char) (cs[53] ^ 0x49);
        cs[56] = (char) (cs[37] ^ 0x12);
        cs[89] = (char) (cs[37] ^ 8);
        cs[41] = (char) (cs[94] ^ 2);
        cs[83] = (char) (cs[56] ^ 0x1b);
        cs[87] = (char) (cs[56] ^ 0x19);
        cs[49] = (char) (cs[28] ^ 0x46);
        cs[69] = (char) (cs[49] ^ 0x54);
        cs[42] = (char) (cs[69] ^ 0);
        cs[86] = (char) (cs[53] ^ 8);
        cs[0] = (char) (cs[56] ^ 0x22);
        cs[72] = (char) (cs[89] ^ 0xb);
        cs[38] = (char) (cs[87] ^ 8);
        cs[26] = (char) (cs[28] ^ 0x14);
        cs[25] = (char) (cs[83] ^ 3);
        cs[61] = (char) (cs[56] ^ 0x15);
        cs[78] = (char) (cs[86] ^ 0x41);
        cs[45] = (char) (cs[82] ^ 0x1f);
        cs[1] = (char) (cs[45] ^ 0x1c);
        cs[68] = (char) (cs[41] ^ 0x4c);
        cs[57] = (char) (cs[94] ^ 7);
        cs[50] = (char) (cs[94] ^ 0xf);
        cs[32] = (char) (cs[1] ^ 7);
        cs[18] = (char) (cs[49] ^ 0x45);
        cs[9] = (char) (cs[28] ^ 0x4b);
        cs[8] = (char) (cs[68] ^ 0x4e);
        cs[66] = (char) (cs[8] ^ 0xb);
        cs[14] = (char) (cs[89] ^ 0x1e);
        cs[73] = (char) (cs[94] ^ 7);
        cs[76] = (char) (cs[73] ^ 0x1a);
        cs[6] = (char) (cs[43] ^ 0x4e);
        cs[71] = (char) (cs[68] ^ 0);
        cs[95] = (char) (cs[25] ^ 0x1c);
        cs[67] = (char) (cs[66] ^ 1);
        cs[33] = (char) (cs[82] ^ 0x18);
        cs[60] = (char) (cs[89] ^ 0x4d);
        cs[51] = (char) (cs[94] ^ 0x1d);
        cs[64] = (char) (cs[37] ^ 0x10);
        cs[84] = (char) (cs[61] ^ 7);
        cs[7] = (char) (cs[89] ^ 2);
        cs[75] = (char) (cs[76] ^ 0x1a);
        cs[10] = (char) (cs[76] ^ 7);
        cs[44] = (char) (cs[28] ^ 5);
        cs[29] = (char) (cs[45] ^ 0);
        cs[46] = (char) (cs[51] ^ 0x1f);
        cs[23] = (char) (cs[56] ^ 0x18);
        cs[35] = (char) (cs[84] ^ 0x45);
        cs[5] = (char) (cs[95] ^ 0x53);
        cs[81] = (char) (cs[44] ^ 0x13);
        cs[4] = (char) (cs[0] ^ 0x34);
        cs[3] = (char) (cs[56] ^ 0x57);
        cs[52] = (char) (cs[1] ^ 0x53);
        cs[17] = (char) (cs[94] ^ 0x1c);
        cs[24] = (char) (cs[9] ^ 0x41);
        cs[34] = (char) (cs[37] ^ 0);
        cs[90] = (char) (cs[93] ^ 0xe);
        cs[70] = (char) (cs[83] ^ 3);
        cs[27] = (char) (cs[41] ^ 0x4c);
        cs[58] = (char) (cs[72] ^ 0xa);
        cs[2] = (char) (cs[69] ^ 0x11);
        cs[65] = (char) (cs[25] ^ 0x1c);
        cs[21] = (char) (cs[56] ^ 0x57);
        cs[16] = (char) (cs[89] ^ 0xc);
        cs[39] = (char) (cs[18] ^ 4);
        cs[47] = (char) (cs[16] ^ 0xe);
        cs[30] = (char) (cs[76] ^ 1);
        cs[40] = (char) (cs[17] ^ 7);
        cs[63] = (char) (cs[33] ^ 0x48);
        cs[74] = (char) (cs[73] ^ 7);
        cs[88] = (char) (cs[57] ^ 0);
        cs[92] = (char) (cs[4] ^ 8);
        cs[55] = (char) (cs[35] ^ 0);
        cs[96] = (char) (cs[68] ^ 0xe);
        cs[62] = (char) (cs[49] ^ 0x45);
        cs[54] = (char) (cs[61] ^ 0x16);
        cs[79] = (char) (cs[60] ^ 0x52);
        cs[31] = (char) (cs[75] ^ 0x49);
        cs[77] = (char) (cs[86] ^ 9);
        cs[48] = (char) (cs[17] ^ 0);
        cs[85] = (char) (cs[66] ^ 0x45);
        cs[15] = (char) (cs[71] ^ 0x50);
        cs[59] = (char) (cs[33] ^ 4);
        cs[36] = (char) (cs[35] ^ 0x44);
        cs[19] = (char) (cs[15] ^ 0x1e);
        cs[11] = (char) (cs[89] ^ 0x1f);
        cs[22] = (char) (cs[1] ^ 0x10);
        cs[12] = (char) (cs[11] ^ 0x13);
        cs[91] = (char) (cs[78] ^ 0x54);
        cs[80] = (char) (cs[75] ^ 0);
        cs[20] = (char) (cs[25] ^ 0x1b);
        cs[13] = (char) (cs[52] ^ 0x4e);
        Log.w(TAG, new String(cs).intern());
        // The same list is returned even after the warning, so this path never alters the caller's
        // colors.
        return colorStateList;
    }
}
