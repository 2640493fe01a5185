/*
 * Writes a fixed list of result sources as one constructed element under tag 49 and predicts that
 * encoding's byte count by adding a fixed base to each item's own header-inclusive length.
 */
package app.core;

import java.io.IOException;

public final class EncodedSequence extends TypeList2 {

  public EncodedSequence(ResultSource[] items) {
    super(false, items);
  }

  @Override
  public void writeTo(ByteWriter writer, boolean includeHeader) throws IOException {
    ResultSource[] items = this.items;

    int constructedTag = 49;

    writer.writeEncodedElements(includeHeader, constructedTag, items);
  }

  @Override
  public int encodedLength(boolean includeHeader) throws IOException {
    // The base is 3, plus 1 with the header; for example, two items of 5 bytes each with the
    // header give 3 + 1 + 5 + 5 = 14.
    int paddingLength = 3;

    if (includeHeader) {
      paddingLength++;
    }
    ResultSource[] items = this.items;

    for (ResultSource item : items) {
      ProtoValue value = item.toValue();

      boolean includeLength = true;

      paddingLength += value.encodedLength(includeLength);
    }
    return paddingLength;
  }
}
