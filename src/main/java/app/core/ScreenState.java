/*
 * Immutable value object that bundles everything one screen needs: two list-producing tasks, a
 * mapper from banner items to event listeners, a settings token, and a task yielding a parser. The
 * constructor takes provider types and narrows them to these field types, two of them through raw
 * casts that are not checked at run time. equals compares the five fields one by one in
 * declaration order, and hashCode combines their hashes in the same order with the usual
 * multiplier of 31. toString writes each field after its own label, in that same order, and closes
 * with a single character.
 */
package app.core;

import java.util.List;

public final class ScreenState {
    /**
     * Task expected to produce a list of SourceScope values; the element type is asserted by the
     * constructor's cast, not verified.
     */
    public final ResultTask<List<SourceScope>> items;
    /**
     * Task expected to produce a list of DownloadReceiver values, under the same unchecked cast as
     * items.
     */
    public final ResultTask<List<DownloadReceiver>> entries;
    public final Transformer<BannerItem2, EventListener> mapper;
    public final Token2 settings;
    public final ResultTask<UriParser> result;

    public ScreenState(ConfigProvider2 items, KoinListProvider entries, TransformerProvider mapper, Token2 settings, ResultProvider result) {
        // Casting through the raw ResultTask type compiles without an element-type check, so a
        // task producing other elements fails only later, when a list element is read as
        // SourceScope.
        this.items = (ResultTask<List<SourceScope>>) (ResultTask) items;
        this.entries = (ResultTask<List<DownloadReceiver>>) (ResultTask) entries;
        // No cast is needed here: a TransformerProvider must already be assignable to this
        // Transformer type.
        this.mapper = mapper;
        this.settings = settings;
        // ResultProvider is stored as is, so it must already be a ResultTask producing a
        // UriParser.
        this.result = result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ScreenState)) {
            return false;
        }
        var other = (ScreenState)object;
        // Fields are compared in declaration order and the first mismatch returns false; only when
        // all five match are the objects equal.
        if (!Checks.nullSafeEquals(this.items, other.items)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.entries, other.entries)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.mapper, other.mapper)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.settings, other.settings)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to ((((items*31 + entries)*31 + mapper)*31 + settings)*31 + result); for example
        // items hashing to 1 with the others 0 gives 31^4 = 923521. Overflow wraps silently in int
        // arithmetic. Each field's hashCode is called directly, so every field must be non-null
        // here or this throws NullPointerException.
        return this.result.hashCode() + (this.settings.hashCode() + (this.mapper.hashCode() + (this.entries.hashCode() + this.items.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Label characters are filled in out of order; each later label is built the same way and
        // placed just before the field it names.
        char[] cs = new char[30];
        cs[9] = (char) (0xfffffe3c ^ 0xfffffe59);
        cs[2] = (char) (cs[9] ^ 0x17);
        cs[3] = (char) (cs[2] ^ 0x17);
        cs[10] = (char) (cs[9] ^ 0x36);
        cs[20] = (char) (cs[2] ^ 0x1c);
        cs[7] = (char) (cs[3] ^ 0x10);
        cs[6] = (char) (cs[7] ^ 0x11);
        cs[17] = (char) (cs[20] ^ 1);
        cs[29] = (char) (cs[20] ^ 0x53);
        cs[25] = (char) (cs[17] ^ 3);
        cs[0] = (char) (cs[25] ^ 0x2f);
        cs[19] = (char) (cs[25] ^ 5);
        cs[4] = (char) (cs[17] ^ 0x22);
        cs[12] = (char) (cs[3] ^ 0x11);
        cs[23] = (char) (cs[7] ^ 0x1b);
        cs[22] = (char) (cs[7] ^ 0x14);
        cs[5] = (char) (cs[9] ^ 0xa);
        cs[18] = (char) (cs[0] ^ 0x24);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[11] = (char) (cs[17] ^ 0xa);
        cs[15] = (char) (cs[9] ^ 0x4d);
        cs[24] = (char) (cs[2] ^ 0x16);
        cs[8] = (char) (cs[15] ^ 0x44);
        cs[13] = (char) (cs[20] ^ 0x1b);
        cs[16] = (char) (cs[20] ^ 2);
        cs[26] = (char) (cs[4] ^ 0x28);
        cs[27] = (char) (cs[22] ^ 0x13);
        cs[14] = (char) (cs[26] ^ 0x15);
        cs[21] = (char) (cs[6] ^ 0x2c);
        cs[28] = (char) (cs[20] ^ 0x1d);
        String s = new String(cs).intern();
        // The first label is followed by items, then each further field is appended after its own
        // label.
        StringBuilder builder = new StringBuilder(s).append(this.items);
        char[] cs1 = new char[19];
        cs1[16] = (char) (0xffff9dc6 ^ 0xffff9db4);
        cs1[10] = (char) (cs1[16] ^ 0x3a);
        cs1[11] = (char) (cs1[16] ^ 0x13);
        cs1[12] = (char) (cs1[11] ^ 0xf);
        cs1[3] = (char) (cs1[12] ^ 0xf);
        cs1[4] = (char) (cs1[3] ^ 0x15);
        cs1[14] = (char) (cs1[11] ^ 0xd);
        cs1[5] = (char) (cs1[16] ^ 0x13);
        cs1[15] = (char) (cs1[4] ^ 0x11);
        cs1[9] = (char) (cs1[12] ^ 0xb);
        cs1[2] = (char) (cs1[5] ^ 5);
        cs1[8] = (char) (cs1[16] ^ 1);
        cs1[0] = (char) (cs1[2] ^ 0x48);
        cs1[13] = (char) (cs1[12] ^ 0xa);
        cs1[6] = (char) (cs1[5] ^ 3);
        cs1[18] = (char) (cs1[2] ^ 0x59);
        cs1[7] = (char) (cs1[5] ^ 0);
        cs1[17] = (char) (cs1[10] ^ 0x3b);
        cs1[1] = (char) (cs1[17] ^ 0x53);
        // Next segment: the entries label and value.
        StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.entries);
        char[] cs2 = new char[18];
        cs2[7] = (char) (0x1146 ^ 0x1127);
        cs2[14] = (char) (cs2[7] ^ 5);
        cs2[8] = (char) (cs2[14] ^ 0x16);
        cs2[3] = (char) (cs2[7] ^ 0xe);
        cs2[10] = (char) (cs2[3] ^ 0x1d);
        cs2[1] = (char) (cs2[8] ^ 0x52);
        cs2[12] = (char) (cs2[7] ^ 0x17);
        cs2[11] = (char) (cs2[7] ^ 0xe);
        cs2[0] = (char) (cs2[1] ^ 0xc);
        cs2[6] = (char) (cs2[14] ^ 6);
        cs2[9] = (char) (cs2[0] ^ 0x7c);
        cs2[16] = (char) (cs2[0] ^ 0x5e);
        cs2[15] = (char) (cs2[10] ^ 0x17);
        cs2[2] = (char) (cs2[8] ^ 6);
        cs2[17] = (char) (cs2[2] ^ 0x49);
        cs2[13] = (char) (cs2[15] ^ 0xc);
        cs2[5] = (char) (cs2[13] ^ 5);
        cs2[4] = (char) (cs2[11] ^ 0);
        // Next segment: the mapper label and value.
        StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(this.mapper);
        char[] cs3 = new char[21];
        cs3[9] = (char) (0xffffce65 ^ 0xffffce17);
        cs3[2] = (char) (cs3[9] ^ 0x11);
        cs3[11] = (char) (cs3[2] ^ 0x17);
        cs3[5] = (char) (cs3[9] ^ 0x14);
        cs3[0] = (char) (cs3[11] ^ 0x58);
        cs3[18] = (char) (cs3[11] ^ 1);
        cs3[4] = (char) (cs3[2] ^ 0xd);
        cs3[19] = (char) (cs3[11] ^ 4);
        cs3[6] = (char) (cs3[4] ^ 7);
        cs3[14] = (char) (cs3[6] ^ 7);
        cs3[13] = (char) (cs3[4] ^ 1);
        cs3[7] = (char) (cs3[18] ^ 0x12);
        cs3[10] = (char) (cs3[19] ^ 0x11);
        cs3[3] = (char) (cs3[9] ^ 0x1d);
        cs3[8] = (char) (cs3[13] ^ 0x1a);
        cs3[1] = (char) (cs3[8] ^ 0x55);
        cs3[17] = (char) (cs3[14] ^ 0x1a);
        cs3[20] = (char) (cs3[5] ^ 0x5b);
        cs3[15] = (char) (cs3[9] ^ 0x21);
        cs3[16] = (char) (cs3[8] ^ 0x10);
        cs3[12] = (char) (cs3[10] ^ 8);
        // Next segment: the settings label and value.
        StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(this.settings);
        char[] cs4 = new char[15];
        cs4[14] = (char) (0x248b ^ 0x24b6);
        cs4[2] = (char) (cs4[14] ^ 0x5b);
        cs4[11] = (char) (cs4[2] ^ 2);
        cs4[0] = (char) (cs4[14] ^ 0x11);
        cs4[6] = (char) (cs4[2] ^ 0x36);
        cs4[4] = (char) (cs4[14] ^ 0x51);
        cs4[8] = (char) (cs4[4] ^ 3);
        cs4[1] = (char) (cs4[11] ^ 0x44);
        cs4[10] = (char) (cs4[8] ^ 6);
        cs4[7] = (char) (cs4[11] ^ 0x16);
        cs4[3] = (char) (cs4[0] ^ 0x45);
        cs4[9] = (char) (cs4[6] ^ 0x26);
        cs4[5] = (char) (cs4[3] ^ 0xc);
        cs4[13] = (char) (cs4[8] ^ 0x1d);
        cs4[12] = (char) (cs4[3] ^ 0xc);
        // The last label precedes result.
        StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(this.result);
        // One closing character ends the text.
        char[] cs5 = {(char) (0x262c ^ 0x2605)};
        return builder4.append(new String(cs5).intern()).toString();
    }
}
