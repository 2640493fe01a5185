/*
 * Loads a set of process-wide settings once, when the class is initialised: a name from a system
 * property with a built-in fallback, three numeric limits read through Base642, a shared
 * serializer and two FixedIdHolder instances. The lookup keys and the fallback name are not stored
 * as literals; private helpers build them at runtime by filling a char array from an integer seed
 * passed in by the static block. Each field is final and assigned once in the static block, so its
 * value is fixed from class initialisation onward.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class CacheConfig {

  /**
   * Holds the system property value, or the built-in fallback when the property is absent or
   * unreadable, so it is never null.
   */
  public static final String NAME;
  public static final long THRESHOLD;
  public static final int PARALLELISM;
  public static final int MAX_SIZE;
  /**
   * Built from a value in seconds and converted to nanoseconds in the static block.
   */
  public static final long TIMEOUT_NANOS;

  public static final StandardSerializer SERIALIZER;
  public static final FixedIdHolder HOLDER_0;
  public static final FixedIdHolder HOLDER_1;

  static {
    // The key comes from nameKey and is interned, so it is the same String instance as any equal
    // interned string.
    String nameKey = new String(nameKey(481432346)).intern();
    // reading the field makes sure ProcessorInfo is initialised first
    int processors = CpuInfo.processorCount;
    String value = null;
    // Under a security manager getProperty can throw SecurityException; the catch swallows it and
    // leaves value null, which selects the fallback below.
    try {
      value = System.getProperty(nameKey);
    } catch (SecurityException ignored) {
    }
    if (value == null) {
      // The fallback has 17 characters, each derived by XOR from a slot set earlier, starting with
      // slot 13 from two constants, so the assignments must keep this order.
      char[] $buf = new char[17];

      $buf[13] = (char) (0x3ff5 ^ 0x3f96);
      $buf[2] = (char) ($buf[13] ^ 0x5);
      $buf[15] = (char) ($buf[2] ^ 0x3);
      $buf[11] = (char) ($buf[15] ^ 0x4);
      $buf[10] = (char) ($buf[13] ^ 0x13);
      $buf[4] = (char) ($buf[2] ^ 0x13);
      $buf[3] = (char) ($buf[15] ^ 0x4);
      $buf[1] = (char) ($buf[2] ^ 0x3);
      $buf[7] = (char) ($buf[15] ^ 0x21);
      $buf[8] = (char) ($buf[7] ^ 0x2d);
      $buf[6] = (char) ($buf[15] ^ 0x11);
      $buf[14] = (char) ($buf[11] ^ 0x9);
      $buf[16] = (char) ($buf[8] ^ 0x1b);
      $buf[0] = (char) ($buf[6] ^ 0x30);
      $buf[9] = (char) ($buf[1] ^ 0x16);
      $buf[12] = (char) ($buf[2] ^ 0x12);
      $buf[5] = (char) ($buf[4] ^ 0x19);

      value = new String($buf).intern();
    }
    NAME = value;

    // Passes 100L * 1000L = 100000 and the bounds 1 and Long.MAX_VALUE along with the key.
    THRESHOLD = Base642.decodeLong(new String(thresholdKey(0x4a618773)).intern(), 100L * 1000L, 1L, Long.MAX_VALUE);

    {
      // Starts from the processor count and raises it to at least 2; for example 1 processor gives
      // 2 and 16 gives 16. That value goes to decodeInt with 1, 0 and 8.
      int val = CpuInfo.processorCount;
      if (val < 2) val = 2;
      PARALLELISM = Base642.decodeInt(new String(parallelismKey(2045291787)).intern(), val, 1, 0, 8);
    }

    // 2 * 1024 * 1024 - 2 = 2097150 is passed as both the second and the fourth argument, with 0
    // and 4 between and after.
    MAX_SIZE = Base642.decodeInt(new String(maxSizeKey(0x0875df60)).intern(), 2 * 1024 * 1024 - 2, 0, 2 * 1024 * 1024 - 2, 4);

    // The long from decodeLong is treated as seconds, with 60 passed as its default; 60 becomes
    // 60,000,000,000 ns. TimeUnit.toNanos saturates at Long.MAX_VALUE instead of wrapping, so the
    // upper bound Long.MAX_VALUE stays Long.MAX_VALUE.
    TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(Base642.decodeLong(new String(timeoutKey(0x2656a4cd)).intern(), 60L, 1L, Long.MAX_VALUE));

    SERIALIZER = StandardSerializer.INSTANCE;
    // The two holders are built with the fixed ids 0 and 1.
    HOLDER_0 = new FixedIdHolder(0);
    HOLDER_1 = new FixedIdHolder(1);
  }

  /**
   * Fills 42 characters from the seed. Slot 15 is the seed XOR a constant, cut to 16 bits by the
   * char cast, and every other slot is an earlier slot XOR a small constant. Each line reads a
   * slot already set, so reordering breaks the result. The output depends only on the argument.
   */
  private static char[] maxSizeKey(int propZygoteMaxFailedBoots) {
    char[] $buf = new char[42];

    $buf[15] = (char) (propZygoteMaxFailedBoots ^ 0xffffdf0e);
    $buf[20] = (char) ($buf[15] ^ 0xd);
    $buf[8] = (char) ($buf[15] ^ 0xd);
    $buf[27] = (char) ($buf[8] ^ 0x11);
    $buf[19] = (char) ($buf[27] ^ 0x1);
    $buf[24] = (char) ($buf[8] ^ 0x16);
    $buf[5] = (char) ($buf[27] ^ 0x1c);
    $buf[22] = (char) ($buf[5] ^ 0xb);
    $buf[31] = (char) ($buf[22] ^ 0x1d);
    $buf[23] = (char) ($buf[27] ^ 0x16);
    $buf[30] = (char) ($buf[24] ^ 0x14);
    $buf[32] = (char) ($buf[22] ^ 0x4b);
    $buf[40] = (char) ($buf[8] ^ 0x19);
    $buf[9] = (char) ($buf[19] ^ 0x1c);
    $buf[41] = (char) ($buf[9] ^ 0xa);
    $buf[36] = (char) ($buf[27] ^ 0x1e);
    $buf[1] = (char) ($buf[8] ^ 0xc);
    $buf[37] = (char) ($buf[19] ^ 0x5d);
    $buf[29] = (char) ($buf[23] ^ 0x9);
    $buf[11] = (char) ($buf[22] ^ 0xa);
    $buf[0] = (char) ($buf[29] ^ 0x6);
    $buf[38] = (char) ($buf[29] ^ 0x1e);
    $buf[12] = (char) ($buf[38] ^ 0x6);
    $buf[7] = (char) ($buf[38] ^ 0x5d);
    $buf[28] = (char) ($buf[31] ^ 0x56);
    $buf[21] = (char) ($buf[11] ^ 0x7);
    $buf[26] = (char) ($buf[1] ^ 0xa);
    $buf[17] = (char) ($buf[28] ^ 0x5d);
    $buf[34] = (char) ($buf[7] ^ 0x41);
    $buf[16] = (char) ($buf[31] ^ 0x1d);
    $buf[2] = (char) ($buf[29] ^ 0x19);
    $buf[13] = (char) ($buf[31] ^ 0xc);
    $buf[4] = (char) ($buf[13] ^ 0x1d);
    $buf[6] = (char) ($buf[8] ^ 0x1b);
    $buf[25] = (char) ($buf[9] ^ 0x3);
    $buf[33] = (char) ($buf[6] ^ 0x8);
    $buf[18] = (char) ($buf[19] ^ 0x5d);
    $buf[14] = (char) ($buf[25] ^ 0x5);
    $buf[3] = (char) ($buf[37] ^ 0x42);
    $buf[39] = (char) ($buf[41] ^ 0xc);
    $buf[10] = (char) ($buf[23] ^ 0x16);
    $buf[35] = (char) ($buf[24] ^ 0x1a);

    return $buf;
  }

  /**
   * Same scheme as maxSizeKey with 42 characters, seeded at slot 3; the static block passes the
   * seed that yields the THRESHOLD key.
   */
  private static char[] thresholdKey(int propZygoteMaxFailedBoots) {
    char[] $buf = new char[42];

    $buf[3] = (char) (propZygoteMaxFailedBoots ^ 0xffff871f);
    $buf[0] = (char) ($buf[3] ^ 0x7);
    $buf[13] = (char) ($buf[0] ^ 0x1f);
    $buf[27] = (char) ($buf[0] ^ 0x19);
    $buf[28] = (char) ($buf[3] ^ 0x42);
    $buf[10] = (char) ($buf[3] ^ 0x1e);
    $buf[2] = (char) ($buf[3] ^ 0x18);
    $buf[32] = (char) ($buf[2] ^ 0x1b);
    $buf[16] = (char) ($buf[10] ^ 0x17);
    $buf[4] = (char) ($buf[28] ^ 0x47);
    $buf[31] = (char) ($buf[0] ^ 0x18);
    $buf[21] = (char) ($buf[16] ^ 0xd);
    $buf[37] = (char) ($buf[27] ^ 0x1d);
    $buf[30] = (char) ($buf[10] ^ 0x17);
    $buf[40] = (char) ($buf[37] ^ 0x1);
    $buf[15] = (char) ($buf[13] ^ 0x1a);
    $buf[14] = (char) ($buf[10] ^ 0x1b);
    $buf[7] = (char) ($buf[10] ^ 0x5c);
    $buf[33] = (char) ($buf[16] ^ 0x9);
    $buf[35] = (char) ($buf[28] ^ 0x5a);
    $buf[36] = (char) ($buf[30] ^ 0xc);
    $buf[18] = (char) ($buf[36] ^ 0x47);
    $buf[17] = (char) ($buf[35] ^ 0x7);
    $buf[8] = (char) ($buf[31] ^ 0x10);
    $buf[19] = (char) ($buf[13] ^ 0x7);
    $buf[25] = (char) ($buf[18] ^ 0x42);
    $buf[22] = (char) ($buf[10] ^ 0x17);
    $buf[24] = (char) ($buf[7] ^ 0x5b);
    $buf[1] = (char) ($buf[40] ^ 0x1);
    $buf[9] = (char) ($buf[28] ^ 0x41);
    $buf[34] = (char) ($buf[36] ^ 0x1c);
    $buf[38] = (char) ($buf[33] ^ 0x2);
    $buf[12] = (char) ($buf[8] ^ 0x16);
    $buf[6] = (char) ($buf[35] ^ 0xc);
    $buf[11] = (char) ($buf[1] ^ 0x0);
    $buf[23] = (char) ($buf[34] ^ 0x11);
    $buf[26] = (char) ($buf[8] ^ 0x6);
    $buf[39] = (char) ($buf[3] ^ 0x42);
    $buf[20] = (char) ($buf[2] ^ 0x17);
    $buf[5] = (char) ($buf[31] ^ 0x1d);
    $buf[41] = (char) ($buf[30] ^ 0x16);
    $buf[29] = (char) ($buf[0] ^ 0x19);

    return $buf;
  }

  /**
   * Same scheme with 43 characters, seeded at slot 24, giving the key for the timeout value.
   */
  private static char[] timeoutKey(int propZygoteMaxFailedBoots) {
    char[] $buf = new char[43];

    $buf[24] = (char) (propZygoteMaxFailedBoots ^ 0xffffa4b8);
    $buf[29] = (char) ($buf[24] ^ 0x1e);
    $buf[9] = (char) ($buf[29] ^ 0x4);
    $buf[32] = (char) ($buf[29] ^ 0x1b);
    $buf[33] = (char) ($buf[24] ^ 0x5b);
    $buf[42] = (char) ($buf[9] ^ 0xc);
    $buf[21] = (char) ($buf[9] ^ 0x7);
    $buf[16] = (char) ($buf[21] ^ 0xd);
    $buf[12] = (char) ($buf[42] ^ 0x16);
    $buf[23] = (char) ($buf[9] ^ 0xb);
    $buf[19] = (char) ($buf[9] ^ 0x1c);
    $buf[6] = (char) ($buf[32] ^ 0x8);
    $buf[18] = (char) ($buf[19] ^ 0x5d);
    $buf[27] = (char) ($buf[19] ^ 0x1);
    $buf[8] = (char) ($buf[16] ^ 0x6);
    $buf[13] = (char) ($buf[23] ^ 0x10);
    $buf[3] = (char) ($buf[6] ^ 0x14);
    $buf[30] = (char) ($buf[9] ^ 0xa);
    $buf[38] = (char) ($buf[30] ^ 0x0);
    $buf[20] = (char) ($buf[29] ^ 0x8);
    $buf[15] = (char) ($buf[38] ^ 0xb);
    $buf[2] = (char) ($buf[6] ^ 0xc);
    $buf[39] = (char) ($buf[8] ^ 0x4d);
    $buf[25] = (char) ($buf[20] ^ 0xf);
    $buf[0] = (char) ($buf[29] ^ 0x0);
    $buf[4] = (char) ($buf[42] ^ 0xa);
    $buf[26] = (char) ($buf[32] ^ 0x15);
    $buf[14] = (char) ($buf[33] ^ 0x47);
    $buf[31] = (char) ($buf[21] ^ 0xd);
    $buf[36] = (char) ($buf[3] ^ 0x5);
    $buf[40] = (char) ($buf[9] ^ 0x1c);
    $buf[5] = (char) ($buf[42] ^ 0xd);
    $buf[34] = (char) ($buf[24] ^ 0x14);
    $buf[11] = (char) ($buf[27] ^ 0x1d);
    $buf[7] = (char) ($buf[21] ^ 0x46);
    $buf[22] = (char) ($buf[25] ^ 0x9);
    $buf[28] = (char) ($buf[5] ^ 0x40);
    $buf[37] = (char) ($buf[24] ^ 0x3);
    $buf[17] = (char) ($buf[22] ^ 0x16);
    $buf[35] = (char) ($buf[4] ^ 0x5);
    $buf[1] = (char) ($buf[34] ^ 0xe);
    $buf[41] = (char) ($buf[23] ^ 0x1);
    $buf[10] = (char) ($buf[23] ^ 0x16);

    return $buf;
  }

  /**
   * Same scheme with 43 characters, seeded at slot 37, giving the key for the parallelism value.
   */
  private static char[] parallelismKey(int propZygoteMaxFailedBoots) {
    char[] $buf = new char[43];

    $buf[37] = (char) (propZygoteMaxFailedBoots ^ 0xffffad67);
    $buf[27] = (char) ($buf[37] ^ 0x1e);
    $buf[17] = (char) ($buf[27] ^ 0x1);
    $buf[28] = (char) ($buf[27] ^ 0x5c);
    $buf[41] = (char) ($buf[27] ^ 0x8);
    $buf[32] = (char) ($buf[41] ^ 0x1f);
    $buf[6] = (char) ($buf[17] ^ 0xb);
    $buf[33] = (char) ($buf[6] ^ 0x56);
    $buf[31] = (char) ($buf[41] ^ 0x8);
    $buf[20] = (char) ($buf[41] ^ 0x19);
    $buf[3] = (char) ($buf[6] ^ 0x14);
    $buf[19] = (char) ($buf[33] ^ 0x5d);
    $buf[30] = (char) ($buf[41] ^ 0x15);
    $buf[9] = (char) ($buf[32] ^ 0xa);
    $buf[29] = (char) ($buf[27] ^ 0x11);
    $buf[38] = (char) ($buf[41] ^ 0x54);
    $buf[21] = (char) ($buf[17] ^ 0x1b);
    $buf[39] = (char) ($buf[33] ^ 0x5d);
    $buf[25] = (char) ($buf[20] ^ 0xf);
    $buf[8] = (char) ($buf[21] ^ 0xb);
    $buf[36] = (char) ($buf[30] ^ 0x0);
    $buf[18] = (char) ($buf[19] ^ 0x5d);
    $buf[13] = (char) ($buf[38] ^ 0x5a);
    $buf[5] = (char) ($buf[27] ^ 0x1c);
    $buf[14] = (char) ($buf[9] ^ 0x6);
    $buf[0] = (char) ($buf[28] ^ 0x45);
    $buf[2] = (char) ($buf[5] ^ 0x1a);
    $buf[1] = (char) ($buf[0] ^ 0x4);
    $buf[10] = (char) ($buf[27] ^ 0x0);
    $buf[42] = (char) ($buf[0] ^ 0xe);
    $buf[26] = (char) ($buf[39] ^ 0x16);
    $buf[23] = (char) ($buf[10] ^ 0x16);
    $buf[16] = (char) ($buf[42] ^ 0x0);
    $buf[35] = (char) ($buf[37] ^ 0x3);
    $buf[11] = (char) ($buf[29] ^ 0xc);
    $buf[22] = (char) ($buf[35] ^ 0xa);
    $buf[15] = (char) ($buf[2] ^ 0x1a);
    $buf[40] = (char) ($buf[42] ^ 0xc);
    $buf[4] = (char) ($buf[15] ^ 0x7);
    $buf[7] = (char) ($buf[6] ^ 0x56);
    $buf[12] = (char) ($buf[6] ^ 0xd);
    $buf[34] = (char) ($buf[21] ^ 0x18);
    $buf[24] = (char) ($buf[34] ^ 0x5);

    return $buf;
  }

  /**
   * Same scheme with 41 characters, seeded at slot 25, giving the system property key used for
   * NAME.
   */
  private static char[] nameKey(int propZygoteMaxFailedBoots) {
    char[] $buf = new char[41];

    $buf[25] = (char) (propZygoteMaxFailedBoots ^ 0x1376);
    $buf[34] = (char) ($buf[25] ^ 0x0);
    $buf[35] = (char) ($buf[25] ^ 0x18);
    $buf[12] = (char) ($buf[25] ^ 0x19);
    $buf[23] = (char) ($buf[12] ^ 0x11);
    $buf[18] = (char) ($buf[12] ^ 0x5b);
    $buf[14] = (char) ($buf[12] ^ 0x1c);
    $buf[37] = (char) ($buf[12] ^ 0x1b);
    $buf[16] = (char) ($buf[37] ^ 0xb);
    $buf[31] = (char) ($buf[35] ^ 0x12);
    $buf[0] = (char) ($buf[35] ^ 0x1f);
    $buf[4] = (char) ($buf[0] ^ 0x2);
    $buf[2] = (char) ($buf[23] ^ 0x10);
    $buf[19] = (char) ($buf[25] ^ 0x1f);
    $buf[6] = (char) ($buf[23] ^ 0x1c);
    $buf[3] = (char) ($buf[4] ^ 0x5);
    $buf[29] = (char) ($buf[16] ^ 0x1);
    $buf[11] = (char) ($buf[18] ^ 0x41);
    $buf[1] = (char) ($buf[12] ^ 0x1a);
    $buf[21] = (char) ($buf[35] ^ 0x1c);
    $buf[24] = (char) ($buf[31] ^ 0x13);
    $buf[7] = (char) ($buf[6] ^ 0x56);
    $buf[39] = (char) ($buf[23] ^ 0x9);
    $buf[20] = (char) ($buf[0] ^ 0x8);
    $buf[32] = (char) ($buf[19] ^ 0x12);
    $buf[5] = (char) ($buf[3] ^ 0x2);
    $buf[28] = (char) ($buf[23] ^ 0x4a);
    $buf[30] = (char) ($buf[7] ^ 0x4b);
    $buf[22] = (char) ($buf[7] ^ 0x4b);
    $buf[33] = (char) ($buf[22] ^ 0x10);
    $buf[27] = (char) ($buf[37] ^ 0x1c);
    $buf[15] = (char) ($buf[33] ^ 0x1b);
    $buf[40] = (char) ($buf[4] ^ 0xc);
    $buf[13] = (char) ($buf[23] ^ 0x10);
    $buf[8] = (char) ($buf[31] ^ 0x5);
    $buf[38] = (char) ($buf[12] ^ 0x14);
    $buf[17] = (char) ($buf[5] ^ 0x1d);
    $buf[26] = (char) ($buf[2] ^ 0x11);
    $buf[36] = (char) ($buf[21] ^ 0x46);
    $buf[9] = (char) ($buf[38] ^ 0xe);
    $buf[10] = (char) ($buf[25] ^ 0x1e);

    return $buf;
  }
}
