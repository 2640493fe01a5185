/*
 * An immutable value for one navigation action: a type, an optional label, an optional icon
 * resource and a callback. The only constructor fixes category, mode and level. Factory.create is
 * a shortcut for a type-1 action with no label and the close drawable. equals and hashCode cover
 * all seven fields, so actions can be compared or used as keys. toString prints each field after a
 * prefix built at runtime from XOR-derived characters.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class NavigationAction {

    static {
        new Factory();
    }

    /**
     * Always 1, because the constructor takes no argument for it; in the same way mode is always 0
     * and level is always 2.
     */
    public final int category;
    public final int type;
    /**
     * May be null, since Factory.create passes null here; hashCode counts a null label as 0, and
     * toString appends "null".
     */
    public final String label;
    public final int mode;
    public final int level;
    /**
     * Boxed so that an action can have no icon; a null icon hashes as 0.
     */
    public final Integer iconRes;
    public final bh1<UnitType> callback;

    public NavigationAction(int type, String label, Integer iconRes, bh1 callback) {
        this.category = 1;
        this.type = type;
        this.label = label;
        this.mode = 0;
        this.level = 2;
        this.iconRes = iconRes;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true before any field is checked. Otherwise the int fields are compared
        // with != and the three reference fields through Checks.nullSafeEquals, in declaration
        // order, and the method returns false at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationAction)) {
            return false;
        }
        NavigationAction navigationAction = (NavigationAction) other;
        if (this.category != navigationAction.category) {
            return false;
        }
        if (this.type != navigationAction.type) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.label, navigationAction.label)) {
            return false;
        }
        if (this.mode != navigationAction.mode) {
            return false;
        }
        if (this.level != navigationAction.level) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.iconRes, navigationAction.iconRes)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.callback, navigationAction.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before the
        // next field joins. Type, mode and level go through ModeTables.combineHash with the
        // already-multiplied value and 31.
        int result = Integer.hashCode(this.category);
        int result2 = ModeTables.combineHash(this.type, result * 31, 31);
        String str = this.label;
        int hashCode = str == null ? 0 : str.hashCode();
        int result3 = ModeTables.combineHash(this.level, ModeTables.combineHash(this.mode, (hashCode + result2) * 31, 31), 31);
        Integer num = this.iconRes;
        int hashCode2 = num == null ? 0 : num.hashCode();
        // Example: with iconRes null, hashCode2 is 0 and i is result3 * 31. If callback is also
        // null, the method returns that product unchanged, so null reference fields add nothing.
        int i = (hashCode2 + result3) * 31;
        bh1<UnitType> callback = this.callback;
        if (callback != null) {
            i += callback.hashCode();
        }
        return i;
    }

    @Override
    public String toString() {
        // Each prefix is rebuilt at runtime. One entry is seeded by XOR of two constants, and
        // every other entry is an XOR of an entry assigned above it. Reordering these lines would
        // read unset zero chars and change the text.
        char[] cs = new char[30];
        cs[13] = (char) (0x68fa ^ 0x689d);
        cs[27] = (char) (cs[13] ^ 0x2e);
        cs[5] = (char) (cs[27] ^ 0x3d);
        cs[18] = (char) (cs[13] ^ 0xe);
        cs[8] = (char) (cs[5] ^ 0x37);
        cs[0] = (char) (cs[18] ^ 0x24);
        cs[24] = (char) (cs[8] ^ 0x2c);
        cs[16] = (char) (cs[13] ^ 6);
        cs[7] = (char) (cs[13] ^ 0xa);
        cs[22] = (char) (cs[5] ^ 0x13);
        cs[25] = (char) (cs[7] ^ 0x18);
        cs[11] = (char) (cs[8] ^ 0x25);
        cs[1] = (char) (cs[25] ^ 0x10);
        cs[12] = (char) (cs[11] ^ 0xf);
        cs[6] = (char) (cs[27] ^ 0x2c);
        cs[4] = (char) (cs[0] ^ 4);
        cs[29] = (char) (cs[13] ^ 0x5a);
        cs[9] = (char) (cs[11] ^ 9);
        cs[2] = (char) (cs[25] ^ 0x1b);
        cs[26] = (char) (cs[2] ^ 0x1e);
        cs[3] = (char) (cs[16] ^ 0x14);
        cs[28] = (char) (cs[29] ^ 0x59);
        cs[20] = (char) (cs[2] ^ 0);
        cs[23] = (char) (cs[8] ^ 0x31);
        cs[10] = (char) (cs[20] ^ 0);
        cs[17] = (char) (cs[11] ^ 0x12);
        cs[19] = (char) (cs[20] ^ 1);
        cs[15] = (char) (cs[10] ^ 0x1c);
        cs[21] = (char) (cs[7] ^ 0x45);
        cs[14] = (char) (cs[18] ^ 0x1c);
        // The prefix is interned, so repeated toString calls share one pooled instance of each
        // prefix; the category int is appended after it.
        StringBuilder builder = new StringBuilder(new String(cs).intern()).append(this.category);

        char[] cs1 = new char[9];
        cs1[1] = (char) (0xffffb9d8 ^ 0xffffb9f8);
        cs1[7] = (char) (cs1[1] ^ 0x44);
        cs1[2] = (char) (cs1[1] ^ 0x49);
        cs1[5] = (char) (cs1[1] ^ 0x4d);
        cs1[8] = (char) (cs1[5] ^ 0x50);
        cs1[3] = (char) (cs1[5] ^ 0x19);
        cs1[4] = (char) (cs1[2] ^ 0xc);
        cs1[6] = (char) (cs1[5] ^ 0x24);
        cs1[0] = (char) (cs1[6] ^ 0x65);
        builder.append(new String(cs1).intern()).append(this.type);

        char[] cs2 = new char[8];
        cs2[5] = (char) (0xffff8640 ^ 0xffff862c);
        cs2[3] = (char) (cs2[5] ^ 5);
        cs2[1] = (char) (cs2[5] ^ 0x4c);
        cs2[4] = (char) (cs2[3] ^ 0x1d);
        cs2[6] = (char) (cs2[3] ^ 0xc);
        cs2[7] = (char) (cs2[4] ^ 0x49);
        cs2[0] = (char) (cs2[7] ^ 0x11);
        cs2[2] = (char) (cs2[7] ^ 0x49);
        builder.append(new String(cs2).intern()).append(this.label);

        char[] cs3 = new char[8];
        cs3[2] = (char) (0x41bc ^ 0x41d3);
        cs3[3] = (char) (cs3[2] ^ 0x1d);
        cs3[6] = (char) (cs3[2] ^ 0x1d);
        cs3[7] = (char) (cs3[2] ^ 0x52);
        cs3[1] = (char) (cs3[7] ^ 0x1d);
        cs3[5] = (char) (cs3[2] ^ 0xa);
        cs3[0] = (char) (cs3[2] ^ 0x43);
        cs3[4] = (char) (cs3[7] ^ 0x59);
        builder.append(new String(cs3).intern()).append(this.mode);

        char[] cs4 = new char[13];
        cs4[5] = (char) (0xfffffe41 ^ 0xfffffe28);
        cs4[7] = (char) (cs4[5] ^ 7);
        cs4[4] = (char) (cs4[7] ^ 0x1a);
        cs4[8] = (char) (cs4[5] ^ 0x2c);
        cs4[1] = (char) (cs4[5] ^ 0x49);
        cs4[11] = (char) (cs4[5] ^ 4);
        cs4[6] = (char) (cs4[7] ^ 1);
        cs4[3] = (char) (cs4[1] ^ 0x43);
        cs4[10] = (char) (cs4[5] ^ 0x1c);
        cs4[9] = (char) (cs4[6] ^ 1);
        cs4[0] = (char) (cs4[11] ^ 0x41);
        cs4[12] = (char) (cs4[1] ^ 0x1d);
        cs4[2] = (char) (cs4[8] ^ 0x24);
        builder.append(new String(cs4).intern()).append(this.level);

        char[] cs5 = new char[10];
        cs5[2] = (char) (0xffff87df ^ 0xffff87b6);
        cs5[6] = (char) (cs5[2] ^ 0x3b);
        cs5[9] = (char) (cs5[6] ^ 0x6f);
        cs5[4] = (char) (cs5[6] ^ 0x3d);
        cs5[0] = (char) (cs5[6] ^ 0x7e);
        cs5[3] = (char) (cs5[0] ^ 0x4f);
        cs5[8] = (char) (cs5[4] ^ 0x1c);
        cs5[7] = (char) (cs5[8] ^ 0x16);
        cs5[1] = (char) (cs5[3] ^ 0x43);
        cs5[5] = (char) (cs5[1] ^ 0x4e);
        // iconRes and callback go through append(Object), so a null field prints as "null" instead
        // of failing.
        builder.append(new String(cs5).intern()).append(this.iconRes);

        char[] cs6 = new char[16];
        cs6[2] = (char) (0x497d ^ 0x4912);
        cs6[3] = (char) (cs6[2] ^ 1);
        cs6[6] = (char) (cs6[2] ^ 6);
        cs6[9] = (char) (cs6[6] ^ 0x28);
        cs6[8] = (char) (cs6[9] ^ 0x2a);
        cs6[13] = (char) (cs6[3] ^ 1);
        cs6[11] = (char) (cs6[3] ^ 0x1a);
        cs6[5] = (char) (cs6[6] ^ 5);
        cs6[4] = (char) (cs6[3] ^ 0x2d);
        cs6[7] = (char) (cs6[8] ^ 8);
        cs6[10] = (char) (cs6[7] ^ 0);
        cs6[14] = (char) (cs6[9] ^ 0x2f);
        cs6[15] = (char) (cs6[8] ^ 0x56);
        cs6[12] = (char) (cs6[14] ^ 7);
        cs6[0] = (char) (cs6[11] ^ 0x58);
        cs6[1] = (char) (cs6[10] ^ 0x43);
        builder.append(new String(cs6).intern()).append(this.callback);

        // A one-character array closes the output after the callback.
        char[] cs7 = {(char) (0x4a53 ^ 0x4a7a)};
        return builder.append(new String(cs7).intern()).toString();
    }

    public static final class Factory {
        public static NavigationAction create(bh1 callback) {
            // Every action made here has type 1, no label and the close icon, so two results can
            // differ only in their callback.
            return new NavigationAction(1, null, R.drawable.nbf_navigation_close, callback);
        }
    }
}
