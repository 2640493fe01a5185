/*
 * Immutable value that holds a code, title, url and DeviceType kind. equals and hashCode both use
 * all four fields, so equal descriptors hash alike in maps and sets. toString joins the fields
 * with fixed text segments, which are built at runtime from char arrays.
 */
package app.core;

public final class Descriptor {

    public final String code;

    public final String title;

    public final String url;

    public final DeviceType kind;

    public Descriptor(String code, String title, String url, DeviceType kind) {
        this.code = code;
        this.title = title;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object descriptor) {
        if (this == descriptor) {
            return true;
        }
        if (!(descriptor instanceof Descriptor)) {
            return false;
        }
        final Descriptor event = (Descriptor) descriptor;
        // Strings are compared through Checks.nullSafeEquals in the order code, title, url, and
        // the first mismatch returns false.
        if (!Checks.nullSafeEquals(code, event.code)) {
            return false;
        }
        if (!Checks.nullSafeEquals(title, event.title)) {
            return false;
        }
        if (!Checks.nullSafeEquals(url, event.url)) {
            return false;
        }
        final DeviceType viewModel = event.kind;
        // kind is compared with ==, by reference, not through equals.
        return kind == viewModel;
    }

    @Override
    public final int hashCode() {
        // Seeds with code's hash times 31, folds in title and then url through
        // MiscUtils2.combineHash with multiplier 31, and adds kind's hash last.
        return kind.hashCode() + MiscUtils2.combineHash(url, MiscUtils2.combineHash(title, code.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Each segment array is filled by an XOR chain. One cell comes from a constant pair, and
        // every later cell reads a cell assigned above it, so the assignment order must stay as it
        // is. All 24 indices here are set exactly once.
        char[] prefix = new char[24];
        prefix[6] = (char) (0xffffd0d8 ^ 0xffffd0ae);
        prefix[4] = (char) (prefix[6] ^ 0x13);
        prefix[12] = (char) (prefix[6] ^ 2);
        prefix[0] = (char) (prefix[6] ^ 0x25);
        prefix[5] = (char) (prefix[6] ^ 4);
        prefix[3] = (char) (prefix[5] ^ 0x21);
        prefix[19] = (char) (prefix[0] ^ 0x36);
        prefix[7] = (char) (prefix[6] ^ 0x1f);
        prefix[23] = (char) (prefix[0] ^ 0x6e);
        prefix[15] = (char) (prefix[5] ^ 0x5a);
        prefix[8] = (char) (prefix[0] ^ 0x30);
        prefix[1] = (char) (prefix[0] ^ 0x15);
        prefix[16] = (char) (prefix[0] ^ 0x31);
        prefix[11] = (char) (prefix[3] ^ 0x36);
        prefix[13] = (char) (prefix[6] ^ 3);
        prefix[22] = (char) (prefix[19] ^ 9);
        prefix[21] = (char) (prefix[3] ^ 0x21);
        prefix[18] = (char) (prefix[5] ^ 1);
        prefix[9] = (char) (prefix[3] ^ 0x36);
        prefix[2] = (char) (prefix[16] ^ 0x2f);
        prefix[14] = (char) (prefix[0] ^ 0x23);
        prefix[20] = (char) (prefix[2] ^ 0x18);
        prefix[10] = (char) (prefix[14] ^ 0x23);
        prefix[17] = (char) (prefix[7] ^ 8);
        // Segment placed between code and title. Its 12 cells are each set once from a cell
        // assigned earlier.
        char[] beforeTitle = new char[12];
        beforeTitle[7] = (char) (0x1455 ^ 0x1436);
        beforeTitle[4] = (char) (beforeTitle[7] ^ 0xc);
        beforeTitle[1] = (char) (beforeTitle[4] ^ 0x4f);
        beforeTitle[5] = (char) (beforeTitle[4] ^ 0xb);
        beforeTitle[6] = (char) (beforeTitle[4] ^ 0x1a);
        beforeTitle[8] = (char) (beforeTitle[1] ^ 0x54);
        beforeTitle[10] = (char) (beforeTitle[4] ^ 0xb);
        beforeTitle[11] = (char) (beforeTitle[4] ^ 0x52);
        beforeTitle[0] = (char) (beforeTitle[11] ^ 0x11);
        beforeTitle[2] = (char) (beforeTitle[11] ^ 0x4d);
        beforeTitle[9] = (char) (beforeTitle[2] ^ 0x39);
        beforeTitle[3] = (char) (beforeTitle[7] ^ 0x11);
        // Segment placed between title and url. All 17 cells are set, following the same chained
        // order.
        char[] beforeUrl = new char[17];
        beforeUrl[13] = (char) (0xffff944d ^ 0xffff9424);
        beforeUrl[0] = (char) (beforeUrl[13] ^ 0x45);
        beforeUrl[11] = (char) (beforeUrl[0] ^ 0x5e);
        beforeUrl[9] = (char) (beforeUrl[13] ^ 0x3f);
        beforeUrl[14] = (char) (beforeUrl[9] ^ 0x39);
        beforeUrl[6] = (char) (beforeUrl[9] ^ 0x23);
        beforeUrl[5] = (char) (beforeUrl[11] ^ 0x16);
        beforeUrl[10] = (char) (beforeUrl[14] ^ 0xa);
        beforeUrl[16] = (char) (beforeUrl[13] ^ 0x54);
        beforeUrl[1] = (char) (beforeUrl[5] ^ 0x44);
        beforeUrl[12] = (char) (beforeUrl[14] ^ 0x1c);
        beforeUrl[4] = (char) (beforeUrl[1] ^ 0x4f);
        beforeUrl[8] = (char) (beforeUrl[5] ^ 0x10);
        beforeUrl[15] = (char) (beforeUrl[13] ^ 7);
        beforeUrl[7] = (char) (beforeUrl[6] ^ 0x16);
        beforeUrl[2] = (char) (beforeUrl[0] ^ 0x5c);
        beforeUrl[3] = (char) (beforeUrl[9] ^ 0x24);
        // Segment placed between url and kind, with 11 cells filled by its own chain.
        char[] beforeKind = new char[11];
        beforeKind[7] = (char) (0xfffff923 ^ 0xfffff94c);
        beforeKind[6] = (char) (beforeKind[7] ^ 9);
        beforeKind[4] = (char) (beforeKind[7] ^ 0xe);
        beforeKind[2] = (char) (beforeKind[7] ^ 0x1f);
        beforeKind[9] = (char) (beforeKind[7] ^ 2);
        beforeKind[0] = (char) (beforeKind[2] ^ 0x5c);
        beforeKind[3] = (char) (beforeKind[2] ^ 0x1c);
        beforeKind[1] = (char) (beforeKind[9] ^ 0x4d);
        beforeKind[10] = (char) (beforeKind[2] ^ 0x4d);
        beforeKind[5] = (char) (beforeKind[1] ^ 0x54);
        beforeKind[8] = (char) (beforeKind[1] ^ 0x52);
        // A one-character closing segment, appended after kind.
        char[] suffix = {(char) (0x72cf ^ 0x72e6)};
        // Each segment is interned before use. The output order is prefix, code, title segment,
        // title, url segment, url, kind segment, kind, suffix. A null field is appended by
        // StringBuilder as the text null.
        return new StringBuilder(new String(prefix).intern())
                .append(code)
                .append(new String(beforeTitle).intern())
                .append(title)
                .append(new String(beforeUrl).intern())
                .append(url)
                .append(new String(beforeKind).intern())
                .append(kind)
                .append(new String(suffix).intern()).toString();
    }
}
