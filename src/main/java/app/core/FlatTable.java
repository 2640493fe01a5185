package app.core;

import java.nio.ByteBuffer;

/**
 * Reads one entry of a metadata vector stored in a FlatBuffers table.
 */
public final class FlatTable {

  /**
   * Thread-local table object, so that we only need to allocate one.
   */
  public static final ThreadLocal<MetadataEntry> tableCache = new ThreadLocal<>();
  /**
   * Declared but never read or written by any method here.
   */
  public volatile int version = 0;
  /**
   * Holds the reader for the root metadata table.
   */
  public final EmojiMetadataRepo metadataList;
  public final int index;

  /**
   * index selects one entry of the vector at slot 6 of the root table read through metadataList.metadataList.
   */
  public FlatTable(EmojiMetadataRepo metadataList, int index) {
    this.metadataList = metadataList;
    this.index = index;
  }

  /**
   * Reads the i-th int of the vector referenced by vtable slot 16.
   */
  public final int getOffset(int i) {
    final ByteBufferReader table = getTable();
    // A zero vtable entry means the field is absent, so the vector reads as empty. Element i sits
    // past the 4-byte length word, at 4 * i further on.
    int o = table.readShortAt(16);
    return o == 0 ? 0
        : table.buffer.getInt(
            table.position + o + table.buffer.getInt(table.position + o) + 4 + 4 * i);
  }

  /**
   * Length of the vector referenced by vtable slot 16.
   */
  public final int getLength() {
    final ByteBufferReader table = getTable();
    int o = table.readShortAt(16);
    // The uoffset stored at the field leads to the vector's length word, which is what is read
    // here.
    return o == 0 ? 0 : table.buffer.getInt(
        table.position + o + table.buffer.getInt(table.position + o));
  }

  /**
   * Returns a reader at the specified index, using a thread-local cache.
   */
  public final MetadataEntry getTable() {
    // One reader per thread is reused and repositioned on every call. A caller must not keep it
    // across another getTable on the same thread.
    MetadataEntry table = tableCache.get();
    if (table == null) {
      table = new MetadataEntry();
      tableCache.set(table);
    }

    final ByteBufferReader t = metadataList.metadataList;
    // When slot 6 is absent, the cached reader is returned with whatever position it last held.
    int position = t.readShortAt(6);
    if (position != 0) {
      position = t.position + position + t.buffer.getInt(t.position + position) + 4;
      // Each element is a uoffset relative to its own address. For example, index 2 reads the int
      // at position + 8 and adds it to that address.
      position = t.buffer.getInt(position + 4 * index) + position + 4 * index;
      ByteBuffer buffer = t.buffer;
      table.buffer = buffer;
      short vtableSize;
      if (buffer != null) {
        table.position = position;
        // The vtable lies before the table by the signed offset stored at the table start.
        table.offset = position - buffer.getInt(position);
        vtableSize = table.buffer.getShort(table.offset);
      } else {
        vtableSize = 0;
        table.position = 0;
        table.offset = 0;
      }
      table.limit = vtableSize;
    }
    return table;
  }

  @Override
  public final String toString() {
    StringBuilder ret = new StringBuilder();
    ret.append(super.toString());
    char[] header = new char[5];
    header[3] = (char) (0xffffa6bf ^ 0xffffa6db);
    header[0] = (char) (header[3] ^ 0x48);
    header[1] = (char) (header[3] ^ 0x44);
    header[4] = (char) (header[3] ^ 0x5e);
    header[2] = (char) (header[4] ^ 0x53);
    ret.append(new String(header).intern());
    final ByteBufferReader table = getTable();
    // Slot 4 holds an inline int, read without indirection and printed in hex, or 0 when absent.
    int o = table.readShortAt(4);
    ret.append(Integer.toHexString(o != 0 ? table.buffer.getInt(o + table.position) : 0));
    char[] label = new char[13];
    label[3] = (char) (0xffffbd6f ^ 0xffffbd00);
    label[10] = (char) (label[3] ^ 0x1b);
    label[9] = (char) (label[3] ^ 1);
    label[0] = (char) (label[3] ^ 0x43);
    label[4] = (char) (label[10] ^ 0x10);
    label[8] = (char) (label[0] ^ 0x45);
    label[7] = (char) (label[9] ^ 1);
    label[11] = (char) (label[3] ^ 0x1c);
    label[12] = (char) (label[8] ^ 0x53);
    label[1] = (char) (label[9] ^ 0x4e);
    label[2] = (char) (label[8] ^ 0xa);
    label[6] = (char) (label[8] ^ 0x19);
    label[5] = (char) (label[4] ^ 1);
    ret.append(new String(label).intern());
    int length = getLength();
    // A separator follows every element, including the last.
    for (int i = 0; i < length; ++i) {
      ret.append(Integer.toHexString(getOffset(i)));
      char[] separator = {(char) (0xfffff9e2 ^ 0xfffff9c2)};
      ret.append(new String(separator).intern());
    }
    return ret.toString();
  }
}
