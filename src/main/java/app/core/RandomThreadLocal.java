/*
 * Gives each thread its own Random, created lazily on first get.
 */
package app.core;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
   @Override
   public final Object initialValue() {
      return new Random();
   }
}
