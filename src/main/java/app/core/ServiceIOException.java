/*
 * IOException that carries a ReadMode; its message is fixed text built by XOR, joined with the
 * cause by Checks.concatToString.
 */
package app.core;

import java.io.IOException;

public final class ServiceIOException extends IOException {
  /**
   * This field is separate from Throwable's own cause; super receives only a message, so
   * getCause() stays unaffected by it.
   */
  public final ReadMode cause;

  public ServiceIOException(ReadMode cause) {
    this(cause, buildMessage(cause));
  }

  private static String buildMessage(ReadMode cause) {
    // The 18 chars are derived from text[0] by XOR chains and are identical on every call, so only
    // cause varies the message.
    char[] text = new char[18];
    text[0] = (char)(22810 ^ 22889);
    text[16] = (char)(text[0] ^ 73);
    text[8] = (char)(text[0] ^ 18);
    text[17] = (char)(text[0] ^ 83);
    text[9] = (char)(text[16] ^ 73);
    text[13] = (char)(text[8] ^ 18);
    text[12] = (char)(text[16] ^ 95);
    text[10] = (char)(text[8] ^ 65);
    text[1] = (char)(text[0] ^ 7);
    text[14] = (char)(text[17] ^ 69);
    text[15] = (char)(text[13] ^ 7);
    text[7] = (char)(text[9] ^ 4);
    text[11] = (char)(text[7] ^ 5);
    text[4] = (char)(text[13] ^ 18);
    text[5] = (char)(text[9] ^ 30);
    text[6] = (char)(text[10] ^ 0);
    text[3] = (char)(text[6] ^ 69);
    text[2] = (char)(text[1] ^ 6);
    return Checks.concatToString(cause, new String(text).intern());
  }

  private ServiceIOException(ReadMode cause, String message) {
    super(message);
    this.cause = cause;
  }
}
