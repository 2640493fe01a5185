/*
 * Supplies the calling thread's ThreadLocalRandom as this provider's Random, after a named null
 * check.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider2 extends RandomProvider {

   @Override
   public final Random getRandom() {
      // current() returns the generator bound to the calling thread, so the returned object should
      // stay on that thread rather than be cached and shared.
      ThreadLocalRandom random = ThreadLocalRandom.current();
      // Assembles the label passed to checkNotNullNamed.
      char[] chars = new char[9];
      chars[3] = (char) (0x5af1 ^ 0x5a83);
      chars[4] = (char) (chars[3] ^ 0x17);
      chars[5] = (char) (chars[3] ^ 0x1c);
      chars[8] = (char) (chars[3] ^ 0x5b);
      chars[2] = (char) (chars[8] ^ 0x5b);
      chars[7] = (char) (chars[5] ^ 0x46);
      chars[0] = (char) (chars[7] ^ 0x4b);
      chars[1] = (char) (chars[4] ^ 0x10);
      chars[6] = (char) (chars[0] ^ 0x17);
      Checks.checkNotNullNamed(random, new String(chars).intern());
      return random;
   }
}
