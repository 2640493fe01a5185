/*
 * Static helpers wrap java.util array operations: a list view of an array, range copies between
 * byte or object arrays, a bounds-checked byte slice and byte concatenation. Each method first
 * passes its array arguments, and some of its results, to Checks together with a label string that
 * it assembles from chars at call time. The methods share no state and can be called in any order.
 * The static initializer calls Bootstrap.ensureInitialized once, when the class is first
 * initialized and before any of these methods runs.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.Arrays;
import java.util.List;

/** Utility class for array operations */
public class ArrayUtils2 extends SecurityHelper {
  /**
   * Returns a list view of the array after a non-null check. Arrays.asList backs the list with the
   * array itself, so set() writes through to the array, while add or remove throw
   * UnsupportedOperationException.
   */
  public static <T> List<T> asList(T[] asList) {
    char[] cs = new char[6];
    cs[3] = (char) (0xffffca8e ^ 0xffffcae7);
    cs[1] = (char) (cs[3] ^ 0x1d);
    cs[5] = (char) (cs[3] ^ 0x57);
    cs[0] = (char) (cs[5] ^ 2);
    cs[2] = (char) (cs[5] ^ 0x56);
    cs[4] = (char) (cs[0] ^ 0x4f);
    Checks.requireNonNullParam(asList, new String(cs).intern());
    List<T> list = Arrays.asList(asList);
    char[] cs1 = new char[12];
    cs1[1] = (char) (0xffffe6cc ^ 0xffffe6bf);
    cs1[8] = (char) (cs1[1] ^ 0x1b);
    cs1[7] = (char) (cs1[1] ^ 7);
    cs1[9] = (char) (cs1[7] ^ 0x1d);
    cs1[0] = (char) (cs1[1] ^ 0x12);
    cs1[6] = (char) (cs1[8] ^ 0x40);
    cs1[2] = (char) (cs1[8] ^ 0x24);
    cs1[3] = (char) (cs1[1] ^ 0x1a);
    cs1[4] = (char) (cs1[8] ^ 0x1b);
    cs1[5] = (char) (cs1[9] ^ 0x1d);
    cs1[10] = (char) (cs1[3] ^ 0x1a);
    cs1[11] = (char) (cs1[1] ^ 0x5a);
    Checks.checkNotNullNamed(list, new String(cs1).intern());
    return list;
  }

  /**
   * Copies bytes[start, end) into bytes2 starting at offset, so the parameter order is source,
   * destination position, source position, destination, source end. For example start=2, end=5,
   * offset=0 copies three bytes into bytes2[0..2].
   */
  public static final void copyBytes(byte[] bytes, int offset, int start, byte[] bytes2, int end) {
    char[] cs = new char[6];
    cs[0] = (char) (0x3991 ^ 0x39ad);
    cs[4] = (char) (cs[0] ^ 0x4f);
    cs[1] = (char) (cs[0] ^ 0x48);
    cs[5] = (char) (cs[4] ^ 0x4d);
    cs[2] = (char) (cs[0] ^ 0x54);
    cs[3] = (char) (cs[2] ^ 1);
    Checks.requireNonNullParam(bytes, new String(cs).intern());
    char[] cs1 = new char[11];
    cs1[2] = (char) (0x3882 ^ 0x38f1);
    cs1[1] = (char) (cs1[2] ^ 0x16);
    cs1[5] = (char) (cs1[2] ^ 0x1d);
    cs1[0] = (char) (cs1[1] ^ 1);
    cs1[8] = (char) (cs1[1] ^ 0xc);
    cs1[7] = (char) (cs1[1] ^ 0x11);
    cs1[3] = (char) (cs1[5] ^ 0x1a);
    cs1[9] = (char) (cs1[1] ^ 0xa);
    cs1[6] = (char) (cs1[0] ^ 5);
    cs1[4] = (char) (cs1[7] ^ 0x1d);
    cs1[10] = (char) (cs1[5] ^ 0);
    Checks.requireNonNullParam(bytes2, new String(cs1).intern());
    // If end is less than start the length is negative and arraycopy throws
    // IndexOutOfBoundsException; ranges that overlap inside one array are copied correctly.
    System.arraycopy(bytes, start, bytes2, offset, end - start);
  }

  /**
   * Same range copy as copyBytes, but the source comes first and the destination second. Copying
   * into an array whose element type cannot hold the source elements throws ArrayStoreException.
   */
  public static final void copyObjects(Object[] objects, Object[] objects2, int offset, int start, int end) {
    char[] cs = new char[6];
    cs[2] = (char) (0x7b27 ^ 0x7b4f);
    cs[0] = (char) (cs[2] ^ 0x54);
    cs[3] = (char) (cs[2] ^ 1);
    cs[1] = (char) (cs[0] ^ 0x48);
    cs[5] = (char) (cs[1] ^ 0x4a);
    cs[4] = (char) (cs[0] ^ 0x4f);
    Checks.requireNonNullParam(objects, new String(cs).intern());
    char[] cs1 = new char[11];
    cs1[0] = (char) (0xfffffcc8 ^ 0xfffffcac);
    cs1[1] = (char) (cs1[0] ^ 1);
    cs1[8] = (char) (cs1[1] ^ 0xc);
    cs1[2] = (char) (cs1[1] ^ 0x16);
    cs1[6] = (char) (cs1[1] ^ 4);
    cs1[4] = (char) (cs1[1] ^ 0xc);
    cs1[5] = (char) (cs1[6] ^ 0xf);
    cs1[9] = (char) (cs1[4] ^ 6);
    cs1[7] = (char) (cs1[6] ^ 0x15);
    cs1[3] = (char) (cs1[8] ^ 0x1d);
    cs1[10] = (char) (cs1[2] ^ 0x1d);
    Checks.requireNonNullParam(objects2, new String(cs1).intern());
    System.arraycopy(objects, start, objects2, offset, end - start);
  }

  /**
   * Returns a new array holding bytes[start, end). For example, with a length of 4, start=1 and
   * end=3 give two bytes.
   */
  public static final byte[] copyOfRangeChecked(int start, byte[] bytes, int end) {
    char[] cs = new char[6];
    cs[2] = (char) (0xfffffc7b ^ 0xfffffc13);
    cs[4] = (char) (cs[2] ^ 0x1b);
    cs[0] = (char) (cs[4] ^ 0x4f);
    cs[3] = (char) (cs[4] ^ 0x1a);
    cs[5] = (char) (cs[4] ^ 0x4d);
    cs[1] = (char) (cs[0] ^ 0x48);
    Checks.requireNonNullParam(bytes, new String(cs).intern());
    int length = bytes.length;
    // Arrays.copyOfRange would pad with zeros when end is past the array's length, so this test
    // turns that case into an exception. A start greater than end still fails inside copyOfRange
    // with IllegalArgumentException.
    if (end <= length) {
      byte[] result = Arrays.copyOfRange(bytes, start, end);
      char[] cs1 = new char[37];
      cs1[34] = (char) (0xffffb485 ^ 0xffffb4e0);
      cs1[16] = (char) (cs1[34] ^ 0x49);
      cs1[36] = (char) (cs1[34] ^ 0x4c);
      cs1[29] = (char) (cs1[36] ^ 0x5d);
      cs1[10] = (char) (cs1[36] ^ 0x4c);
      cs1[26] = (char) (cs1[36] ^ 0x51);
      cs1[0] = (char) (cs1[10] ^ 6);
      cs1[2] = (char) (cs1[29] ^ 4);
      cs1[19] = (char) (cs1[26] ^ 0xa);
      cs1[6] = (char) (cs1[36] ^ 0x7b);
      cs1[21] = (char) (cs1[0] ^ 0xe);
      cs1[9] = (char) (cs1[19] ^ 0x15);
      cs1[17] = (char) (cs1[16] ^ 0xc);
      cs1[27] = (char) (cs1[29] ^ 0x58);
      cs1[3] = (char) (cs1[26] ^ 1);
      cs1[22] = (char) (cs1[21] ^ 0x24);
      cs1[13] = (char) (cs1[26] ^ 0x10);
      cs1[30] = (char) (cs1[34] ^ 0xa);
      cs1[33] = (char) (cs1[19] ^ 0x16);
      cs1[1] = (char) (cs1[33] ^ 0xb);
      cs1[7] = (char) (cs1[30] ^ 0xe);
      cs1[15] = (char) (cs1[9] ^ 0x14);
      cs1[4] = (char) (cs1[34] ^ 0x2a);
      cs1[23] = (char) (cs1[0] ^ 0xd);
      cs1[31] = (char) (cs1[7] ^ 0x28);
      cs1[5] = (char) (cs1[16] ^ 0x4a);
      cs1[28] = (char) (cs1[10] ^ 0x45);
      cs1[35] = (char) (cs1[7] ^ 0x19);
      cs1[24] = (char) (cs1[10] ^ 1);
      cs1[14] = (char) (cs1[15] ^ 0x1a);
      cs1[12] = (char) (cs1[21] ^ 0x19);
      cs1[8] = (char) (cs1[3] ^ 0x17);
      cs1[32] = (char) (cs1[34] ^ 0xb);
      cs1[18] = (char) (cs1[7] ^ 7);
      cs1[25] = (char) (cs1[0] ^ 6);
      cs1[11] = (char) (cs1[14] ^ 0x41);
      cs1[20] = (char) (cs1[24] ^ 0xb);
      Checks.checkNotNullNamed(result, new String(cs1).intern());
      return result;
    } else {
      char[] cs1 = new char[9];
      cs1[3] = (char) (0x2c47 ^ 0x2c29);
      cs1[5] = (char) (cs1[3] ^ 0xb);
      cs1[1] = (char) (cs1[5] ^ 0xa);
      cs1[6] = (char) (cs1[5] ^ 0x1d);
      cs1[4] = (char) (cs1[1] ^ 0xb);
      cs1[7] = (char) (cs1[3] ^ 0x4e);
      cs1[8] = (char) (cs1[7] ^ 8);
      cs1[0] = (char) (cs1[6] ^ 0xc);
      cs1[2] = (char) (cs1[7] ^ 0x69);
      // The exception message joins a fixed prefix, end, a middle text, length and a closing text.
      StringBuilder builder = new StringBuilder(new String(cs1).intern()).append(end);
      char[] cs2 = new char[24];
      cs2[12] = (char) (0xffffb282 ^ 0xffffb2a2);
      cs2[2] = (char) (cs2[12] ^ 0x49);
      cs2[13] = (char) (cs2[2] ^ 0x1d);
      cs2[23] = (char) (cs2[12] ^ 8);
      cs2[21] = (char) (cs2[23] ^ 0x4d);
      cs2[3] = (char) (cs2[21] ^ 0x16);
      cs2[4] = (char) (cs2[3] ^ 0x53);
      cs2[11] = (char) (cs2[4] ^ 0x52);
      cs2[17] = (char) (cs2[12] ^ 0);
      cs2[7] = (char) (cs2[2] ^ 0xc);
      cs2[0] = (char) (cs2[3] ^ 0x5a);
      cs2[14] = (char) (cs2[21] ^ 0xd);
      cs2[1] = (char) (cs2[0] ^ 9);
      cs2[20] = (char) (cs2[3] ^ 9);
      cs2[5] = (char) (cs2[14] ^ 0xf);
      cs2[15] = (char) (cs2[23] ^ 0x49);
      cs2[22] = (char) (cs2[23] ^ 8);
      cs2[19] = (char) (cs2[0] ^ 0x40);
      cs2[18] = (char) (cs2[23] ^ 0x5b);
      cs2[6] = (char) (cs2[4] ^ 0x52);
      cs2[8] = (char) (cs2[15] ^ 0);
      cs2[10] = (char) (cs2[7] ^ 0);
      cs2[9] = (char) (cs2[17] ^ 0x54);
      cs2[16] = (char) (cs2[22] ^ 0x4e);
      builder.append(new String(cs2).intern()).append(length);
      char[] cs3 = new char[2];
      cs3[1] = (char) (0x470f ^ 0x4721);
      cs3[0] = (char) (cs3[1] ^ 7);
      throw new IndexOutOfBoundsException(
          builder.append(new String(cs3).intern()).toString()
      );
    }
  }

  /**
   * Neither argument is checked, so a null array throws NullPointerException when its length is
   * read. For example, [1,2] and [3] give [1,2,3].
   */
  public static final byte[] concatBytes(byte[] first, byte[] second) {
    int length = first.length;
    int length2 = second.length;
    // If the two lengths overflow int, the sum is negative and Arrays.copyOf throws
    // NegativeArraySizeException.
    byte[] result = Arrays.copyOf(first, length + length2);
    System.arraycopy(second, 0, result, length, length2);
    char[] cs = new char[6];
    cs[2] = (char) (0x4e6b ^ 0x4e18);
    cs[1] = (char) (cs[2] ^ 0x16);
    cs[5] = (char) (cs[1] ^ 0x11);
    cs[4] = (char) (cs[2] ^ 0x1f);
    cs[3] = (char) (cs[4] ^ 0x19);
    cs[0] = (char) (cs[2] ^ 1);
    Checks.checkNotNullNamed(result, new String(cs).intern());
    return result;
  }

  static {
    Bootstrap.ensureInitialized();
  }
}
