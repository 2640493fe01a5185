/*
 * Adapts a single wrapped kotlinx KSerializer to the GeneratedSerializer interface so it can
 * report that serializer as its only child. Serialization itself is not carried out here:
 * deserialize, serialize and getDescriptor each end by throwing IllegalStateException with a
 * message assembled at run time, after first null-checking their argument where they take one.
 * Type parameter serializers come from the shared AppUtils2.serializers array.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerAdapter implements GeneratedSerializer<Object> {
   /**
    * The wrapped serializer, stored as given and exposed only through childSerializers.
    */
   public final KSerializer<Object> serializer;

   public SerializerAdapter(KSerializer<Object> serializer) {
      this.serializer = serializer;
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // Returns a fresh one-element array on each call, so a caller changing it does not affect
      // this adapter.
      return new KSerializer[]{this.serializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Builds the parameter label for the null check from a char array at run time and interns
      // it.
      char[] tagChars = new char[7];
      tagChars[3] = (char) (0xFFFF94CC ^ 0xFFFF94A3);
      tagChars[5] = (char) (tagChars[3] ^ 10);
      tagChars[4] = (char) (tagChars[5] ^ 1);
      tagChars[2] = (char) (tagChars[4] ^ 7);
      tagChars[6] = (char) (tagChars[2] ^ 17);
      tagChars[1] = (char) (tagChars[4] ^ 1);
      tagChars[0] = (char) (tagChars[6] ^ 22);
      // The decoder is checked first even though the method never returns a value; nothing is read
      // from it.
      Checks.requireNonNullParam(decoder, new String(tagChars).intern());
      char[] messageChars = new char[11];
      messageChars[9] = (char) (0xFFFF8456 ^ 0xFFFF8433);
      messageChars[5] = (char) (messageChars[9] ^ 21);
      messageChars[6] = (char) (messageChars[9] ^ 10);
      messageChars[8] = (char) (messageChars[6] ^ 27);
      messageChars[10] = (char) (messageChars[9] ^ 1);
      messageChars[7] = (char) (messageChars[10] ^ 22);
      messageChars[1] = (char) (messageChars[9] ^ 11);
      messageChars[2] = (char) (messageChars[8] ^ 7);
      messageChars[3] = (char) (messageChars[10] ^ 17);
      messageChars[0] = (char) (messageChars[2] ^ 6);
      messageChars[4] = (char) (messageChars[5] ^ 0);
      // Calling toString on a String returns that same string, which becomes the exception
      // message.
      String message = new String(messageChars).intern().toString();
      // Thrown on every call, so this adapter cannot be used to read a value.
      throw new IllegalStateException(message);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      char[] tagChars = new char[7];
      tagChars[2] = (char) (0x58E8 ^ 0x588B);
      tagChars[5] = (char) (tagChars[2] ^ 6);
      tagChars[0] = (char) (tagChars[2] ^ 6);
      tagChars[4] = (char) (tagChars[2] ^ 7);
      tagChars[1] = (char) (tagChars[0] ^ 11);
      tagChars[3] = (char) (tagChars[4] ^ 11);
      tagChars[6] = (char) (tagChars[3] ^ 29);
      // Same order as deserialize: the encoder is checked, the value is never examined, and the
      // method then throws.
      Checks.requireNonNullParam(encoder, new String(tagChars).intern());
      char[] messageChars = new char[11];
      messageChars[9] = (char) (0x2B3D ^ 0x2B58);
      messageChars[0] = (char) (messageChars[9] ^ 16);
      messageChars[3] = (char) (messageChars[0] ^ 0);
      messageChars[1] = (char) (messageChars[3] ^ 27);
      messageChars[4] = (char) (messageChars[3] ^ 5);
      messageChars[5] = (char) (messageChars[9] ^ 21);
      messageChars[7] = (char) (messageChars[0] ^ 7);
      messageChars[8] = (char) (messageChars[5] ^ 4);
      messageChars[2] = (char) (messageChars[4] ^ 3);
      messageChars[10] = (char) (messageChars[5] ^ 20);
      messageChars[6] = (char) (messageChars[0] ^ 26);
      String message = new String(messageChars).intern().toString();
      // Thrown on every call, so nothing is ever written to the encoder.
      throw new IllegalStateException(message);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // No descriptor is built; the method assembles a message from a char array and throws, so
      // any code asking this adapter for its descriptor fails.
      char[] chars = new char[11];
      chars[7] = (char) (0x48C5 ^ 0x48B7);
      chars[1] = (char) (chars[7] ^ 28);
      chars[10] = (char) (chars[1] ^ 10);
      chars[6] = (char) (chars[10] ^ 11);
      chars[2] = (char) (chars[10] ^ 23);
      chars[8] = (char) (chars[2] ^ 7);
      chars[3] = (char) (chars[7] ^ 7);
      chars[9] = (char) (chars[10] ^ 1);
      chars[0] = (char) (chars[9] ^ 16);
      chars[4] = (char) (chars[2] ^ 3);
      chars[5] = (char) (chars[2] ^ 3);
      String message = new String(chars).intern().toString();
      throw new IllegalStateException(message);
   }

   @Override
   public final KSerializer<?>[] typeParametersSerializers() {
      // Returns the shared array itself rather than a copy, so every instance hands out the same
      // object.
      return AppUtils2.serializers;
   }
}
