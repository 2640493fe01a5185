/*
 * Links short[] to kotlinx.serialization by overriding the hooks of ArraySerializerBase.
 * collectionSize and writeContent serve encoding, while toBuilder, readElement and emptyArray
 * serve decoding. Each hook that takes an argument first checks it with
 * Checks.requireNonNullParam, naming it with a string built at run time. Elements use
 * ShortSerializer, which is passed to the base constructor.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Serializer for short[]. Decoding appends into a growable ShortArrayBuffer, and encoding writes
 * elements in index order.
 */
public final class ShortArraySerializer extends ArraySerializerBase {
   /**
    * Holds no per-call state, so this one instance can serve every call.
    */
   public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

   public ShortArraySerializer() {
      super(ShortSerializer.INSTANCE);
   }

   @Override
   public final int collectionSize(Object value) {
      short[] array = (short[])value;
      char[] chars = new char[6];
      chars[5] = (char)(0x3408 ^ 0x3436);
      chars[0] = (char)(chars[5] ^ 2);
      chars[2] = (char)(chars[5] ^ 0x56);
      chars[1] = (char)(chars[2] ^ 0x1c);
      chars[4] = (char)(chars[1] ^ 7);
      chars[3] = (char)(chars[0] ^ 0x55);
      Checks.requireNonNullParam(array, (new String(chars)).intern());
      return array.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object value, boolean checkIndex) {
      ShortArrayBuffer builder = (ShortArrayBuffer)value;
      char[] chars = new char[7];
      chars[4] = (char)(0x5677 ^ 0x5613);
      chars[5] = (char)(chars[4] ^ 1);
      chars[2] = (char)(chars[4] ^ 0xd);
      chars[3] = (char)(chars[5] ^ 9);
      chars[1] = (char)(chars[5] ^ 0x10);
      chars[6] = (char)(chars[4] ^ 0x16);
      chars[0] = (char)(chars[3] ^ 0xe);
      Checks.requireNonNullParam(builder, (new String(chars)).intern());
      // Reads the element at index through the descriptor inherited from the base class.
      short element = decoder.decodeShortElement(this.descriptor, index);
      // Must run before the store below. The store writes at size and then advances it; with size
      // 3, data[3] is written and size becomes 4.
      IndexedCounter.increment(builder);
      builder.data[builder.size++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      short[] array = (short[])value;
      char[] chars = new char[6];
      chars[2] = (char)(0xffffae4a ^ 0xffffae22);
      chars[1] = (char)(chars[2] ^ 0x1c);
      chars[4] = (char)(chars[1] ^ 7);
      chars[0] = (char)(chars[4] ^ 0x4f);
      chars[5] = (char)(chars[0] ^ 2);
      chars[3] = (char)(chars[1] ^ 0x1d);
      Checks.requireNonNullParam(array, (new String(chars)).intern());
      // readElement later appends decoded elements to the returned buffer.
      return new ShortArrayBuffer(array);
   }

   @Override
   public final Object emptyArray() {
      // A fresh zero-length array on each call.
      return new short[0];
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object value, int size) {
      short[] array = (short[])value;
      char[] chars = new char[7];
      chars[3] = (char)(0xf35 ^ 0xf5a);
      chars[2] = (char)(chars[3] ^ 0xc);
      chars[4] = (char)(chars[2] ^ 7);
      chars[5] = (char)(chars[2] ^ 6);
      chars[6] = (char)(chars[3] ^ 0x1d);
      chars[1] = (char)(chars[6] ^ 0x1c);
      chars[0] = (char)(chars[3] ^ 0xa);
      Checks.requireNonNullParam(encoder, (new String(chars)).intern());
      char[] nextChars = new char[7];
      nextChars[4] = (char)(0xffffb422 ^ 0xffffb447);
      nextChars[2] = (char)(nextChars[4] ^ 0xb);
      nextChars[3] = (char)(nextChars[4] ^ 0x11);
      nextChars[1] = (char)(nextChars[2] ^ 1);
      nextChars[0] = (char)(nextChars[2] ^ 0xd);
      nextChars[5] = (char)(nextChars[0] ^ 0xd);
      nextChars[6] = (char)(nextChars[1] ^ 0x1b);
      Checks.requireNonNullParam(array, (new String(nextChars)).intern());

      // Writes indices 0 to size minus 1 in order. size comes from the caller and must not exceed
      // the array length, or the array access throws.
      for(int i = 0; i < size; ++i) {
         encoder.encodeShortElement(this.descriptor, i, array[i]);
      }
   }
}
