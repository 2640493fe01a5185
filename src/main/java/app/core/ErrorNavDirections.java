/*
 * Describes a global navigation action to an error screen and carries one route string. getCode
 * returns the action id and getBundle returns the route under a single key, so navigation code can
 * use both through BundleProvider. Equality and hashing depend only on route, and actionId is
 * identical for every instance. toString seeds a builder with a fixed prefix and hands it, the
 * route and a one-character suffix to HashUtils.appendPair.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class ErrorNavDirections implements BundleProvider {

    public final int actionId;
    public final String route;

    /**
     * Defaults the route to the empty string, so route is never null.
     */
    public ErrorNavDirections() {
        this("");
    }

    public ErrorNavDirections(String route) {
        // These characters form the label passed to requireNonNullParam, so a null route fails
        // before any field is assigned.
        char[] cs = new char[12];
        cs[4] = (char) (0x5f4e ^ 0x5f3c);
        cs[5] = (char) (cs[4] ^ 0x3f);
        cs[3] = (char) (cs[5] ^ 0x22);
        cs[11] = (char) (cs[4] ^ 0x17);
        cs[7] = (char) (cs[5] ^ 0x3e);
        cs[8] = (char) (cs[5] ^ 0x3e);
        cs[9] = (char) (cs[11] ^ 4);
        cs[6] = (char) (cs[11] ^ 0);
        cs[2] = (char) (cs[7] ^ 1);
        cs[0] = (char) (cs[6] ^ 0);
        cs[1] = (char) (cs[2] ^ 0);
        cs[10] = (char) (cs[2] ^ 0x15);
        Checks.requireNonNullParam(route, new String(cs).intern());
        this.route = route;

        // Comes from the generated R class and is the same for every route.
        actionId = R.id.action_global_decoupledErrorFragment;
    }

    @Override
    public final int getCode() {
        return actionId;
    }

    @Override
    public final Bundle getBundle() {
        Bundle localBundle = new Bundle();
        // Each call builds a new Bundle that holds only the route, stored as a string under the
        // key assembled in cs, even when the route is empty.
        char[] cs = new char[12];
        cs[11] = (char) (0x1bc2 ^ 0x1ba7);
        cs[1] = (char) (cs[11] ^ 0x17);
        cs[0] = (char) (cs[1] ^ 0x17);
        cs[9] = (char) (cs[1] ^ 0x13);
        cs[5] = (char) (cs[0] ^ 0x28);
        cs[7] = (char) (cs[0] ^ 0x16);
        cs[2] = (char) (cs[1] ^ 0);
        cs[3] = (char) (cs[9] ^ 0xe);
        cs[10] = (char) (cs[7] ^ 0x14);
        cs[6] = (char) (cs[9] ^ 4);
        cs[4] = (char) (cs[2] ^ 0);
        cs[8] = (char) (cs[7] ^ 0);
        localBundle.putString(new String(cs).intern(), this.route);
        return localBundle;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            // Compares exact classes; because the class is final, this agrees with an instanceof
            // test.
            if (getClass() != object.getClass()) {
                return false;
            }
            ErrorNavDirections other = (ErrorNavDirections) object;
            if (!Checks.nullSafeEquals(route, other.route)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // route is non-null after the constructor, so this cannot throw, and it uses the same
        // single field as equals.
        int result = route.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        char[] cs = new char[48];
        cs[46] = (char) (0xffffaf61 ^ 0xffffaf04);
        cs[45] = (char) (cs[46] ^ 2);
        cs[18] = (char) (cs[46] ^ 9);
        cs[9] = (char) (cs[45] ^ 5);
        cs[13] = (char) (cs[45] ^ 2);
        cs[8] = (char) (cs[18] ^ 3);
        cs[33] = (char) (cs[13] ^ 0x11);
        cs[12] = (char) (cs[18] ^ 0x28);
        cs[40] = (char) (cs[18] ^ 0x21);
        cs[26] = (char) (cs[9] ^ 0x24);
        cs[34] = (char) (cs[40] ^ 0x65);
        cs[36] = (char) (cs[8] ^ 0x1d);
        cs[43] = (char) (cs[8] ^ 0x1c);
        cs[28] = (char) (cs[8] ^ 0xe);
        cs[47] = (char) (cs[34] ^ 0x15);
        cs[19] = (char) (cs[46] ^ 0);
        cs[15] = (char) (cs[45] ^ 8);
        cs[38] = (char) (cs[12] ^ 0x2b);
        cs[39] = (char) (cs[12] ^ 0x36);
        cs[29] = (char) (cs[46] ^ 2);
        cs[5] = (char) (cs[28] ^ 0xf);
        cs[17] = (char) (cs[33] ^ 4);
        cs[32] = (char) (cs[5] ^ 0);
        cs[0] = (char) (cs[15] ^ 0x2e);
        cs[20] = (char) (cs[5] ^ 0xa);
        cs[21] = (char) (cs[12] ^ 1);
        cs[24] = (char) (cs[21] ^ 0x2a);
        cs[42] = (char) (cs[32] ^ 0x1d);
        cs[22] = (char) (cs[45] ^ 0x15);
        cs[14] = (char) (cs[20] ^ 7);
        cs[30] = (char) (cs[17] ^ 0x1d);
        cs[23] = (char) (cs[9] ^ 0x10);
        cs[37] = (char) (cs[13] ^ 0x17);
        cs[25] = (char) (cs[34] ^ 0x5a);
        cs[35] = (char) (cs[42] ^ 0x16);
        cs[11] = (char) (cs[17] ^ 0x1c);
        cs[4] = (char) (cs[23] ^ 0x1d);
        cs[44] = (char) (cs[21] ^ 0x24);
        cs[16] = (char) (cs[5] ^ 0x1b);
        cs[1] = (char) (cs[44] ^ 2);
        cs[10] = (char) (cs[4] ^ 0xe);
        cs[3] = (char) (cs[22] ^ 0x1b);
        cs[41] = (char) (cs[43] ^ 0x16);
        cs[2] = (char) (cs[39] ^ 6);
        cs[7] = (char) (cs[16] ^ 0x19);
        cs[27] = (char) (cs[2] ^ 6);
        cs[6] = (char) (cs[47] ^ 0x7a);
        cs[31] = (char) (cs[10] ^ 4);
        // The prefix seeds the builder; appendPair's returned builder is converted to the final
        // string.
        StringBuilder builder = new StringBuilder(new String(cs).intern());
        String trim = route;
        char[] suffix = {(char) (0xffffd215 ^ 0xffffd23c)};
        return HashUtils.appendPair(builder, trim, new String(suffix).intern()).toString();
    }
}
