package app.core;

/**
 * One entry of an HPACK header table: a name and a value, and the bytes the entry counts against
 * the table size (both lengths plus 32, as HPACK defines).
 */
public final class HeaderEntry {
    public final ByteString2 name;
    public final ByteString2 value;
    public final int hpackSize;

    public HeaderEntry(ByteString2 name, ByteString2 value) {
        this.name = name;
        this.value = value;
        this.hpackSize = name.size() + 32 + value.size();
    }
}
