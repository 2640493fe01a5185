/*
 * Holds the settings for opening the markets web view screen and hands them to navigation as an
 * action id plus a Bundle. The constructor passes url to a check, stores the four values, and sets
 * actionId to one navigation action resource. getBundle writes url as a string and the three flags
 * as booleans, under keys assembled at runtime from char arrays. equals and hashCode use the same
 * four values, and toString places them between fixed text pieces.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

/**
 * Arguments for navigating to 'Markets WebView' fragment.
 */
public final class MarketsWebViewArgs implements BundleProvider {

    public final String url;
    public final boolean showToolbar;
    public final boolean showNavigation;
    public final boolean fullscreen;
    /**
     * Set to the same resource id for every instance, so it is left out of equals and hashCode.
     */
    public final int actionId;

    public MarketsWebViewArgs(final String url, final boolean showToolbar, final boolean showNavigation, final boolean fullscreen) {

        // check args reference

        char[] cs = new char[3];
        // Each character of the name passed to the check comes from XOR: cs[1] is computed from
        // two constants first, then cs[0] and cs[2] are derived from it, so this line must run
        // before the two after it.
        cs[1] = (char) (0xffff8fd7 ^ 0xffff8fa5);
        cs[0] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[1] ^ 0x1e);
        // url goes to Checks.requireNonNullParam with the built name before any field is assigned;
        // interning returns the pooled String for that text.
        Checks.requireNonNullParam(url, new String(cs).intern());

        // init fields

        this.url = url;
        this.showToolbar = showToolbar;
        this.showNavigation = showNavigation;
        this.fullscreen = fullscreen;
        this.actionId = R.id.action_marketsFragment_to_marketsWebViewFragment;
    }

    /**
     * Gives the action id fixed in the constructor, never a value derived from url or the flags.
     */
    @Override
    public final int getCode() {

        return actionId;
    }

    @Override
    public final Bundle getBundle() {

        // A new Bundle is built on each call, so changing a returned one does not affect this
        // object or later calls.
        final Bundle result = new Bundle();
        {
            // The url key has three characters; cs[2] is set from two constants and cs[1], cs[0]
            // are derived from it in that order.
            char[] cs = new char[3];
            cs[2] = (char) (0x2704 ^ 0x2768);
            cs[1] = (char) (cs[2] ^ 0x1e);
            cs[0] = (char) (cs[1] ^ 7);
            result.putString(new String(cs).intern(), url);
            // The showToolbar key has 13 characters seeded by cs1[10]; each following line reads
            // only slots assigned above it, so reordering would read unset zero characters.
            char[] cs1 = new char[13];
            cs1[10] = (char) (0x370d ^ 0x3779);
            cs1[2] = (char) (cs1[10] ^ 0x1b);
            cs1[0] = (char) (cs1[2] ^ 0x1c);
            cs1[12] = (char) (cs1[10] ^ 0x1a);
            cs1[5] = (char) (cs1[10] ^ 1);
            cs1[1] = (char) (cs1[12] ^ 6);
            cs1[4] = (char) (cs1[2] ^ 0x2d);
            cs1[3] = (char) (cs1[12] ^ 0x19);
            cs1[11] = (char) (cs1[4] ^ 0x2d);
            cs1[8] = (char) (cs1[3] ^ 2);
            cs1[6] = (char) (cs1[11] ^ 0x16);
            cs1[9] = (char) (cs1[1] ^ 0x1c);
            cs1[7] = (char) (cs1[12] ^ 0x2c);
            // putBoolean stores a primitive value; a missing key reads back as false through
            // Bundle.getBoolean(key).
            result.putBoolean(new String(cs1).intern(), showToolbar);
            // The showNavigation key has 21 characters seeded by cs2[10]; lines that XOR with 0,
            // such as cs2[12], copy a character already set.
            char[] cs2 = new char[21];
            cs2[10] = (char) (0x6f28 ^ 0x6f41);
            cs2[16] = (char) (cs2[10] ^ 0x1c);
            cs2[17] = (char) (cs2[16] ^ 1);
            cs2[9] = (char) (cs2[10] ^ 0x1a);
            cs2[12] = (char) (cs2[10] ^ 0);
            cs2[18] = (char) (cs2[16] ^ 1);
            cs2[11] = (char) (cs2[18] ^ 0);
            cs2[19] = (char) (cs2[18] ^ 0x1b);
            cs2[20] = (char) (cs2[18] ^ 0x1a);
            cs2[5] = (char) (cs2[12] ^ 0xd);
            cs2[7] = (char) (cs2[11] ^ 0x24);
            cs2[6] = (char) (cs2[12] ^ 0xd);
            cs2[0] = (char) (cs2[17] ^ 7);
            cs2[3] = (char) (cs2[6] ^ 0x13);
            cs2[1] = (char) (cs2[0] ^ 0x1b);
            cs2[14] = (char) (cs2[6] ^ 0xa);
            cs2[4] = (char) (cs2[16] ^ 0x34);
            cs2[8] = (char) (cs2[4] ^ 0x2e);
            cs2[13] = (char) (cs2[1] ^ 7);
            cs2[2] = (char) (cs2[8] ^ 0);
            cs2[15] = (char) (cs2[8] ^ 0x2d);
            result.putBoolean(new String(cs2).intern(), showNavigation);
            // The fullscreen key has 26 characters seeded by cs3[14], built by the same chain
            // scheme before putBoolean stores the flag.
            char[] cs3 = new char[26];
            cs3[14] = (char) (0x6e8f ^ 0x6ec6);
            cs3[22] = (char) (cs3[14] ^ 0x3d);
            cs3[4] = (char) (cs3[14] ^ 0x1a);
            cs3[6] = (char) (cs3[22] ^ 0x15);
            cs3[7] = (char) (cs3[14] ^ 0x3b);
            cs3[19] = (char) (cs3[7] ^ 0x1b);
            cs3[8] = (char) (cs3[4] ^ 0x30);
            cs3[0] = (char) (cs3[7] ^ 1);
            cs3[1] = (char) (cs3[4] ^ 0x3b);
            cs3[16] = (char) (cs3[7] ^ 0x3c);
            cs3[12] = (char) (cs3[0] ^ 0x1c);
            cs3[3] = (char) (cs3[19] ^ 0x1e);
            cs3[17] = (char) (cs3[16] ^ 0x2f);
            cs3[11] = (char) (cs3[14] ^ 0x2a);
            cs3[5] = (char) (cs3[0] ^ 0x16);
            cs3[20] = (char) (cs3[12] ^ 8);
            cs3[2] = (char) (cs3[1] ^ 7);
            cs3[10] = (char) (cs3[0] ^ 0x3a);
            cs3[13] = (char) (cs3[8] ^ 0xd);
            cs3[9] = (char) (cs3[1] ^ 0);
            cs3[25] = (char) (cs3[20] ^ 9);
            cs3[18] = (char) (cs3[4] ^ 0x25);
            cs3[21] = (char) (cs3[20] ^ 6);
            cs3[15] = (char) (cs3[2] ^ 1);
            cs3[23] = (char) (cs3[1] ^ 1);
            cs3[24] = (char) (cs3[3] ^ 0x18);
            result.putBoolean(new String(cs3).intern(), fullscreen);
        }
        // The returned Bundle holds one string entry and three boolean entries.
        return result;
    }

    /**
     * Two args are equal when url matches through Checks.nullSafeEquals and all three flags match;
     * actionId is skipped because it never differs between instances.
     */
    @Override
    public final boolean equals(final Object item) {

        // references equality

        if (this == item) {

            return true;
        }

        // instance of parameter

        if (!(item instanceof MarketsWebViewArgs)) {

            return false;
        }

        final MarketsWebViewArgs args = (MarketsWebViewArgs) item;

        // url is compared first, then each flag as a plain boolean, returning false at the first
        // mismatch.
        if (!Checks.nullSafeEquals(url, args.url)) {

            return false;
        }
        if (showToolbar != args.showToolbar) {

            return false;
        }
        if (showNavigation != args.showNavigation) {

            return false;
        }
        if (fullscreen != args.fullscreen) {

            return false;
        }
        return true;
    }

    /**
     * Folds the url hash and the three flags (1 for true, 0 for false) with multiplier 31,
     * covering the same fields equals compares. Example: with url hash h and all flags true, the
     * result goes h, 31h+1, 961h+32, then 29791h+993, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {

        int result = 0;
        {
            result = (31 * result) + url.hashCode();
            result = (31 * result) + (showToolbar ? 1 : 0);
            result = (31 * result) + (showNavigation ? 1 : 0);
            result = (31 * result) + (fullscreen ? 1 : 0);
        }
        return result;
    }

    /**
     * Builds text in order: a 50-character prefix, url, a 16-character piece, showToolbar, a
     * 24-character piece, showNavigation, a 29-character piece, fullscreen, and one closing
     * character. Each piece is recomputed by XOR chains on every call.
     */
    @Override
    public final String toString() {

        char[] cs = new char[50];
        // cs[22] seeds the prefix; every later line XORs a slot already filled, so the order of
        // these assignments must be kept.
        cs[22] = (char) (0x765b ^ 0x7634);
        cs[9] = (char) (cs[22] ^ 4);
        cs[17] = (char) (cs[22] ^ 2);
        cs[49] = (char) (cs[9] ^ 0x56);
        cs[3] = (char) (cs[22] ^ 6);
        cs[28] = (char) (cs[49] ^ 0x49);
        cs[36] = (char) (cs[22] ^ 0x18);
        cs[1] = (char) (cs[17] ^ 0xe);
        cs[16] = (char) (cs[9] ^ 0xc);
        cs[38] = (char) (cs[16] ^ 0x15);
        cs[37] = (char) (cs[49] ^ 0x7b);
        cs[4] = (char) (cs[17] ^ 2);
        cs[47] = (char) (cs[17] ^ 0x1f);
        cs[7] = (char) (cs[16] ^ 6);
        cs[5] = (char) (cs[4] ^ 1);
        cs[41] = (char) (cs[16] ^ 0xa);
        cs[34] = (char) (cs[38] ^ 0x1b);
        cs[31] = (char) (cs[28] ^ 0x11);
        cs[27] = (char) (cs[17] ^ 8);
        cs[32] = (char) (cs[47] ^ 0x10);
        cs[2] = (char) (cs[27] ^ 0x11);
        cs[40] = (char) (cs[47] ^ 0x15);
        cs[21] = (char) (cs[49] ^ 0x69);
        cs[6] = (char) (cs[32] ^ 0x2f);
        cs[19] = (char) (cs[38] ^ 0x1c);
        cs[0] = (char) (cs[40] ^ 0x26);
        cs[33] = (char) (cs[34] ^ 0x3f);
        cs[45] = (char) (cs[7] ^ 0x49);
        cs[29] = (char) (cs[34] ^ 0x1a);
        cs[25] = (char) (cs[2] ^ 6);
        cs[48] = (char) (cs[21] ^ 0x38);
        cs[18] = (char) (cs[45] ^ 0x4d);
        cs[15] = (char) (cs[4] ^ 0xe);
        cs[13] = (char) (cs[45] ^ 0x6e);
        cs[46] = (char) (cs[2] ^ 1);
        cs[8] = (char) (cs[17] ^ 0x1f);
        cs[12] = (char) (cs[25] ^ 1);
        cs[42] = (char) (cs[33] ^ 0x33);
        cs[30] = (char) (cs[33] ^ 1);
        cs[24] = (char) (cs[1] ^ 2);
        cs[10] = (char) (cs[8] ^ 0x17);
        cs[14] = (char) (cs[4] ^ 0x1d);
        cs[23] = (char) (cs[36] ^ 0x3a);
        cs[11] = (char) (cs[10] ^ 0x11);
        cs[39] = (char) (cs[46] ^ 0x14);
        cs[44] = (char) (cs[36] ^ 3);
        cs[35] = (char) (cs[40] ^ 2);
        cs[20] = (char) (cs[19] ^ 0x1a);
        cs[43] = (char) (cs[36] ^ 0x19);
        cs[26] = (char) (cs[1] ^ 8);
        // The builder starts with the interned prefix, and the appends below follow field order.
        final StringBuilder result = new StringBuilder(new String(cs).intern());
        {
            result.append(url);
            char[] cs1 = new char[16];
            cs1[1] = (char) (0xffffa2b4 ^ 0xffffa294);
            cs1[13] = (char) (cs1[1] ^ 0x4f);
            cs1[14] = (char) (cs1[1] ^ 0x4e);
            cs1[6] = (char) (cs1[1] ^ 0x62);
            cs1[7] = (char) (cs1[6] ^ 0x37);
            cs1[2] = (char) (cs1[1] ^ 0x53);
            cs1[8] = (char) (cs1[6] ^ 0x3b);
            cs1[5] = (char) (cs1[2] ^ 4);
            cs1[10] = (char) (cs1[1] ^ 0x55);
            cs1[11] = (char) (cs1[8] ^ 0xd);
            cs1[12] = (char) (cs1[7] ^ 1);
            cs1[9] = (char) (cs1[6] ^ 0);
            cs1[15] = (char) (cs1[11] ^ 0x49);
            cs1[4] = (char) (cs1[12] ^ 0x1b);
            cs1[3] = (char) (cs1[1] ^ 0x48);
            cs1[0] = (char) (cs1[7] ^ 0x59);
            result.append(new String(cs1).intern());
            // StringBuilder.append(boolean) writes the word true or false, so each flag appears as
            // text.
            result.append(showToolbar);
            char[] cs2 = new char[24];
            cs2[21] = (char) (0xffffffa7 ^ 0xffffffc8);
            cs2[6] = (char) (cs2[21] ^ 0x2e);
            cs2[4] = (char) (cs2[21] ^ 0);
            cs2[20] = (char) (cs2[6] ^ 0x35);
            cs2[17] = (char) (cs2[21] ^ 0x2d);
            cs2[5] = (char) (cs2[20] ^ 3);
            cs2[9] = (char) (cs2[21] ^ 0x3f);
            cs2[10] = (char) (cs2[9] ^ 0x3f);
            cs2[19] = (char) (cs2[21] ^ 0x1b);
            cs2[23] = (char) (cs2[6] ^ 0x7c);
            cs2[2] = (char) (cs2[4] ^ 0x1c);
            cs2[18] = (char) (cs2[5] ^ 2);
            cs2[0] = (char) (cs2[10] ^ 0x43);
            cs2[22] = (char) (cs2[20] ^ 0x1a);
            cs2[1] = (char) (cs2[17] ^ 0x62);
            cs2[8] = (char) (cs2[19] ^ 0x10);
            cs2[7] = (char) (cs2[0] ^ 0x48);
            cs2[11] = (char) (cs2[19] ^ 7);
            cs2[13] = (char) (cs2[9] ^ 0x24);
            cs2[15] = (char) (cs2[2] ^ 0x1c);
            cs2[14] = (char) (cs2[13] ^ 0x1d);
            cs2[3] = (char) (cs2[4] ^ 7);
            cs2[16] = (char) (cs2[5] ^ 0x19);
            cs2[12] = (char) (cs2[15] ^ 6);
            result.append(new String(cs2).intern());
            result.append(showNavigation);
            char[] cs3 = new char[29];
            cs3[15] = (char) (0x1fdb ^ 0x1fb5);
            cs3[22] = (char) (cs3[15] ^ 9);
            cs3[26] = (char) (cs3[22] ^ 8);
            cs3[24] = (char) (cs3[26] ^ 0x1b);
            cs3[7] = (char) (cs3[24] ^ 0x11);
            cs3[11] = (char) (cs3[15] ^ 6);
            cs3[27] = (char) (cs3[15] ^ 0);
            cs3[17] = (char) (cs3[22] ^ 9);
            cs3[14] = (char) (cs3[17] ^ 1);
            cs3[12] = (char) (cs3[11] ^ 0x21);
            cs3[6] = (char) (cs3[27] ^ 0x3d);
            cs3[2] = (char) (cs3[7] ^ 0x16);
            cs3[5] = (char) (cs3[7] ^ 0x12);
            cs3[4] = (char) (cs3[2] ^ 0x1c);
            cs3[28] = (char) (cs3[17] ^ 0x53);
            cs3[10] = (char) (cs3[6] ^ 0x30);
            cs3[19] = (char) (cs3[11] ^ 9);
            cs3[8] = (char) (cs3[2] ^ 0x12);
            cs3[1] = (char) (cs3[15] ^ 0x4e);
            cs3[9] = (char) (cs3[17] ^ 0x1c);
            cs3[16] = (char) (cs3[11] ^ 0x21);
            cs3[20] = (char) (cs3[9] ^ 4);
            cs3[21] = (char) (cs3[27] ^ 7);
            cs3[23] = (char) (cs3[15] ^ 0xf);
            cs3[18] = (char) (cs3[6] ^ 0x1d);
            cs3[0] = (char) (cs3[27] ^ 0x42);
            cs3[3] = (char) (cs3[20] ^ 0x1e);
            cs3[13] = (char) (cs3[22] ^ 4);
            cs3[25] = (char) (cs3[4] ^ 6);
            result.append(new String(cs3).intern());
            result.append(fullscreen);
            // A single closing character, computed from two constants, ends the text after the
            // fullscreen value.
            char[] cs4 = {(char) (0x4b87 ^ 0x4bae)};
            result.append(new String(cs4).intern());
        }
        return result.toString();
    }
}
