/*
 * Thread-safe lazy value that runs its initializer at most once. A shared sentinel object marks
 * "not yet computed", which lets a computed null be cached like any other value. getValue reads
 * the volatile field without locking on the fast path and falls back to double-checked locking on
 * the instance. After the first computation the initializer reference is dropped. toString reports
 * the value if it has been computed and otherwise returns fixed text without forcing the
 * computation.
 */
package app.core;

import app.monitor.Bootstrap;

import java.io.Serializable;

public final class LazyImpl<T> implements LazyRef<T>, Serializable {
  /**
   * Holds the sentinel until computed. It is volatile so the unlocked read in getValue sees a
   * fully published value.
   */
  public volatile Object cachedValue;
  public ResultTask<? extends T> initializer;
  /**
   * Refers to the instance itself, so callers synchronizing on this object contend with
   * initialization.
   */
  public final Object lock;

  static {
    // Ensures the bootstrap runs before any instance is created.
    Bootstrap.ensureInitialized();
  }

  public LazyImpl(ResultTask<? extends T> initializer) {
    char[] nameChars = new char[11];
    nameChars[5] = (char) (0x31b8 ^ 0x31d9);
    nameChars[1] = (char) (nameChars[5] ^ 0xf);
    nameChars[7] = (char) (nameChars[1] ^ 7);
    nameChars[0] = (char) (nameChars[5] ^ 8);
    nameChars[9] = (char) (nameChars[0] ^ 0xc);
    nameChars[3] = (char) (nameChars[9] ^ 0x11);
    nameChars[8] = (char) (nameChars[1] ^ 0x14);
    nameChars[2] = (char) (nameChars[1] ^ 7);
    nameChars[4] = (char) (nameChars[2] ^ 0);
    nameChars[6] = (char) (nameChars[8] ^ 0x16);
    nameChars[10] = (char) (nameChars[9] ^ 0x17);
    NullChecks.checkNotNullParam(initializer, new String(nameChars).intern());
    this.initializer = initializer;
    // The sentinel marks "uncomputed". It must be set before any getValue call.
    this.cachedValue = SecurityHelper.INSTANCE;
    this.lock = this;
  }

  @Override
  public T getValue() {
    Object cached = cachedValue;
    // Fast path: any non-sentinel value, null included, is returned without locking.
    if (cached != SecurityHelper.INSTANCE) {
      @SuppressWarnings("unchecked")
      T castedValue = (T) cached;
      return castedValue;
    }
    synchronized (lock) {
      // Re-reads inside the lock so that a thread that lost the race sees the winner's result
      // instead of invoking the initializer again.
      cached = cachedValue;
      if (cached == SecurityHelper.INSTANCE) {
        ResultTask<? extends T> local = initializer;
        // The initializer is cleared only after a value is stored, so it is still present whenever
        // the sentinel is seen here.
        NullChecks.checkNotNull(local);
        cached = local.invoke();
        cachedValue = cached;
        // Releases the initializer and anything it captures once it can no longer be needed.
        initializer = null;
      }
    }
    @SuppressWarnings("unchecked")
    T castedValue = (T) cached;
    return castedValue;
  }

  @Override
  public String toString() {
    // Checking the sentinel first keeps toString from triggering the initializer.
    return cachedValue != SecurityHelper.INSTANCE ? String.valueOf(getValue()) : new String(unmaskLazyImpl(0xffffbc74)).intern();
  }

  /**
   * Builds the fallback text from the given mask. Each character is derived from one assigned
   * earlier, so the order matters.
   */
  private static char[] unmaskLazyImpl(int mask) {
    char[] buf = new char[31];
    buf[12] = (char) (0xffffbc1b ^ mask);
    buf[18] = (char) (buf[12] ^ 0x1b);
    buf[8] = (char) (buf[18] ^ 1);
    buf[3] = (char) (buf[8] ^ 0xc);
    buf[22] = (char) (buf[8] ^ 0x1c);
    buf[13] = (char) (buf[22] ^ 0x1d);
    buf[24] = (char) (buf[8] ^ 0x10);
    buf[20] = (char) (buf[24] ^ 4);
    buf[6] = (char) (buf[22] ^ 8);
    buf[30] = (char) (buf[13] ^ 0x5a);
    buf[25] = (char) (buf[8] ^ 0x11);
    buf[23] = (char) (buf[12] ^ 0x15);
    buf[5] = (char) (buf[25] ^ 0x12);
    buf[9] = (char) (buf[6] ^ 4);
    buf[17] = (char) (buf[9] ^ 0xc);
    buf[15] = (char) (buf[8] ^ 0x1c);
    buf[14] = (char) (buf[6] ^ 0x41);
    buf[0] = (char) (buf[15] ^ 0x25);
    buf[11] = (char) (buf[5] ^ 0x18);
    buf[26] = (char) (buf[15] ^ 0x49);
    buf[7] = (char) (buf[26] ^ 0x4c);
    buf[2] = (char) (buf[30] ^ 0x54);
    buf[1] = (char) (buf[18] ^ 0x15);
    buf[16] = (char) (buf[8] ^ 0x1b);
    buf[4] = (char) (buf[18] ^ 0x54);
    buf[10] = (char) (buf[26] ^ 0);
    buf[21] = (char) (buf[18] ^ 0x18);
    buf[28] = (char) (buf[23] ^ 0x1f);
    buf[19] = (char) (buf[4] ^ 0x49);
    buf[27] = (char) (buf[22] ^ 0x10);
    buf[29] = (char) (buf[23] ^ 0xe);
    return buf;
  }
}
