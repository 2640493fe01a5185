/*
 * Serialization exception whose constructor hands the message to the superclass first and then
 * rejects a null message, with the check's own message assembled from a char array.
 */
package app.core;

public class NonNullStringException extends kotlinx.serialization.SerializationException
{
   public NonNullStringException(String prefix)
   {
      super(prefix);
      char[] chars = new char[7];
      chars[4] = (char) (0x55d0 ^ 0x55b1);
      chars[0] = (char) (chars[4] ^ 0xc);
      chars[6] = (char) (chars[0] ^ 8);
      chars[5] = (char) (chars[0] ^ 0xa);
      chars[3] = (char) (chars[5] ^ 0x14);
      chars[2] = (char) (chars[3] ^ 0);
      chars[1] = (char) (chars[2] ^ 0x16);
      String message = new String(chars).intern();
      Checks.requireNonNullParam(prefix, message);
   }
}
