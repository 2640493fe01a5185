package app.core;

/**
 * One glyph's entry in the emoji metadata table, read in place from the table's buffer.
 */
public final class MetadataEntry extends ByteBufferReader {
}
