/*
 * Serializes float arrays element by element through the kotlinx.serialization composite encoder
 * and decoder, with FloatSerializer given to the base class as the element serializer. When
 * decoding, toBuilder wraps an array in a FloatArrayBuffer, and readElement appends each decoded
 * float at the buffer's current size. When encoding, writeContent writes the first size elements
 * in index order. A single shared INSTANCE is exposed.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class FloatArraySerializer extends ArraySerializerBase
{
  @Override
  public final int collectionSize(final java.lang.Object collection)
  {
    final float[] arr = (float[]) collection;
    // The characters are computed at runtime into a string that the null check reports as the
    // parameter name if it fails. The same pattern recurs in the other methods.
    final char[] cs = new char[6];
    cs[2] = (char) (0xffffce93 ^ 0xffffcefb);
    cs[4] = (char) (cs[2] ^ 0x1b);
    cs[5] = (char) (cs[2] ^ 0x56);
    cs[1] = (char) (cs[5] ^ 0x4a);
    cs[3] = (char) (cs[4] ^ 0x1a);
    cs[0] = (char) (cs[5] ^ 2);
    Checks.requireNonNullParam(arr, new String(cs).intern());
    return arr.length;
  }

  @Override
  public final void readElement(final CompositeDecoder decoder, final int index,
    final java.lang.Object builder, final boolean checkIndex)
  {
    final FloatArrayBuffer b = (FloatArrayBuffer) builder;
    final char[] cs = new char[7];
    cs[3] = (char) (0x1003 ^ 0x106f);
    cs[0] = (char) (cs[3] ^ 0xe);
    cs[1] = (char) (cs[0] ^ 0x17);
    cs[2] = (char) (cs[0] ^ 0xb);
    cs[5] = (char) (cs[2] ^ 0xc);
    cs[6] = (char) (cs[3] ^ 0x1e);
    cs[4] = (char) (cs[0] ^ 6);
    Checks.requireNonNullParam(b, new String(cs).intern());
    // The float is decoded before the buffer is touched, so a failing decode leaves the buffer as
    // it was.
    final float element = decoder.decodeFloatElement(descriptor, index);
    IndexedCounter.increment(b);
    // This is a post-increment: size grows by one and its old value is the write slot. For
    // example, size 3 writes index 3 and becomes 4.
    final int idx = ((b.size += 1) - 1);
    ((float[]) b.data)[idx] = element;
  }

  @Override
  public final java.lang.Object toBuilder(final java.lang.Object storage)
  {
    final float[] arr = (float[]) storage;
    final char[] cs = new char[6];
    cs[4] = (char) (0x78fe ^ 0x788d);
    cs[0] = (char) (cs[4] ^ 0x4f);
    cs[1] = (char) (cs[4] ^ 7);
    cs[3] = (char) (cs[4] ^ 0x1a);
    cs[5] = (char) (cs[0] ^ 2);
    cs[2] = (char) (cs[5] ^ 0x56);
    Checks.requireNonNullParam(arr, new String(cs).intern());
    return new FloatArrayBuffer(arr);
  }

  @Override
  public final java.lang.Object emptyArray()
  {
    return new float[0];
  }

  @Override
  public final void writeContent(final CompositeEncoder encoder,
    final java.lang.Object collection, final int size)
  {
    final float[] arr = (float[]) collection;
    final char[] cs = new char[7];
    cs[3] = (char) (0x71e9 ^ 0x7186);
    cs[6] = (char) (cs[3] ^ 0x1d);
    cs[1] = (char) (cs[3] ^ 1);
    cs[0] = (char) (cs[1] ^ 0xb);
    cs[4] = (char) (cs[3] ^ 0xb);
    cs[5] = (char) (cs[4] ^ 1);
    cs[2] = (char) (cs[3] ^ 0xc);
    Checks.requireNonNullParam(encoder, new String(cs).intern());
    final char[] cs1 = new char[7];
    cs1[3] = (char) (0x5d68 ^ 0x5d1c);
    cs1[5] = (char) (cs1[3] ^ 0x1a);
    cs1[2] = (char) (cs1[5] ^ 0);
    cs1[1] = (char) (cs1[2] ^ 1);
    cs1[4] = (char) (cs1[5] ^ 0xb);
    cs1[0] = (char) (cs1[4] ^ 6);
    cs1[6] = (char) (cs1[1] ^ 0x1b);
    Checks.requireNonNullParam(arr, new String(cs1).intern());
    // Only indices below size are written, so size must not exceed the array length, or indexing
    // throws ArrayIndexOutOfBoundsException.
    for (int index = 0; index < size; ++index)
    {
      encoder.encodeFloatElement(descriptor, index, arr[index]);
    }
  }

  public FloatArraySerializer()
  {
    super(kotlinx.serialization.internal.FloatSerializer.INSTANCE);
  }

  public static final FloatArraySerializer INSTANCE =
    new FloatArraySerializer();
}
