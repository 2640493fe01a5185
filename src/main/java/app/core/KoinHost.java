package app.core;

import app.monitor.Bootstrap;

public interface KoinHost {

  /**
   * Interface fields are static. Bootstrap.ensureInitialized therefore runs once, when the
   * interface is initialized, before started can be read; started is always true.
   */
  boolean started = initStarted();

  /** The container that is running; the same for every host. */
  default ResourceRegistry getKoin() {
    return KoinProvider.resolveKoin();
  }

  static boolean initStarted() {
    Bootstrap.ensureInitialized();
    return true;
  }

  final class KoinProvider {
    public static ResourceRegistry resolveKoin() {
      // Returns the cached registry when it is set. Nothing here fills the cache, so the call
      // succeeds only after SecureTransport.registry has been set elsewhere.
      ResourceRegistry helper = SecureTransport.registry;
      if (helper != null) {
        return helper;
      }
      char[] messageChars = new char[36];
      messageChars[25] = (char) (0x39ca ^ 0x39af);
      messageChars[11] = (char) (messageChars[25] ^ 0x11);
      messageChars[3] = (char) (messageChars[11] ^ 0x1a);
      messageChars[32] = (char) (messageChars[3] ^ 0x1c);
      messageChars[22] = (char) (messageChars[11] ^ 0);
      messageChars[0] = (char) (messageChars[11] ^ 0x3f);
      messageChars[26] = (char) (messageChars[0] ^ 0x2e);
      messageChars[8] = (char) (messageChars[3] ^ 7);
      messageChars[2] = (char) (messageChars[25] ^ 0xc);
      messageChars[27] = (char) (messageChars[25] ^ 0xb);
      messageChars[24] = (char) (messageChars[11] ^ 0x16);
      messageChars[1] = (char) (messageChars[27] ^ 1);
      messageChars[33] = (char) (messageChars[27] ^ 0x1a);
      messageChars[14] = (char) (messageChars[1] ^ 1);
      messageChars[15] = (char) (messageChars[8] ^ 0x49);
      messageChars[28] = (char) (messageChars[3] ^ 0x4e);
      messageChars[13] = (char) (messageChars[32] ^ 0x1d);
      messageChars[12] = (char) (messageChars[24] ^ 0xb);
      messageChars[16] = (char) (messageChars[1] ^ 7);
      messageChars[4] = (char) (messageChars[3] ^ 0x2f);
      messageChars[19] = (char) (messageChars[15] ^ 0);
      messageChars[7] = (char) (messageChars[4] ^ 0x2d);
      messageChars[17] = (char) (messageChars[1] ^ 0xe);
      messageChars[9] = (char) (messageChars[33] ^ 0x17);
      messageChars[21] = (char) (messageChars[14] ^ 1);
      messageChars[30] = (char) (messageChars[11] ^ 0);
      messageChars[18] = (char) (messageChars[1] ^ 0x1c);
      messageChars[5] = (char) (messageChars[15] ^ 0x50);
      messageChars[29] = (char) (messageChars[17] ^ 0x12);
      messageChars[6] = (char) (messageChars[7] ^ 0x1c);
      messageChars[10] = (char) (messageChars[9] ^ 2);
      messageChars[20] = (char) (messageChars[25] ^ 0xb);
      messageChars[35] = (char) (messageChars[24] ^ 6);
      messageChars[34] = (char) (messageChars[13] ^ 0xa);
      messageChars[31] = (char) (messageChars[27] ^ 0xf);
      messageChars[23] = (char) (messageChars[33] ^ 0x54);
      // With no cached registry this always throws IllegalStateException, so resolveKoin never
      // returns null.
      throw new IllegalStateException(new String(messageChars).intern());
    }
  }
}
