/*
 * Serializes char arrays as collections of char elements, reusing ArraySerializerBase with
 * CharSerializer as the element serializer. On encode, collectionSize reports the length and
 * writeContent writes the first size chars in index order. On decode, readElement appends one char
 * at a time to a CharArrayBuffer, toBuilder wraps an existing array in such a buffer, and
 * emptyArray gives a new zero-length array.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CharArraySerializer extends ArraySerializerBase {
   /**
    * Shared instance; apart from what the base class holds, this class keeps no fields of its own.
    */
   public static final CharArraySerializer INSTANCE = new CharArraySerializer();

   public CharArraySerializer() {
      super(CharSerializer.INSTANCE);
   }

   @Override
   public final int collectionSize(Object value) {
      char[] array = (char[])value;
      // The parameter name for the null check is assembled from character codes at run time; the
      // same pattern repeats in the other methods.
      char[] name = new char[6];
      name[4] = (char)(0x4908 ^ 0x497b);
      name[0] = (char)(name[4] ^ 0x4f);
      name[1] = (char)(name[4] ^ 7);
      name[5] = (char)(name[4] ^ 0x4d);
      name[2] = (char)(name[5] ^ 0x56);
      name[3] = (char)(name[1] ^ 0x1d);
      Checks.requireNonNullParam(array, new String(name).intern());
      return array.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
      CharArrayBuffer buffer = (CharArrayBuffer)builder;
      char[] name = new char[7];
      name[5] = (char)(0xffffcbc2 ^ 0xffffcba7);
      name[3] = (char)(name[5] ^ 9);
      name[6] = (char)(name[5] ^ 0x17);
      name[1] = (char)(name[3] ^ 0x19);
      name[0] = (char)(name[5] ^ 7);
      name[2] = (char)(name[5] ^ 0xc);
      name[4] = (char)(name[2] ^ 0xd);
      Checks.requireNonNullParam(buffer, new String(name).intern());
      // The char is decoded before the buffer is touched, so a decoding failure leaves the
      // buffer's size and data unchanged.
      char element = decoder.decodeCharElement(descriptor, index);
      IndexedCounter.increment(buffer);
      // The post-increment stores at the old size and then advances it: with size 3, the char goes
      // to data[3] and size becomes 4.
      buffer.data[buffer.size++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      char[] array = (char[])value;
      char[] name = new char[6];
      name[4] = (char)(0x1b5c ^ 0x1b2f);
      name[0] = (char)(name[4] ^ 0x4f);
      name[5] = (char)(name[4] ^ 0x4d);
      name[1] = (char)(name[0] ^ 0x48);
      name[3] = (char)(name[4] ^ 0x1a);
      name[2] = (char)(name[4] ^ 0x1b);
      Checks.requireNonNullParam(array, new String(name).intern());
      // Returns a CharArrayBuffer, the builder type that readElement casts its builder argument
      // to.
      return new CharArrayBuffer(array);
   }

   @Override
   public final Object emptyArray() {
      // A new array is allocated on every call.
      return new char[0];
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object content, int size) {
      char[] array = (char[])content;
      char[] encoderName = new char[7];
      encoderName[6] = (char)(0x1111 ^ 0x1163);
      encoderName[1] = (char)(encoderName[6] ^ 0x1c);
      encoderName[5] = (char)(encoderName[6] ^ 0x17);
      encoderName[3] = (char)(encoderName[6] ^ 0x1d);
      encoderName[2] = (char)(encoderName[5] ^ 6);
      encoderName[4] = (char)(encoderName[5] ^ 1);
      encoderName[0] = (char)(encoderName[2] ^ 6);
      Checks.requireNonNullParam(encoder, new String(encoderName).intern());
      char[] contentName = new char[7];
      contentName[2] = (char)(0x765d ^ 0x7633);
      contentName[4] = (char)(contentName[2] ^ 0xb);
      contentName[5] = (char)(contentName[2] ^ 0);
      contentName[3] = (char)(contentName[4] ^ 0x11);
      contentName[1] = (char)(contentName[2] ^ 1);
      contentName[0] = (char)(contentName[3] ^ 0x17);
      contentName[6] = (char)(contentName[2] ^ 0x1a);
      Checks.requireNonNullParam(array, new String(contentName).intern());

      // Indices run from 0 to size-1. A size larger than the array length makes array[i] throw
      // ArrayIndexOutOfBoundsException, and a size of 0 writes nothing.
      for(int i = 0; i < size; ++i) {
         encoder.encodeCharElement(descriptor, i, array[i]);
      }
   }
}
