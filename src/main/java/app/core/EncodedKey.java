package app.core;

import java.io.IOException;

/**
 * Holds an encoded form.
 */
public interface EncodedKey {
  /**
   * Returns the encoded form.
   */
  byte[] getEncoded() throws IOException;
}
