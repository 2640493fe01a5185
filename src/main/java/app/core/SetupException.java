/*
 * Defines a checked exception that either carries a fixed two-char interned message or wraps a
 * cause.
 */
package app.core;

public final class SetupException extends Exception {
   public SetupException() {
      super((new String(messageChars())).intern());
   }

   private static char[] messageChars() {
      char[] chars = new char[2];
      chars[1] = (char)(0xffffef1b ^ 0xffffef53);
      chars[0] = (char)(chars[1] ^ 12);
      return chars;
   }

   /**
    * Only the cause is passed on; how the message is derived from it is left to Exception.
    */
   public SetupException(Exception cause) {
      super(cause);
   }
}
