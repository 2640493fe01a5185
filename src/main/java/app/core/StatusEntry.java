/*
 * An immutable ListEntry holding an int kind and two nullable strings, detail and label. The
 * getters expose these three values, and equals, hashCode and toString are all built from the same
 * three. equals works through the ListEntry getters, so this entry can compare equal to another
 * ListEntry implementation that reports the same values.
 */
package app.core;

import android.support.annotation.Nullable;

public final class StatusEntry extends ListEntry {

    /**
     * Returned by getKind and compared with == in equals.
     */
    public final int kind;
    /**
     * May be null; equals, hashCode and toString each handle null.
     */
    public final String detail;
    public final String label;

    public StatusEntry(final int kind, @Nullable final String detail, @Nullable final String label) {
        this.kind = kind;
        this.detail = detail;
        this.label = label;
    }

    @Nullable
    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final int getKind() {
        return kind;
    }

    @Nullable
    @Override
    public final String getDetail() {
        return detail;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        // Accepts any ListEntry, not only StatusEntry, and reads the other side only through its
        // getters.
        if (!(o instanceof ListEntry)) return false;
        final ListEntry other = (ListEntry) o;
        // The kinds must match, and each string must be null on both sides or equal by
        // String.equals.
        return kind == other.getKind() &&
                (detail == null ? other.getDetail() == null : detail.equals(other.getDetail())) &&
                (label == null ? other.getLabel() == null : label.equals(other.getLabel()));
    }

    @Override
    public final int hashCode() {
        // A 1000003-based mix with int overflow wrapping silently. For example, the first step
        // with kind 1 gives 1000003 ^ 1 = 1000002. A null detail or label contributes 0 to its XOR
        // step. Equal entries share all three values, so their hashes agree.
        return  ((1000003 ^ kind) * 1000003 ^ (detail == null ?
                0 : detail.hashCode())) * 1000003 ^ (label == null ?
                0 : label.hashCode());
    }

    @Override
    public final String toString() {
        final String detail = this.detail;
        // String.valueOf turns null into "null", so a missing detail counts as 4 chars in the size
        // estimate instead of throwing.
        final int detailLength = String.valueOf(detail).length();
        final String label = this.label;
        final int labelLength = String.valueOf(label).length();
        // The 68 covers the fixed text around the fields. This is only an initial capacity, and
        // the builder grows if the estimate is too small.
        final StringBuilder builder = new StringBuilder(detailLength + 68 + labelLength);
        // The leading text is assembled from XOR'd chars. Nearly every entry depends on one set
        // earlier, so reordering these statements changes the output.
        final char[] firstPart = new char[36];
        firstPart[21] = (char) (0x60b8 ^ 0x60d3);
        firstPart[24] = (char) (firstPart[21] ^ 4);
        firstPart[27] = (char) (firstPart[24] ^ 8);
        firstPart[31] = (char) (firstPart[24] ^ 0x1b);
        firstPart[29] = (char) (firstPart[31] ^ 0x39);
        firstPart[3] = (char) (firstPart[31] ^ 0x11);
        firstPart[0] = (char) (firstPart[24] ^ 0x2e);
        firstPart[22] = (char) (firstPart[0] ^ 0x12);
        firstPart[18] = (char) (firstPart[31] ^ 4);
        firstPart[28] = (char) (firstPart[22] ^ 0x36);
        firstPart[15] = (char) (firstPart[21] ^ 4);
        firstPart[23] = (char) (firstPart[21] ^ 0x1f);
        firstPart[12] = (char) (firstPart[27] ^ 6);
        firstPart[32] = (char) (firstPart[31] ^ 0x1c);
        firstPart[1] = (char) (firstPart[27] ^ 0x14);
        firstPart[10] = (char) (firstPart[0] ^ 0x2e);
        firstPart[4] = (char) (firstPart[15] ^ 0x1b);
        firstPart[20] = (char) (firstPart[3] ^ 6);
        firstPart[17] = (char) (firstPart[27] ^ 0x1c);
        firstPart[7] = (char) (firstPart[12] ^ 2);
        firstPart[34] = (char) (firstPart[21] ^ 0xf);
        firstPart[26] = (char) (firstPart[31] ^ 0x15);
        firstPart[19] = (char) (firstPart[32] ^ 9);
        firstPart[16] = (char) (firstPart[12] ^ 0xf);
        firstPart[6] = (char) (firstPart[29] ^ 0x2c);
        firstPart[30] = (char) (firstPart[4] ^ 0x11);
        firstPart[8] = (char) (firstPart[26] ^ 0xa);
        firstPart[33] = (char) (firstPart[24] ^ 0);
        firstPart[25] = (char) (firstPart[26] ^ 0x13);
        firstPart[2] = (char) (firstPart[7] ^ 0x10);
        firstPart[5] = (char) (firstPart[31] ^ 0x24);
        firstPart[9] = (char) (firstPart[19] ^ 0x2d);
        firstPart[14] = (char) (firstPart[2] ^ 0x1a);
        firstPart[11] = (char) (firstPart[9] ^ 0x2f);
        firstPart[35] = (char) (firstPart[1] ^ 0x4e);
        firstPart[13] = (char) (firstPart[29] ^ 0x39);
        final StringBuilder withKind = builder.append(new String(firstPart).intern()).append(kind);
        final char[] secondPart = new char[7];
        secondPart[1] = (char) (0xffffd85d ^ 0xffffd87d);
        secondPart[5] = (char) (secondPart[1] ^ 0x48);
        secondPart[4] = (char) (secondPart[1] ^ 0x54);
        secondPart[3] = (char) (secondPart[1] ^ 0x41);
        secondPart[0] = (char) (secondPart[1] ^ 0xc);
        secondPart[6] = (char) (secondPart[3] ^ 0x5c);
        secondPart[2] = (char) (secondPart[3] ^ 0x11);
        // Appends the built separator and then detail, which StringBuilder prints as "null" when
        // absent.
        final StringBuilder withDetail = withKind.append(new String(secondPart).intern()).append(detail);
        final char[] thirdPart = new char[13];
        thirdPart[7] = (char) (0x2320 ^ 0x2353);
        thirdPart[12] = (char) (thirdPart[7] ^ 0x4e);
        thirdPart[0] = (char) (thirdPart[7] ^ 0x5f);
        thirdPart[4] = (char) (thirdPart[12] ^ 0x4e);
        thirdPart[2] = (char) (thirdPart[0] ^ 0x4d);
        thirdPart[11] = (char) (thirdPart[0] ^ 0x44);
        thirdPart[9] = (char) (thirdPart[0] ^ 0x4d);
        thirdPart[10] = (char) (thirdPart[7] ^ 7);
        thirdPart[5] = (char) (thirdPart[7] ^ 0x16);
        thirdPart[8] = (char) (thirdPart[12] ^ 0x6d);
        thirdPart[6] = (char) (thirdPart[10] ^ 0);
        thirdPart[1] = (char) (thirdPart[7] ^ 0x53);
        thirdPart[3] = (char) (thirdPart[7] ^ 0);
        final StringBuilder beforeLabel = withDetail.append(new String(thirdPart).intern());
        final char[] lastPart = {(char) (0x3211 ^ 0x326c)};
        // StringBuilders.finish receives the builder, the label and a one-char suffix, and returns
        // the final text.
        return StringBuilders.finish(beforeLabel, label, new String(lastPart).intern());
    }
}
