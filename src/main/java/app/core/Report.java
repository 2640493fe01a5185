/*
 * An immutable value holding a kind, a count and five string fields, plus a separate mutable list
 * of entries. The constructor checks the five strings before storing anything. Equality, hashing
 * and the text form all use the same seven fields and leave the entries list out. So two reports
 * with different entries still compare equal and hash alike.
 */
package app.core;

import java.util.ArrayList;

public final class Report {
    public final String tag;
    /**
     * A raw list that starts empty and is not part of equals, hashCode or toString, so changes to
     * it never affect a report's identity.
     */
    public final ArrayList entries;
    public final int kind;
    public final int count;
    public final String label;
    public final String title;
    public final String extra;
    public final String hint;
    /**
     * The constructor's parameter order differs from the order of the checks and fields. Callers
     * must pass the tag fifth and the extra text last.
     */
    public Report(int kind, int count, String label, String title, String tag, String hint, String extra) {
        // Null checks for the string parameters, each reported under its parameter name
        char[] labelChars = new char[10];
        // Ten chars, one seeded from a constant XOR and the rest XORed from chars already set,
        // form the interned name passed with the label check.
        labelChars[2] = (char)(6466 ^ 6450);
        labelChars[8] = (char)(labelChars[2] ^ 31);
        labelChars[9] = (char)(labelChars[8] ^ 1);
        labelChars[0] = (char)(labelChars[8] ^ 14);
        labelChars[6] = (char)(labelChars[8] ^ 28);
        labelChars[7] = (char)(labelChars[2] ^ 25);
        labelChars[5] = (char)(labelChars[9] ^ 28);
        labelChars[4] = (char)(labelChars[7] ^ 12);
        labelChars[3] = (char)(labelChars[9] ^ 56);
        labelChars[1] = (char)(labelChars[2] ^ 0);
        Object target = new String(labelChars).intern();
        // This check runs before any field is assigned, and the title, tag, hint and extra checks
        // follow in that order.
        Checks.requireNonNullParam(label, (String)target);
        // The same scheme with nine chars gives the name for the title check. Each entry depends
        // on one set earlier, so the lines cannot be reordered.
        char[] titleChars = new char[9];
        titleChars[8] = (char)(-28604 ^ -28630);
        titleChars[2] = (char)(titleChars[8] ^ 56);
        titleChars[5] = (char)(titleChars[2] ^ 37);
        titleChars[6] = (char)(titleChars[2] ^ 63);
        titleChars[4] = (char)(titleChars[6] ^ 27);
        titleChars[1] = (char)(titleChars[4] ^ 1);
        titleChars[3] = (char)(titleChars[6] ^ 12);
        titleChars[0] = (char)(titleChars[2] ^ 57);
        titleChars[7] = (char)(titleChars[5] ^ 28);
        target = new String(titleChars).intern();
        Checks.requireNonNullParam(title, (String)target);
        // Five chars, built the same way, give the name used when checking tag.
        char[] tagChars = new char[5];
        tagChars[3] = (char)(-10899 ^ -11004);
        tagChars[0] = (char)(tagChars[3] ^ 12);
        tagChars[1] = (char)(tagChars[0] ^ 8);
        tagChars[2] = (char)(tagChars[3] ^ 8);
        tagChars[4] = (char)(tagChars[2] ^ 13);
        target = new String(tagChars).intern();
        Checks.requireNonNullParam(tag, (String)target);
        // Seven chars, built the same way, give the name used when checking hint.
        char[] hintChars = new char[7];
        hintChars[2] = (char)(-24775 ^ -24741);
        hintChars[0] = (char)(hintChars[2] ^ 17);
        hintChars[4] = (char)(hintChars[0] ^ 22);
        hintChars[3] = (char)(hintChars[4] ^ 15);
        hintChars[6] = (char)(hintChars[2] ^ 22);
        hintChars[1] = (char)(hintChars[6] ^ 1);
        hintChars[5] = (char)(hintChars[0] ^ 16);
        target = new String(hintChars).intern();
        Checks.requireNonNullParam(hint, (String)target);
        // Eight chars, built the same way, give the name used when checking extra.
        char[] extraChars = new char[8];
        extraChars[2] = (char)(-13101 ^ -13130);
        extraChars[3] = (char)(extraChars[2] ^ 1);
        extraChars[7] = (char)(extraChars[3] ^ 15);
        extraChars[1] = (char)(extraChars[3] ^ 1);
        extraChars[0] = (char)(extraChars[3] ^ 2);
        extraChars[4] = (char)(extraChars[1] ^ 7);
        extraChars[6] = (char)(extraChars[7] ^ 8);
        extraChars[5] = (char)(extraChars[7] ^ 10);
        target = new String(extraChars).intern();
        Checks.requireNonNullParam(extra, (String)target);
        this.kind = kind;
        this.count = count;
        this.label = label;
        this.title = title;
        this.hint = hint;
        this.tag = tag;
        this.extra = extra;
        // Each report gets its own new list, so reports never share entries.
        this.entries = new ArrayList();
    }
    @Override
    public final int hashCode() {
        // The hash starts from kind's hash times 31, and Integer.hashCode returns the value
        // itself, so kind 2 feeds in 62. Count, label, title, tag and hint are then folded in
        // through helpers with factor 31, and extra's hash is added last. These are the same seven
        // fields equals compares, so keep both in step when adding a field.
        return this.extra.hashCode() + MiscUtils2.combineHash(
                this.hint,
                MiscUtils2.combineHash(
                        this.tag,
                        MiscUtils2.combineHash(
                                this.title,
                                MiscUtils2.combineHash(
                                        this.label,
                                        HashHelpers.combineHash(
                                                this.count,
                                                Integer.hashCode(this.kind) * 31,
                                                31
                                        ),
                                        31
                                ),
                                31
                        ),
                        31
                ),
                31
        );
    }
    @Override
    public final boolean equals(Object inputData) {
        // Any non-Report, including null, is unequal.
        if (this == inputData) {
            return true;
        } else if (!(inputData instanceof Report)) {
            return false;
        } else {
            Report other = (Report)inputData;
            boolean same;
            // The two int fields are compared first as a cheap early exit. The five strings then
            // go through a null-safe comparison in the order label, title, hint, tag, extra.
            if (this.kind != other.kind) {
                same = false;
            } else if (this.count != other.count) {
                same = false;
            } else if (!Checks.nullSafeEquals(this.label, other.label)) {
                same = false;
            } else if (!Checks.nullSafeEquals(this.title, other.title)) {
                same = false;
            } else if (!Checks.nullSafeEquals(this.hint, other.hint)) {
                same = false;
            } else if (!Checks.nullSafeEquals(this.tag, other.tag)) {
                same = false;
            } else if (!Checks.nullSafeEquals(this.extra, other.extra)) {
                same = false;
            } else {
                same = true;
            }

            return same;
        }
    }
    @Override
    public final String toString() {
        // The text form opens with a fixed prefix, 38 chars built by XOR from one seeded char,
        // followed by kind.
        char[] prefixChars = new char[38];
        prefixChars[8] = (char)(25214 ^ 25115);
        prefixChars[2] = (char)(prefixChars[8] ^ 21);
        prefixChars[5] = (char)(prefixChars[2] ^ 2);
        prefixChars[15] = (char)(prefixChars[8] ^ 12);
        prefixChars[23] = (char)(prefixChars[5] ^ 17);
        prefixChars[9] = (char)(prefixChars[5] ^ 3);
        prefixChars[7] = (char)(prefixChars[15] ^ 59);
        prefixChars[31] = (char)(prefixChars[15] ^ 13);
        prefixChars[4] = (char)(prefixChars[7] ^ 61);
        prefixChars[36] = (char)(prefixChars[8] ^ 1);
        prefixChars[30] = (char)(prefixChars[8] ^ 10);
        prefixChars[20] = (char)(prefixChars[30] ^ 0);
        prefixChars[1] = (char)(prefixChars[2] ^ 5);
        prefixChars[27] = (char)(prefixChars[36] ^ 76);
        prefixChars[25] = (char)(prefixChars[9] ^ 29);
        prefixChars[11] = (char)(prefixChars[15] ^ 12);
        prefixChars[34] = (char)(prefixChars[23] ^ 23);
        prefixChars[17] = (char)(prefixChars[36] ^ 12);
        prefixChars[37] = (char)(prefixChars[8] ^ 88);
        prefixChars[35] = (char)(prefixChars[37] ^ 116);
        prefixChars[26] = (char)(prefixChars[4] ^ 28);
        prefixChars[0] = (char)(prefixChars[27] ^ 123);
        prefixChars[21] = (char)(prefixChars[36] ^ 16);
        prefixChars[24] = (char)(prefixChars[4] ^ 0);
        prefixChars[33] = (char)(prefixChars[26] ^ 16);
        prefixChars[29] = (char)(prefixChars[8] ^ 23);
        prefixChars[14] = (char)(prefixChars[9] ^ 38);
        prefixChars[6] = (char)(prefixChars[4] ^ 27);
        prefixChars[18] = (char)(prefixChars[6] ^ 36);
        prefixChars[28] = (char)(prefixChars[26] ^ 3);
        prefixChars[32] = (char)(prefixChars[20] ^ 26);
        prefixChars[22] = (char)(prefixChars[25] ^ 3);
        prefixChars[10] = (char)(prefixChars[8] ^ 16);
        prefixChars[12] = (char)(prefixChars[0] ^ 32);
        prefixChars[19] = (char)(prefixChars[6] ^ 6);
        prefixChars[13] = (char)(prefixChars[23] ^ 23);
        prefixChars[3] = (char)(prefixChars[0] ^ 35);
        prefixChars[16] = (char)(prefixChars[12] ^ 7);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = (new StringBuilder(prefix)).append(this.kind);
        // Each later field is preceded by its own separator built the same way. This 13-char one
        // comes before count.
        char[] chars = new char[13];
        chars[12] = (char)(16404 ^ 16425);
        chars[0] = (char)(chars[12] ^ 17);
        chars[6] = (char)(chars[12] ^ 91);
        chars[8] = (char)(chars[12] ^ 79);
        chars[11] = (char)(chars[8] ^ 22);
        chars[5] = (char)(chars[6] ^ 18);
        chars[1] = (char)(chars[11] ^ 68);
        chars[10] = (char)(chars[1] ^ 105);
        chars[3] = (char)(chars[12] ^ 81);
        chars[2] = (char)(chars[8] ^ 2);
        chars[4] = (char)(chars[3] ^ 13);
        chars[9] = (char)(chars[12] ^ 80);
        chars[7] = (char)(chars[6] ^ 9);
        builder = builder.append(new String(chars).intern()).append(this.count);
        // The chars variable is reused. Each separator gets a fresh array sized to its own length,
        // here 13 before label.
        chars = new char[13];
        chars[11] = (char)(28736 ^ 28718);
        chars[5] = (char)(chars[11] ^ 56);
        chars[9] = (char)(chars[11] ^ 7);
        chars[7] = (char)(chars[11] ^ 28);
        chars[3] = (char)(chars[7] ^ 2);
        chars[0] = (char)(chars[5] ^ 122);
        chars[4] = (char)(chars[9] ^ 25);
        chars[6] = (char)(chars[9] ^ 12);
        chars[2] = (char)(chars[5] ^ 55);
        chars[1] = (char)(chars[9] ^ 73);
        chars[10] = (char)(chars[1] ^ 79);
        chars[8] = (char)(chars[9] ^ 26);
        chars[12] = (char)(chars[4] ^ 77);
        builder = builder.append(new String(chars).intern()).append(this.label);
        // Twelve chars make the separator placed before title.
        chars = new char[12];
        chars[6] = (char)(2073 ^ 2155);
        chars[0] = (char)(chars[6] ^ 94);
        chars[8] = (char)(chars[0] ^ 69);
        chars[1] = (char)(chars[8] ^ 73);
        chars[7] = (char)(chars[0] ^ 95);
        chars[3] = (char)(chars[8] ^ 26);
        chars[11] = (char)(chars[3] ^ 78);
        chars[5] = (char)(chars[11] ^ 88);
        chars[4] = (char)(chars[6] ^ 36);
        chars[9] = (char)(chars[11] ^ 82);
        chars[10] = (char)(chars[8] ^ 7);
        chars[2] = (char)(chars[6] ^ 29);
        builder = builder.append(new String(chars).intern()).append(this.title);
        // Eight chars make the separator placed before tag.
        chars = new char[8];
        chars[1] = (char)(2554 ^ 2522);
        chars[6] = (char)(chars[1] ^ 76);
        chars[3] = (char)(chars[1] ^ 77);
        chars[5] = (char)(chars[6] ^ 5);
        chars[7] = (char)(chars[5] ^ 84);
        chars[4] = (char)(chars[5] ^ 8);
        chars[0] = (char)(chars[1] ^ 12);
        chars[2] = (char)(chars[4] ^ 4);
        builder = builder.append(new String(chars).intern()).append(this.tag);
        // Ten chars make the separator placed before hint.
        chars = new char[10];
        chars[4] = (char)(-26467 ^ -26369);
        chars[2] = (char)(chars[4] ^ 17);
        chars[8] = (char)(chars[2] ^ 7);
        chars[3] = (char)(chars[4] ^ 23);
        chars[1] = (char)(chars[2] ^ 83);
        chars[0] = (char)(chars[2] ^ 95);
        chars[6] = (char)(chars[3] ^ 16);
        chars[5] = (char)(chars[6] ^ 15);
        chars[7] = (char)(chars[3] ^ 22);
        chars[9] = (char)(chars[7] ^ 94);
        builder = builder.append(new String(chars).intern()).append(this.hint);
        // Eleven chars make the separator placed before extra.
        chars = new char[11];
        chars[10] = (char)(-8932 ^ -8927);
        chars[0] = (char)(chars[10] ^ 17);
        chars[6] = (char)(chars[0] ^ 78);
        chars[5] = (char)(chars[10] ^ 89);
        chars[2] = (char)(chars[10] ^ 91);
        chars[3] = (char)(chars[6] ^ 7);
        chars[1] = (char)(chars[2] ^ 70);
        chars[8] = (char)(chars[0] ^ 79);
        chars[7] = (char)(chars[1] ^ 65);
        chars[4] = (char)(chars[2] ^ 3);
        chars[9] = (char)(chars[6] ^ 9);
        // The builder, extra and the closing parenthesis char go to StringBuilders.appendAndClose,
        // which yields the finished string.
        return StringBuilders.appendAndClose(builder.append(new String(chars).intern()), this.extra, ')');
    }
}
