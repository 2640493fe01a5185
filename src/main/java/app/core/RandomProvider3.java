/*
 * Supplies a Random per thread. randomHolder is a thread-local that builds a new Random the first
 * time each thread asks. getRandom returns that thread's instance after a non-null check that uses
 * a name assembled at run time.
 */
package app.core;

import java.util.Random;

public final class RandomProvider3 extends RandomProvider {
   /**
    * Each provider has its own thread-local, so two RandomProvider3 objects give one thread two
    * separate Random instances.
    */
   public final RandomThreadLocal randomHolder = new RandomThreadLocal();

   @Override
   public final Random getRandom() {
      Object random = this.randomHolder.get();
      char[] chars = new char[17];
      chars[3] = (char)(0xFFFFE4C1 ^ 0xFFFFE4AD);
      chars[10] = (char)(chars[3] ^ 9);
      chars[11] = (char)(chars[3] ^ 66);
      chars[1] = (char)(chars[10] ^ 8);
      chars[9] = (char)(chars[11] ^ 73);
      chars[4] = (char)(chars[10] ^ 54);
      chars[8] = (char)(chars[4] ^ 50);
      chars[5] = (char)(chars[10] ^ 17);
      chars[0] = (char)(chars[9] ^ 14);
      chars[16] = (char)(chars[11] ^ 7);
      chars[2] = (char)(chars[16] ^ 89);
      chars[14] = (char)(chars[10] ^ 17);
      chars[13] = (char)(chars[11] ^ 75);
      chars[6] = (char)(chars[4] ^ 60);
      chars[15] = (char)(chars[14] ^ 92);
      chars[12] = (char)(chars[8] ^ 6);
      chars[7] = (char)(chars[13] ^ 23);
      Checks.checkNotNullNamed(random, new String(chars).intern());
      return (Random)random;
   }
}
