/*
 * An immutable error record made of an integer code, a message and a RequestError detail. Both
 * objects may be null, since nothing checks them. equals, hashCode and toString each cover the
 * same three fields, so equal records also hash and print alike.
 */
package app.core;

public final class ErrorInfo
{
    public final int code;
    public final String message;
    /**
     * Compared in equals through Checks.nullSafeEquals, so two records whose detail is null in
     * both count as equal.
     */
    public final RequestError detail;

    // constructor
    public ErrorInfo(final int code, final String message, final RequestError detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorInfo)) return false;
        final ErrorInfo that = (ErrorInfo) other;
        if (this.code != that.code) return false;
        if (!Checks.nullSafeEquals(this.message, that.message)) return false;
        if (!Checks.nullSafeEquals(this.detail, that.detail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(code) is code itself, and a null message or detail contributes 0. For
        // example, code 2 with both fields null gives (31*2+0)*31+0 = 1922. Swapping message and
        // detail values changes the result, because each position carries a different weight.
        return (31 * Integer.hashCode(code) + ((message != null) ? message.hashCode() : 0)) * 31
                + ((detail != null) ? detail.hashCode() : 0);
    }

    @Override
    public String toString() {
        char[] header = new char[24];
        header[16] = (char) (0xffffde14 ^ 0xffffde60);
        header[18] = (char) (header[16] ^ 7);
        header[11] = (char) (header[18] ^ 0x16);
        header[5] = (char) (header[16] ^ 0x11);
        header[0] = (char) (header[18] ^ 0x3b);
        header[9] = (char) (header[18] ^ 0x1d);
        header[17] = (char) (header[9] ^ 0x1b);
        header[6] = (char) (header[16] ^ 7);
        header[14] = (char) (header[6] ^ 7);
        header[8] = (char) (header[5] ^ 0xa);
        header[23] = (char) (header[0] ^ 0x75);
        header[3] = (char) (header[0] ^ 0x38);
        header[1] = (char) (header[14] ^ 0);
        header[4] = (char) (header[9] ^ 0x3c);
        header[15] = (char) (header[17] ^ 0x14);
        header[21] = (char) (header[18] ^ 0x17);
        header[10] = (char) (header[11] ^ 0x16);
        header[13] = (char) (header[23] ^ 0x4e);
        header[22] = (char) (header[14] ^ 0x11);
        header[12] = (char) (header[1] ^ 0x5c);
        header[2] = (char) (header[1] ^ 0);
        header[20] = (char) (header[4] ^ 0x3d);
        header[7] = (char) (header[8] ^ 0x1f);
        header[19] = (char) (header[9] ^ 0x2d);
        // The interned header comes first, followed directly by the numeric code in decimal.
        final StringBuilder sb = new StringBuilder(new String(header).intern());
        sb.append(code);
        char[] messageLabel = new char[7];
        messageLabel[6] = (char) (0x1c9b ^ 0x1ca6);
        messageLabel[2] = (char) (messageLabel[6] ^ 0x5f);
        messageLabel[1] = (char) (messageLabel[6] ^ 0x1d);
        messageLabel[5] = (char) (messageLabel[6] ^ 0x44);
        messageLabel[3] = (char) (messageLabel[2] ^ 0xd);
        messageLabel[4] = (char) (messageLabel[5] ^ 0x1d);
        messageLabel[0] = (char) (messageLabel[5] ^ 0x55);
        sb.append(new String(messageLabel).intern());
        // A null message is written as the text "null" by StringBuilder.append(String).
        sb.append(message);
        char[] detailLabel = new char[12];
        detailLabel[1] = (char) (0xffffd863 ^ 0xffffd843);
        detailLabel[8] = (char) (detailLabel[1] ^ 0x52);
        detailLabel[7] = (char) (detailLabel[8] ^ 0);
        detailLabel[10] = (char) (detailLabel[8] ^ 0);
        detailLabel[3] = (char) (detailLabel[1] ^ 0x54);
        detailLabel[4] = (char) (detailLabel[10] ^ 6);
        detailLabel[11] = (char) (detailLabel[10] ^ 0x4f);
        detailLabel[2] = (char) (detailLabel[7] ^ 0x1a);
        detailLabel[5] = (char) (detailLabel[4] ^ 4);
        detailLabel[6] = (char) (detailLabel[4] ^ 0x31);
        detailLabel[9] = (char) (detailLabel[6] ^ 0x2a);
        detailLabel[0] = (char) (detailLabel[3] ^ 0x58);
        sb.append(new String(detailLabel).intern());
        // append(Object) calls detail.toString(), or writes "null" when detail is null.
        sb.append(detail);
        char[] closing = {(char) (0xffffb72a ^ 0xffffb703)};
        // One closing character ends the text before the builder is turned into the returned
        // String.
        sb.append(new String(closing).intern());
        return sb.toString();
    }
}
