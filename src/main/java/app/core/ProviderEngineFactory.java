/*
 * Creates Cipher and Mac instances by trying each security provider in a shared list, then falling
 * back to the platform default provider. The list is filled once during class initialisation. If a
 * probe class loads, two named providers are looked up through Security.getProvider; the ones
 * found are kept in order and the missing ones are only logged. Both static factories are built
 * after the list is assigned, because the constructor copies the static reference, so both
 * factories share the same ArrayList.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Factory wrapper for instantiating cryptographic engines. Goes through installed providers in
 * insertion order and falls back on creation with a null Provider if that fails for all elements.
 */
public final class ProviderEngineFactory<T_WRAPPER extends ProviderFactory6<T_ENGINE>, T_ENGINE> {

  public static final ProviderEngineFactory<ProviderFactory6.CipherFactory, Cipher> CIPHER_FACTORY;

  public static final ProviderEngineFactory<ProviderFactory6.MacFactory, Mac> MAC_FACTORY;

  /**
   * Used only to report a preferred provider that Security.getProvider could not find.
   */
  public static final Logger LOG = Logger.getLogger(ProviderEngineFactory.class.getName());

  // Preferred providers are only looked up when a marker class can be loaded.
  static {
    // Probe: Class.forName with initialize set to false and a null loader checks only whether the
    // bootstrap loader can see the class, without running its static initialiser. Any Exception,
    // including ClassNotFoundException, leaves the flag false.
    boolean markerClassFound;
    try {
      // The int argument folds to a constant at compile time, and charsFromKey expands it into the
      // 23-character class name.
      char[] className = charsFromKey((0x7aacb477 ^ 0x507eb249) - 111);
      Class.forName(new String(className).intern(), false, null);
      markerClassFound = true;
    } catch (Exception e) {
      markerClassFound = false;
    }
    // Stays empty when the probe fails; in that case createEngine skips the loop and goes straight
    // to the default provider.
    ArrayList<Provider> installed = new ArrayList<Provider>();
    if (markerClassFound) {
      String[] preferred = new String[2];
      char[] firstName = new char[15];
      firstName[2] = (char) (0x4926 ^ 0x4955);
      firstName[3] = (char) (firstName[2] ^ 0x30);
      firstName[5] = (char) (firstName[2] ^ 1);
      firstName[10] = (char) (firstName[5] ^ 0x17);
      firstName[4] = (char) (firstName[5] ^ 0x1d);
      firstName[12] = (char) (firstName[2] ^ 0x20);
      firstName[9] = (char) (firstName[2] ^ 3);
      firstName[7] = (char) (firstName[3] ^ 0x1c);
      firstName[14] = (char) (firstName[2] ^ 0x3f);
      firstName[0] = (char) (firstName[5] ^ 0x35);
      firstName[6] = (char) (firstName[10] ^ 0);
      firstName[11] = (char) (firstName[5] ^ 0x1c);
      firstName[1] = (char) (firstName[12] ^ 0x3e);
      firstName[13] = (char) (firstName[6] ^ 0x36);
      firstName[8] = (char) (firstName[1] ^ 0x22);
      preferred[0] = new String(firstName).intern();
      char[] secondName = new char[14];
      secondName[6] = (char) (0x16a3 ^ 0x16c7);
      secondName[10] = (char) (secondName[6] ^ 0xa);
      secondName[8] = (char) (secondName[10] ^ 0x1e);
      secondName[4] = (char) (secondName[8] ^ 0x1f);
      secondName[2] = (char) (secondName[8] ^ 0x14);
      secondName[7] = (char) (secondName[8] ^ 0x3f);
      secondName[11] = (char) (secondName[2] ^ 0x37);
      secondName[0] = (char) (secondName[8] ^ 0x31);
      secondName[5] = (char) (secondName[4] ^ 6);
      secondName[9] = (char) (secondName[0] ^ 0x24);
      secondName[3] = (char) (secondName[11] ^ 0x21);
      secondName[1] = (char) (secondName[5] ^ 7);
      secondName[12] = (char) (secondName[1] ^ 0x3d);
      secondName[13] = (char) (secondName[11] ^ 0x1f);
      preferred[1] = new String(secondName).intern();
      // Lookup follows array order, which becomes the order in which createEngine tries the
      // providers.
      for (String name : preferred) {
        // Security.getProvider returns null for a name that is not installed, so a missing
        // provider is skipped instead of failing class initialisation.
        Provider provider = Security.getProvider(name);
        if (provider != null) {
          installed.add(provider);
        } else {
          char[] format = new char[25];
          format[4] = (char) (0xffffb448 ^ 0xffffb421);
          format[10] = (char) (format[4] ^ 0x1a);
          format[19] = (char) (format[4] ^ 0);
          format[22] = (char) (format[10] ^ 0x11);
          format[2] = (char) (format[10] ^ 0x1c);
          format[9] = (char) (format[2] ^ 0x4a);
          format[1] = (char) (format[2] ^ 0x1d);
          format[16] = (char) (format[1] ^ 0x13);
          format[0] = (char) (format[2] ^ 0x3f);
          format[17] = (char) (format[19] ^ 0x1f);
          format[13] = (char) (format[17] ^ 0x19);
          format[11] = (char) (format[17] ^ 0x56);
          format[15] = (char) (format[22] ^ 0x42);
          format[23] = (char) (format[11] ^ 0x4c);
          format[18] = (char) (format[9] ^ 0x44);
          format[14] = (char) (format[17] ^ 2);
          format[6] = (char) (format[18] ^ 4);
          format[3] = (char) (format[13] ^ 0x19);
          format[20] = (char) (format[15] ^ 0x4c);
          format[12] = (char) (format[3] ^ 0x18);
          format[7] = (char) (format[14] ^ 6);
          format[24] = (char) (format[18] ^ 4);
          format[5] = (char) (format[23] ^ 8);
          format[21] = (char) (format[23] ^ 0xd);
          format[8] = (char) (format[22] ^ 0x42);
          // The 25-character format built above receives the provider name as its only argument;
          // the miss is logged and nothing is thrown.
          LOG.info(String.format(new String(format).intern(), name));
        }
      }
    }
    // Must be assigned before the two factories are constructed, because the constructor reads
    // this field. If the factories were built first, they would hold null, and the for-each in
    // createEngine would throw NullPointerException.
    installedProviders = installed;
    CIPHER_FACTORY = new ProviderEngineFactory<>(new ProviderFactory6.CipherFactory());
    MAC_FACTORY = new ProviderEngineFactory<>(new ProviderFactory6.MacFactory());
  }

  /**
   * Declared after the static block but with no initialiser, so the value assigned above is kept;
   * an initialiser here would overwrite it, because static initialisers run in textual order.
   */
  public static ArrayList<Provider> installedProviders;

  public final T_WRAPPER wrapper;
  public final List<Provider> providers;

  public ProviderEngineFactory(T_WRAPPER wrapper) {
    this.wrapper = wrapper;
    // Holds the same list object as installedProviders, not a copy, so changes to that list's
    // contents are visible to both factories.
    this.providers = installedProviders;
  }

  /**
   * Creates a new instance of the cryptographic engine using each installed security provider, then
   * finally the default platform.
   *
   * @param algorithm the name of the algorithm requested.
   * @throws GeneralSecurityException if none of the providers support the requested algorithm.
   */
  public T_ENGINE createEngine(String algorithm) throws GeneralSecurityException {
    Exception lastException = null;
    // Returns from the first provider whose createInstance succeeds; a failure only moves the loop
    // on. Example: with providers [P1, P2], where P1 throws and P2 succeeds, P2's engine is
    // returned and the default provider is never tried.
    for (Provider provider : providers) {
      try {
        return wrapper.createInstance(algorithm, provider);
      } catch (Exception e) {
        // save it, and move on to the next provider.
        if (lastException == null) {
          lastException = e;
        }
      }
    }

    // none of the installed providers worked - go with the default system provider.
    return wrapper.createInstance(algorithm, null /* provider */);
  }

  /**
   * Fills a 23-slot buffer from a single int: slot 8 is the key XOR a constant, and every other
   * slot is derived by XOR from a slot already set, so the statement order must be kept.
   */
  private static char[] charsFromKey(int key) {
    char[] buf = new char[23];
    buf[8] = (char) (key ^ 1454);
    buf[3] = (char) (buf[8] ^ 19);
    buf[14] = (char) (buf[8] ^ 17);
    buf[1] = (char) (buf[14] ^ 30);
    buf[10] = (char) (buf[14] ^ 0);
    buf[7] = (char) (buf[1] ^ 64);
    buf[2] = (char) (buf[3] ^ 22);
    buf[20] = (char) (buf[14] ^ 25);
    buf[6] = (char) (buf[2] ^ 0);
    buf[12] = (char) (buf[20] ^ 40);
    buf[21] = (char) (buf[1] ^ 1);
    buf[22] = (char) (buf[3] ^ 28);
    buf[5] = (char) (buf[6] ^ 13);
    buf[19] = (char) (buf[10] ^ 4);
    buf[11] = (char) (buf[19] ^ 90);
    buf[18] = (char) (buf[14] ^ 17);
    buf[13] = (char) (buf[20] ^ 25);
    buf[15] = (char) (buf[13] ^ 28);
    buf[16] = (char) (buf[7] ^ 71);
    buf[9] = (char) (buf[16] ^ 25);
    buf[4] = (char) (buf[22] ^ 1);
    buf[17] = (char) (buf[8] ^ 2);
    buf[0] = (char) (buf[12] ^ 32);
    return buf;
  }
}
