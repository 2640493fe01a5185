/*
 * Holds an enabled flag, a name and a kind as an immutable value. Equality and hashing both use
 * all three fields, and toString lists them. A static factory reads the three from a URI's query
 * parameters.
 */
package app.core;

import android.net.Uri;

import java.util.Locale;

public final class ReportKey {
    public final boolean enabled;
    public final String name;
    public final UrlScheme kind;

    public ReportKey(boolean enabled, String name, UrlScheme kind) {
        this.enabled = enabled;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportKey)) {
            return false;
        }
        ReportKey reportKey = (ReportKey) obj;
        // The kind is compared with ==, which works because UrlScheme constants are obtained
        // through valueOf and are unique instances.
        return this.enabled == reportKey.enabled && Checks.areEqual(this.name, reportKey.name) && this.kind == reportKey.kind;
    }

    @Override
    public final int hashCode() {
        // The flag becomes 0 or 1 and is scaled by 31 before it is combined with the name, and the
        // kind's hash is added last. Keys that are equal under equals therefore hash equally.
        int i = this.enabled ? 1 : 0;
        return this.kind.hashCode() + MiscUtils2.combineHash(this.name, i * 31, 31);
    }

    @Override
    public final String toString() {
        // Builds the 35-character opening text in place. Each character except the first one
        // assigned is computed from a character set earlier, so the assignments must keep this
        // order.
        char[] prefix = new char[35];
        prefix[34] = (char) (0x7c75 ^ 0x7c48);
        prefix[27] = (char) (prefix[34] ^ 0x6a);
        prefix[20] = (char) (prefix[34] ^ 0x48);
        prefix[2] = (char) (prefix[27] ^ 0x38);
        prefix[3] = (char) (prefix[27] ^ 7);
        prefix[5] = (char) (prefix[20] ^ 0x1a);
        prefix[21] = (char) (prefix[3] ^ 0x3c);
        prefix[24] = (char) (prefix[34] ^ 0x45);
        prefix[25] = (char) (prefix[3] ^ 0x39);
        prefix[31] = (char) (prefix[27] ^ 0x3e);
        prefix[1] = (char) (prefix[31] ^ 0xc);
        prefix[29] = (char) (prefix[5] ^ 0xd);
        prefix[30] = (char) (prefix[34] ^ 0x4b);
        prefix[17] = (char) (prefix[1] ^ 0x16);
        prefix[22] = (char) (prefix[5] ^ 0xb);
        prefix[6] = (char) (prefix[17] ^ 0x10);
        prefix[9] = (char) (prefix[24] ^ 0xb);
        prefix[14] = (char) (prefix[17] ^ 0x1f);
        prefix[23] = (char) (prefix[1] ^ 0x20);
        prefix[28] = (char) (prefix[29] ^ 7);
        prefix[13] = (char) (prefix[3] ^ 0x25);
        prefix[15] = (char) (prefix[24] ^ 0xc);
        prefix[26] = (char) (prefix[17] ^ 7);
        prefix[16] = (char) (prefix[34] ^ 0x15);
        prefix[10] = (char) (prefix[3] ^ 2);
        prefix[19] = (char) (prefix[15] ^ 0x1b);
        prefix[7] = (char) (prefix[13] ^ 0x10);
        prefix[0] = (char) (prefix[1] ^ 0x2b);
        prefix[18] = (char) (prefix[7] ^ 0xd);
        prefix[8] = (char) (prefix[23] ^ 0x36);
        prefix[32] = (char) (prefix[19] ^ 0xa);
        prefix[33] = (char) (prefix[27] ^ 0x20);
        prefix[11] = (char) (prefix[5] ^ 0xa);
        prefix[4] = (char) (prefix[28] ^ 0x17);
        prefix[12] = (char) (prefix[32] ^ 0x16);
        // The enabled flag follows the opening text directly, and the interned string is shared
        // with every other toString call.
        StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(this.enabled);
        // An 11-character separator goes between the flag and the name, built by the same chained
        // derivation.
        char[] nameSeparator = new char[11];
        nameSeparator[0] = (char) (0x13c4 ^ 0x13e8);
        nameSeparator[3] = (char) (nameSeparator[0] ^ 0x54);
        nameSeparator[9] = (char) (nameSeparator[0] ^ 0x49);
        nameSeparator[5] = (char) (nameSeparator[3] ^ 0xc);
        nameSeparator[10] = (char) (nameSeparator[9] ^ 0x58);
        nameSeparator[8] = (char) (nameSeparator[3] ^ 0x1c);
        nameSeparator[4] = (char) (nameSeparator[10] ^ 0x54);
        nameSeparator[2] = (char) (nameSeparator[4] ^ 0xc);
        nameSeparator[7] = (char) (nameSeparator[5] ^ 0x1b);
        nameSeparator[1] = (char) (nameSeparator[9] ^ 0x45);
        nameSeparator[6] = (char) (nameSeparator[9] ^ 0x26);
        builder.append(new String(nameSeparator).intern()).append(this.name);
        // A 10-character separator goes before the kind. Its characters 2 and 7 are equal because
        // the XOR with 0 leaves the value unchanged.
        char[] kindSeparator = new char[10];
        kindSeparator[2] = (char) (0x461c ^ 0x466f);
        kindSeparator[1] = (char) (kindSeparator[2] ^ 0x53);
        kindSeparator[7] = (char) (kindSeparator[2] ^ 0);
        kindSeparator[4] = (char) (kindSeparator[7] ^ 0x10);
        kindSeparator[0] = (char) (kindSeparator[2] ^ 0x5f);
        kindSeparator[6] = (char) (kindSeparator[1] ^ 0x45);
        kindSeparator[8] = (char) (kindSeparator[1] ^ 0x53);
        kindSeparator[5] = (char) (kindSeparator[6] ^ 6);
        kindSeparator[3] = (char) (kindSeparator[4] ^ 0x16);
        kindSeparator[9] = (char) (kindSeparator[4] ^ 0x5e);
        builder.append(new String(kindSeparator).intern()).append(this.kind);
        // A single closing character ends the text after the kind.
        char[] suffix = {(char) (0xffffbd00 ^ 0xffffbd29)};
        return builder.append(new String(suffix).intern()).toString();
    }

    /**
     * The account signal that a callback URI carries in its query: the enabled flag, the name and
     * the device kind (NONE, NEW or KNOWN; none given reads as NONE), under the names of this
     * class's fields. An unknown kind throws.
     */
    public static ReportKey parseQueryFlags(Uri uri) {
        // Uppercasing with Locale.ROOT keeps the mapping independent of the device language, so
        // "known" still resolves to KNOWN everywhere.
        String kind = uri.getQueryParameter("kind");
        // An absent enabled parameter gives false. A value of "false" or "0", in any case, also
        // gives false, and any other value gives true. An absent name gives null.
        return new ReportKey(uri.getBooleanQueryParameter("enabled", false), uri.getQueryParameter("name"),
                kind == null ? UrlScheme.NONE : UrlScheme.valueOf(kind.toUpperCase(Locale.ROOT)));
    }
}
