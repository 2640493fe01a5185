/*
 * Holds the state of one menu entry: two texts, a type tag, a request key, loading and expanded
 * flags, a label, and two ResultTask<Defaults2> actions. The constructor and the two setters hand
 * the reference arguments to Checks.requireNonNullParam before storing them; title, subtitle and
 * label are not passed to it in the constructor. equals, hashCode and toString all visit the same
 * nine fields in declaration order, so the three stay consistent. Every field except onClick is
 * public and mutable, so equality, hash and text follow whatever values the fields hold at the
 * time of the call.
 */
package app.core;

public final class MenuItem2 {

    /**
     * Built by handing the shared MenuItemFactory to FintsCodec.createDefaultCodec; that factory's
     * invoke returns a fresh item with empty texts, loading true, expanded false and NoOpAction4
     * for both actions.
     */
    public static final LazyImpl DEFAULT =
            FintsCodec.createDefaultCodec(MenuItemFactory.INSTANCE);

    public String title;

    public String subtitle;

    public TypeTag type;

    public RequestKey source;

    public boolean loading;

    public String label;

    public ResultTask<Defaults2> onRefresh;

    /**
     * The only final field, so the click action is fixed at construction, while onRefresh can be
     * replaced through setOnRefresh.
     */
    public final ResultTask<Defaults2> onClick;

    public boolean expanded;

    public MenuItem2(
            String title,
            String subtitle,
            TypeTag type,
            RequestKey source,
            boolean loading,
            String label,
            ResultTask<Defaults2> onRefresh,
            ResultTask<Defaults2> onClick,
            boolean expanded) {
        super();
        // Each string passed to the checks is assembled at run time: one element comes from two
        // constants and every other element is XORed from an element set earlier, so the
        // assignment order must be kept or an element would read a still-zero slot.
        char[] cs = new char[10];
        cs[1] = (char) (0x773 ^ 0x716);
        cs[0] = (char) (cs[1] ^ 0x11);
        cs[4] = (char) (cs[1] ^ 0x26);
        cs[2] = (char) (cs[4] ^ 0x3b);
        cs[8] = (char) (cs[2] ^ 0x11);
        cs[6] = (char) (cs[4] ^ 0x2d);
        cs[7] = (char) (cs[1] ^ 3);
        cs[5] = (char) (cs[4] ^ 0x2c);
        cs[9] = (char) (cs[8] ^ 0xe);
        cs[3] = (char) (cs[4] ^ 0x37);
        // type, source, onRefresh and onClick are each passed to Checks.requireNonNullParam with
        // their own built string, in that order, before any field is assigned.
        Checks.requireNonNullParam(type, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[6] = (char) (0x3736 ^ 0x3742);
        cs1[2] = (char) (cs1[6] ^ 0x1a);
        cs1[5] = (char) (cs1[6] ^ 0x1a);
        cs1[4] = (char) (cs1[5] ^ 0xb);
        cs1[1] = (char) (cs1[6] ^ 0x1b);
        cs1[0] = (char) (cs1[2] ^ 0xd);
        cs1[3] = (char) (cs1[0] ^ 0x17);
        Checks.requireNonNullParam(source, new String(cs1).intern());
        char[] cs2 = new char[15];
        cs2[14] = (char) (0xfffffd39 ^ 0xfffffd5d);
        cs2[4] = (char) (cs2[14] ^ 6);
        cs2[5] = (char) (cs2[14] ^ 9);
        cs2[3] = (char) (cs2[14] ^ 0x11);
        cs2[7] = (char) (cs2[4] ^ 0x16);
        cs2[0] = (char) (cs2[7] ^ 0x1b);
        cs2[6] = (char) (cs2[7] ^ 0x1d);
        cs2[9] = (char) (cs2[3] ^ 0x19);
        cs2[1] = (char) (cs2[7] ^ 0x1a);
        cs2[13] = (char) (cs2[9] ^ 9);
        cs2[10] = (char) (cs2[4] ^ 0xb);
        cs2[2] = (char) (cs2[1] ^ 0x3d);
        cs2[8] = (char) (cs2[0] ^ 0x2c);
        cs2[11] = (char) (cs2[2] ^ 0x30);
        cs2[12] = (char) (cs2[6] ^ 2);
        Checks.requireNonNullParam(onRefresh, new String(cs2).intern());
        char[] cs3 = new char[14];
        cs3[12] = (char) (0x115c ^ 0x1139);
        cs3[5] = (char) (cs3[12] ^ 0x16);
        cs3[11] = (char) (cs3[12] ^ 0xe);
        cs3[3] = (char) (cs3[5] ^ 0x1f);
        cs3[10] = (char) (cs3[12] ^ 6);
        cs3[7] = (char) (cs3[12] ^ 0x26);
        cs3[0] = (char) (cs3[12] ^ 0xa);
        cs3[8] = (char) (cs3[7] ^ 0x2f);
        cs3[13] = (char) (cs3[7] ^ 0x27);
        cs3[4] = (char) (cs3[12] ^ 0xa);
        cs3[1] = (char) (cs3[12] ^ 0xb);
        cs3[2] = (char) (cs3[13] ^ 0x27);
        cs3[9] = (char) (cs3[3] ^ 5);
        cs3[6] = (char) (cs3[7] ^ 0x26);
        Checks.requireNonNullParam(onClick, new String(cs3).intern());

        // Assignment happens only after all four checks, so a call that stops in a check leaves no
        // half-filled object.
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.source = source;
        this.loading = loading;
        this.label = label;
        this.onRefresh = onRefresh;
        this.onClick = onClick;
        this.expanded = expanded;
    }

    /**
     * Replaces the refresh action after the same check the constructor applies to onRefresh.
     */
    public final void setOnRefresh(ResultTask<Defaults2> onRefresh) {
        char[] cs = new char[7];
        cs[0] = (char) (0xffff9987 ^ 0xffff99bb);
        cs[5] = (char) (cs[0] ^ 3);
        cs[1] = (char) (cs[5] ^ 0x4c);
        cs[4] = (char) (cs[5] ^ 0x12);
        cs[3] = (char) (cs[5] ^ 0x4b);
        cs[6] = (char) (cs[3] ^ 0x4a);
        cs[2] = (char) (cs[0] ^ 0x59);
        Checks.requireNonNullParam(onRefresh, new String(cs).intern());
        this.onRefresh = onRefresh;
    }

    /**
     * Unlike the constructor, which stores label unchecked, this setter passes the new label to
     * Checks.requireNonNullParam first.
     */
    public final void setLabel(String label) {
        char[] cs = new char[7];
        cs[6] = (char) (0x17b5 ^ 0x178b);
        cs[2] = (char) (cs[6] ^ 0x5b);
        cs[1] = (char) (cs[6] ^ 0x4d);
        cs[0] = (char) (cs[6] ^ 2);
        cs[3] = (char) (cs[1] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x4c);
        cs[4] = (char) (cs[6] ^ 0x13);
        Checks.requireNonNullParam(label, new String(cs).intern());
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof and returns false here; because the class is final, no
        // subclass can make equality one-sided.
        if (!(o instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 that = (MenuItem2) o;
        // Reference fields go through Checks.nullSafeEquals, while the two booleans are compared
        // with != and ==; the first mismatch returns false without looking at later fields.
        if (!Checks.nullSafeEquals(title, that.title)) {
            return false;
        }
        if (!Checks.nullSafeEquals(subtitle, that.subtitle)) {
            return false;
        }
        if (!Checks.nullSafeEquals(type, that.type)) {
            return false;
        }
        if (!Checks.nullSafeEquals(source, that.source)) {
            return false;
        }
        if (loading != that.loading) {
            return false;
        }
        if (!Checks.nullSafeEquals(label, that.label)) {
            return false;
        }
        if (!Checks.nullSafeEquals(onRefresh, that.onRefresh)) {
            return false;
        }
        if (!Checks.nullSafeEquals(onClick, that.onClick)) {
            return false;
        }
        // Reaching this line means the eight earlier fields matched, so the result rests on the
        // last flag alone.
        return expanded == that.expanded;
    }

    @Override
    public final int hashCode() {
        // A null title counts as 0; title "a" has String hash 97, so result starts at 97 * 31 =
        // 3007.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        // subtitle and label are folded in through HashCodes.combine with the same multiplier 31,
        // unlike type and source, whose hashCode is called directly.
        result = HashCodes.combine(subtitle, result, 31);
        // Each step adds the field's hash to the running value and then multiplies by 31; with
        // result 3007 and a type hash of 5 this gives (5 + 3007) * 31 = 93372. Any overflow wraps
        // as usual for int.
        result = (type.hashCode() + result) * 31;
        result = (source.hashCode() + result) * 31;
        // A flag adds 1 or 0 before the multiply. With result 2 and loading true this gives (2 +
        // 1) * 31 = 93; with loading false it gives 62.
        result = (result + (loading ? 1 : 0)) * 31;
        result = HashCodes.combine(label, result, 31);
        // onRefresh and onClick are dereferenced directly here, relying on the values the
        // constructor and setOnRefresh checked.
        result = (onRefresh.hashCode() + result) * 31;
        result = (onClick.hashCode() + result) * 31;
        // The last field is added without a final multiply, so expanded changes the result by
        // exactly 1.
        return result + (expanded ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text is made of ten run-time strings, each placed before one field value, with a
        // one-character string closing it; the fields appear in declaration order.
        char[] cs = new char[17];
        cs[11] = (char) (0x210b ^ 0x217f);
        cs[3] = (char) (cs[11] ^ 0);
        cs[0] = (char) (cs[11] ^ 0x3c);
        cs[7] = (char) (cs[3] ^ 0x12);
        cs[4] = (char) (cs[7] ^ 0x25);
        cs[6] = (char) (cs[3] ^ 0x1a);
        cs[14] = (char) (cs[11] ^ 0x18);
        cs[9] = (char) (cs[7] ^ 1);
        cs[13] = (char) (cs[4] ^ 0x37);
        cs[1] = (char) (cs[11] ^ 0x1d);
        cs[16] = (char) (cs[11] ^ 0x49);
        cs[12] = (char) (cs[16] ^ 0x54);
        cs[2] = (char) (cs[13] ^ 0x1a);
        cs[15] = (char) (cs[1] ^ 0xc);
        cs[8] = (char) (cs[4] ^ 0x2a);
        cs[5] = (char) (cs[3] ^ 0x1b);
        cs[10] = (char) (cs[15] ^ 0x4d);
        String s = new String(cs).intern();
        char[] cs1 = new char[7];
        cs1[3] = (char) (0xffff95dd ^ 0xffff95b8);
        cs1[0] = (char) (cs1[3] ^ 0x49);
        cs1[6] = (char) (cs1[3] ^ 0x58);
        cs1[5] = (char) (cs1[3] ^ 0x11);
        cs1[2] = (char) (cs1[6] ^ 0x49);
        cs1[4] = (char) (cs1[0] ^ 0x54);
        cs1[1] = (char) (cs1[6] ^ 0x1d);
        String s1 = new String(cs1).intern();
        char[] cs2 = new char[13];
        cs2[0] = (char) (0x4d56 ^ 0x4d7a);
        cs2[9] = (char) (cs2[0] ^ 0x4a);
        cs2[8] = (char) (cs2[0] ^ 0x42);
        cs2[5] = (char) (cs2[8] ^ 0x1a);
        cs2[3] = (char) (cs2[9] ^ 3);
        cs2[1] = (char) (cs2[0] ^ 0xc);
        cs2[10] = (char) (cs2[3] ^ 0xc);
        cs2[6] = (char) (cs2[8] ^ 0x2d);
        cs2[4] = (char) (cs2[6] ^ 0x3b);
        cs2[2] = (char) (cs2[8] ^ 0x1a);
        cs2[12] = (char) (cs2[2] ^ 0x49);
        cs2[7] = (char) (cs2[2] ^ 0x1b);
        cs2[11] = (char) (cs2[10] ^ 0xe);
        // ParamUtils.concatFive combines the first string, title, the second string, subtitle and
        // the third string into the builder, and type is appended after it.
        StringBuilder builder = ParamUtils.concatFive(s, title, s1, subtitle, new String(cs2).intern()).append(type);
        char[] cs3 = new char[10];
        cs3[4] = (char) (0x1ab3 ^ 0x1add);
        cs3[7] = (char) (cs3[4] ^ 0);
        cs3[6] = (char) (cs3[7] ^ 0xb);
        cs3[9] = (char) (cs3[6] ^ 0x58);
        cs3[8] = (char) (cs3[4] ^ 0x1a);
        cs3[0] = (char) (cs3[7] ^ 0x42);
        cs3[1] = (char) (cs3[6] ^ 0x45);
        cs3[5] = (char) (cs3[1] ^ 0x54);
        cs3[2] = (char) (cs3[4] ^ 0xd);
        cs3[3] = (char) (cs3[2] ^ 0xc);
        // Every later field is added the same way: its built string first, then the field value
        // through StringBuilder.append.
        builder.append(new String(cs3).intern()).append(source);
        char[] cs4 = new char[18];
        cs4[0] = (char) (0x57ac ^ 0x5780);
        cs4[8] = (char) (cs4[0] ^ 0x43);
        cs4[3] = (char) (cs4[8] ^ 7);
        cs4[17] = (char) (cs4[8] ^ 0x52);
        cs4[7] = (char) (cs4[8] ^ 3);
        cs4[11] = (char) (cs4[0] ^ 0x6e);
        cs4[10] = (char) (cs4[0] ^ 0x49);
        cs4[6] = (char) (cs4[8] ^ 0x2c);
        cs4[1] = (char) (cs4[10] ^ 0x45);
        cs4[12] = (char) (cs4[10] ^ 0x10);
        cs4[15] = (char) (cs4[1] ^ 0x4f);
        cs4[16] = (char) (cs4[1] ^ 0x4e);
        cs4[4] = (char) (cs4[8] ^ 0);
        cs4[2] = (char) (cs4[8] ^ 0x1c);
        cs4[14] = (char) (cs4[8] ^ 0x1b);
        cs4[13] = (char) (cs4[15] ^ 0x1b);
        cs4[5] = (char) (cs4[0] ^ 0x5b);
        cs4[9] = (char) (cs4[7] ^ 0x1f);
        // StringBuilder.append(boolean) writes true or false, and the same holds for expanded
        // further down.
        builder.append(new String(cs4).intern()).append(loading);
        char[] cs5 = new char[19];
        cs5[0] = (char) (0x200b ^ 0x2027);
        cs5[13] = (char) (cs5[0] ^ 0x42);
        cs5[16] = (char) (cs5[13] ^ 0x16);
        cs5[1] = (char) (cs5[16] ^ 0x58);
        cs5[18] = (char) (cs5[1] ^ 0x1d);
        cs5[17] = (char) (cs5[18] ^ 0x49);
        cs5[9] = (char) (cs5[13] ^ 0x1b);
        cs5[14] = (char) (cs5[13] ^ 0x3a);
        cs5[4] = (char) (cs5[17] ^ 0x16);
        cs5[2] = (char) (cs5[16] ^ 0xb);
        cs5[12] = (char) (cs5[18] ^ 0x52);
        cs5[7] = (char) (cs5[17] ^ 0);
        cs5[11] = (char) (cs5[12] ^ 0x1b);
        cs5[8] = (char) (cs5[9] ^ 0x37);
        cs5[5] = (char) (cs5[11] ^ 0x19);
        cs5[10] = (char) (cs5[7] ^ 0);
        cs5[6] = (char) (cs5[5] ^ 4);
        cs5[15] = (char) (cs5[17] ^ 0x11);
        cs5[3] = (char) (cs5[16] ^ 0xd);
        // If label is null, StringBuilder.append(String) writes the four letters null rather than
        // failing.
        builder.append(new String(cs5).intern()).append(label);
        char[] cs6 = new char[18];
        cs6[1] = (char) (0xffff9aaa ^ 0xffff9a8a);
        cs6[3] = (char) (cs6[1] ^ 0x4e);
        cs6[10] = (char) (cs6[3] ^ 0x2d);
        cs6[14] = (char) (cs6[10] ^ 0x28);
        cs6[11] = (char) (cs6[10] ^ 0x2f);
        cs6[8] = (char) (cs6[10] ^ 0x2a);
        cs6[2] = (char) (cs6[14] ^ 4);
        cs6[16] = (char) (cs6[3] ^ 0xa);
        cs6[6] = (char) (cs6[11] ^ 0xe);
        cs6[4] = (char) (cs6[16] ^ 0x37);
        cs6[7] = (char) (cs6[2] ^ 2);
        cs6[0] = (char) (cs6[2] ^ 0x43);
        cs6[9] = (char) (cs6[1] ^ 0x54);
        cs6[5] = (char) (cs6[11] ^ 0x19);
        cs6[15] = (char) (cs6[9] ^ 0x11);
        cs6[12] = (char) (cs6[1] ^ 0x49);
        cs6[17] = (char) (cs6[14] ^ 0x56);
        cs6[13] = (char) (cs6[16] ^ 7);
        // The two actions are appended through append(Object), which uses their own toString.
        builder.append(new String(cs6).intern()).append(onRefresh);
        char[] cs7 = new char[17];
        cs7[4] = (char) (0x3ef9 ^ 0x3eba);
        cs7[8] = (char) (cs7[4] ^ 0x26);
        cs7[0] = (char) (cs7[8] ^ 0x49);
        cs7[3] = (char) (cs7[0] ^ 0x42);
        cs7[1] = (char) (cs7[4] ^ 0x63);
        cs7[12] = (char) (cs7[0] ^ 0x4f);
        cs7[16] = (char) (cs7[8] ^ 0x58);
        cs7[10] = (char) (cs7[12] ^ 0xf);
        cs7[5] = (char) (cs7[0] ^ 0x40);
        cs7[15] = (char) (cs7[10] ^ 8);
        cs7[14] = (char) (cs7[15] ^ 1);
        cs7[7] = (char) (cs7[1] ^ 0x53);
        cs7[6] = (char) (cs7[1] ^ 0x4f);
        cs7[9] = (char) (cs7[1] ^ 0x63);
        cs7[11] = (char) (cs7[9] ^ 0x2a);
        cs7[13] = (char) (cs7[7] ^ 0x18);
        cs7[2] = (char) (cs7[7] ^ 0x1c);
        builder.append(new String(cs7).intern()).append(onClick);
        char[] cs8 = new char[19];
        cs8[6] = (char) (0x726d ^ 0x7203);
        cs8[0] = (char) (cs8[6] ^ 0x42);
        cs8[16] = (char) (cs8[6] ^ 9);
        cs8[1] = (char) (cs8[6] ^ 0x4e);
        cs8[3] = (char) (cs8[16] ^ 0x14);
        cs8[12] = (char) (cs8[3] ^ 0x37);
        cs8[17] = (char) (cs8[3] ^ 0x1d);
        cs8[8] = (char) (cs8[1] ^ 0x41);
        cs8[5] = (char) (cs8[8] ^ 0x20);
        cs8[15] = (char) (cs8[5] ^ 0x28);
        cs8[9] = (char) (cs8[12] ^ 0x36);
        cs8[7] = (char) (cs8[1] ^ 0x54);
        cs8[14] = (char) (cs8[7] ^ 7);
        cs8[10] = (char) (cs8[14] ^ 0x16);
        cs8[18] = (char) (cs8[1] ^ 0x1d);
        cs8[13] = (char) (cs8[12] ^ 0x21);
        cs8[11] = (char) (cs8[17] ^ 0x1d);
        cs8[2] = (char) (cs8[9] ^ 7);
        cs8[4] = (char) (cs8[18] ^ 0x58);
        builder.append(new String(cs8).intern()).append(expanded);
        // A single-element array built from two constants becomes the closing string appended
        // after expanded.
        char[] cs9 = {(char) (0xfffffc63 ^ 0xfffffc4a)};
        return builder.append(new String(cs9).intern()).toString();
    }
}
