package app.core;

import android.graphics.Typeface;

/**
 * The emoji font's metadata: the typeface, the FlatBuffers metadata list (its entries are read
 * through FlatTable) and a char buffer holding each entry's code point at 2 * index, two chars per
 * entry, which the glyph span draws from.
 */
public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBufferReader metadataList;
    public final char[] emojiCharArray;

    public EmojiMetadataRepo(Typeface typeface, ByteBufferReader metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
        // The list's entries are the vector at slot 6 of the root table, as FlatTable reads them.
        int o = metadataList.readShortAt(6);
        int length = o == 0 ? 0 : metadataList.buffer.getInt(
                metadataList.position + o + metadataList.buffer.getInt(metadataList.position + o));
        this.emojiCharArray = new char[length * 2];
        for (int i = 0; i < length; i++) {
            // Slot 4 of an entry holds its code point.
            MetadataEntry entry = new FlatTable(this, i).getTable();
            int idOffset = entry.readShortAt(4);
            int id = idOffset != 0 ? entry.buffer.getInt(idOffset + entry.position) : 0;
            Character.toChars(id, this.emojiCharArray, i * 2);
        }
    }
}
