/*
 * Creates the ProtoValue for one indexed field from the KeyHandle. When raw is false, it wraps the
 * handle's remaining input bytes as an octet string inside a PackedFieldCodec; when raw is true,
 * it builds a TaggedKey from the handle's elements.
 */
package app.core;

import java.io.IOException;

public final class KeyedPrimitiveFactory extends BasePrimitiveFactory {
  public final boolean raw;

  public KeyedPrimitiveFactory(int index, int implicitTagging, boolean raw, KeyHandle handle) {
    super(index, implicitTagging, handle);
    this.raw = raw;
  }

  @Override
  public final ProtoValue create() throws IOException {
    // The cast expects handle.input to be a BoundedInputStream whenever raw is false.
    if (!raw) {
      BoundedInputStream p = (BoundedInputStream) handle.input;
      return new PackedFieldCodec(4, index, field, new EncodedOctetString(p.readRemaining()));
    } else {
      return TaggedKey.fromSequence(index, field, handle.readElements());
    }
  }
}
