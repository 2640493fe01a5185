package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * This is a raw ThreadLocal, so callers must cast the result of get() to Cipher. initialValue runs
 * once per thread, on that thread's first get().
 */
public final class CipherThreadLocal2 extends ThreadLocal {

  @Override
  public final Object initialValue() {
    try {
      ProviderEngineFactory<ProviderFactory6.CipherFactory, Cipher> factory = ProviderEngineFactory.CIPHER_FACTORY;
      char[] c = new char[21];
      c[7] = (char) (-16401 ^ -16446);
      c[2] = (char) (c[7] ^ 126);
      c[10] = (char) (c[2] ^ 5);
      c[5] = (char) (c[10] ^ 21);
      c[11] = (char) (c[10] ^ 121);
      c[15] = (char) (c[5] ^ 34);
      c[6] = (char) (c[5] ^ 14);
      c[20] = (char) (c[5] ^ 36);
      c[8] = (char) (c[2] ^ 0);
      c[18] = (char) (c[15] ^ 8);
      c[12] = (char) (c[15] ^ 47);
      c[17] = (char) (c[15] ^ 5);
      c[4] = (char) (c[18] ^ 46);
      c[0] = (char) (c[17] ^ 37);
      c[3] = (char) (c[2] ^ 124);
      c[9] = (char) (c[0] ^ 8);
      c[19] = (char) (c[12] ^ 32);
      c[1] = (char) (c[17] ^ 33);
      c[13] = (char) (c[9] ^ 38);
      c[16] = (char) (c[6] ^ 41);
      c[14] = (char) (c[15] ^ 49);
      // The Cipher comes from ProviderEngineFactory.CIPHER_FACTORY, using a fixed transformation name.
      return (Cipher) factory.createEngine(new String(c).intern());
    } catch (GeneralSecurityException e) {
      // The checked failure is rethrown unchecked, so it surfaces from CIPHER_THREAD_LOCAL.get().
      throw new IllegalStateException(e);
    }
  }
}
