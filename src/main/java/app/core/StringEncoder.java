/*
 * Encodes a single value as a string literal and stores it in the parent EncoderSink under one
 * fixed key. Integer types are written as unsigned decimal text.
 */
package app.core;

import kotlinx.serialization.encoding.AbstractEncoder;

public final class StringEncoder extends AbstractEncoder {
   public final EncoderSink parent;
   public final String key;
   public final kotlinx.serialization.modules.SerializersModule serializersModule;

   public StringEncoder(EncoderSink parent, String key) {
      super();
      this.parent = parent;
      this.key = key;
      // The module is read from the parent once, here, so later reassignments of
      // parent.moduleHolder's module are not seen by this encoder.
      this.serializersModule = parent.moduleHolder.serializersModule;
   }

   public final void encodeRaw(String value) {
      char[] chars = {(char) (0x240b ^ 0x2478)};
      Checks.checkNotNullParameter(value, new String(chars).intern());
      PrimitiveLiteral literal = new PrimitiveLiteral(value, false, null);
      this.parent.putElement(this.key, literal);
   }

   @Override
   public final kotlinx.serialization.modules.SerializersModule getSerializersModule() {
      return this.serializersModule;
   }

   @Override
   public final void encodeShort(short value) {
      // Short.toUnsignedInt maps (short) -1 to 65535, so no minus sign is written. encodeByte
      // works the same way and gives 255 for (byte) -1.
      this.encodeRaw(String.valueOf(Short.toUnsignedInt(value)));
   }

   @Override
   public final void encodeByte(byte value) {
      this.encodeRaw(String.valueOf(Byte.toUnsignedInt(value)));
   }

   @Override
   public final void encodeInt(int value) {
      this.encodeRaw(Integer.toUnsignedString(value));
   }

   @Override
   public final void encodeLong(long value) {
      // Long.toUnsignedString turns -1L into 18446744073709551615, and encodeInt turns -1 into
      // 4294967295.
      this.encodeRaw(Long.toUnsignedString(value));
   }
}
