/*
 * Identifies a remote service by a fixed 25-byte key that subclasses supply through getKeyBytes.
 * The constructor hashes the key once, and that hash serves as both the reported version and the
 * hashCode. equals compares another RemoteTanService first by version and then byte by byte
 * against its unwrapped status, and counts a RemoteException as unequal. A static helper encodes
 * strings under a charset whose name is assembled at runtime.
 */
package app.core;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class ByteHashKey extends ServiceStubBase {
  /**
   * Hash of the constructor's array, fixed for the object's life; it stays consistent with equals
   * only while getKeyBytes returns those same contents.
   */
  public final int keyHash;

  /**
   * Requires exactly 25 bytes; a null array fails on the length read, before hashing.
   */
  public ByteHashKey(byte[] keyBytes) {
    Checks2.checkArgument(keyBytes.length == 25);
    keyHash = Arrays.hashCode(keyBytes);
  }

  /**
   * keyHash comes only from the constructor's array, so if this returns other contents, equals
   * compares bytes that the hash does not describe.
   */
  public abstract byte[] getKeyBytes();

  /**
   * Exposing the hash as the version lets equals rule out a service with one int comparison before
   * fetching its key.
   */
  @Override public final int getVersion() {
    return keyHash;
  }

  @Override public final boolean equals(Object other) {
    if (other == null || !(other instanceof RemoteTanService)) {
      return false;
    }
    try {
      RemoteTanService o = (RemoteTanService) other;
      // Different hashes mean different keys, so the remote status is fetched only when the hashes
      // agree; equal hashes still need the byte check below.
      if (o.getVersion() != keyHash) {
        return false;
      }
      WrappedValue<byte[]> otherKey = o.getStatus();
      // A service with no status never equals this key.
      if (otherKey == null) {
        return false;
      }
      // Compares contents, not references, so two distinct arrays holding the same 25 bytes are
      // equal.
      byte[] otherKey2 = (byte[]) WrappedValue.unwrap(otherKey);
      return Arrays.equals(getKeyBytes(), otherKey2);
    } catch (RemoteException e) {
      // The tag and message are built from XOR-ed constants, and each entry depends on one set
      // earlier, so these assignments must keep their order.
      char[] tagChars = new char[18];
      tagChars[7] = (char) (0x6f48 ^ 0x6f2d);
      tagChars[3] = (char) (tagChars[7] ^ 2);
      tagChars[0] = (char) (tagChars[3] ^ 0x20);
      tagChars[8] = (char) (tagChars[0] ^ 0x35);
      tagChars[9] = (char) (tagChars[7] ^ 0x11);
      tagChars[4] = (char) (tagChars[3] ^ 0xb);
      tagChars[5] = (char) (tagChars[9] ^ 0x11);
      tagChars[14] = (char) (tagChars[3] ^ 6);
      tagChars[12] = (char) (tagChars[9] ^ 0x1d);
      tagChars[2] = (char) (tagChars[12] ^ 6);
      tagChars[10] = (char) (tagChars[12] ^ 0);
      tagChars[1] = (char) (tagChars[4] ^ 3);
      tagChars[16] = (char) (tagChars[10] ^ 0xc);
      tagChars[17] = (char) (tagChars[12] ^ 0x1a);
      tagChars[6] = (char) (tagChars[0] ^ 4);
      tagChars[15] = (char) (tagChars[17] ^ 7);
      tagChars[13] = (char) (tagChars[0] ^ 0x24);
      tagChars[11] = (char) (tagChars[16] ^ 3);
      String tag = new String(tagChars).intern();
      char[] messageChars = new char[45];
      messageChars[37] = (char) (0x3d29 ^ 0x3d44);
      messageChars[10] = (char) (messageChars[37] ^ 0xa);
      messageChars[35] = (char) (messageChars[37] ^ 0x1f);
      messageChars[27] = (char) (messageChars[37] ^ 4);
      messageChars[7] = (char) (messageChars[37] ^ 0x19);
      messageChars[23] = (char) (messageChars[10] ^ 0x15);
      messageChars[19] = (char) (messageChars[7] ^ 0x11);
      messageChars[43] = (char) (messageChars[23] ^ 6);
      messageChars[39] = (char) (messageChars[19] ^ 0x17);
      messageChars[18] = (char) (messageChars[43] ^ 0x18);
      messageChars[36] = (char) (messageChars[37] ^ 2);
      messageChars[1] = (char) (messageChars[7] ^ 0x15);
      messageChars[31] = (char) (messageChars[37] ^ 8);
      messageChars[26] = (char) (messageChars[19] ^ 3);
      messageChars[16] = (char) (messageChars[18] ^ 3);
      messageChars[29] = (char) (messageChars[31] ^ 4);
      messageChars[9] = (char) (messageChars[37] ^ 0x4d);
      messageChars[30] = (char) (messageChars[18] ^ 0x18);
      messageChars[17] = (char) (messageChars[10] ^ 0);
      messageChars[5] = (char) (messageChars[16] ^ 0xb);
      messageChars[15] = (char) (messageChars[27] ^ 6);
      messageChars[38] = (char) (messageChars[43] ^ 0x54);
      messageChars[22] = (char) (messageChars[35] ^ 0x17);
      messageChars[3] = (char) (messageChars[29] ^ 0xd);
      messageChars[14] = (char) (messageChars[15] ^ 0x28);
      messageChars[13] = (char) (messageChars[35] ^ 0x52);
      messageChars[40] = (char) (messageChars[39] ^ 0x17);
      messageChars[34] = (char) (messageChars[3] ^ 0xa);
      messageChars[8] = (char) (messageChars[1] ^ 0xe);
      messageChars[32] = (char) (messageChars[19] ^ 0x16);
      messageChars[24] = (char) (messageChars[1] ^ 0x15);
      messageChars[44] = (char) (messageChars[43] ^ 0x11);
      messageChars[0] = (char) (messageChars[8] ^ 0x29);
      messageChars[4] = (char) (messageChars[27] ^ 0xc);
      messageChars[6] = (char) (messageChars[4] ^ 0x45);
      messageChars[33] = (char) (messageChars[0] ^ 0x66);
      messageChars[2] = (char) (messageChars[34] ^ 0xf);
      messageChars[21] = (char) (messageChars[35] ^ 0x11);
      messageChars[42] = (char) (messageChars[15] ^ 0);
      messageChars[12] = (char) (messageChars[16] ^ 0x1b);
      messageChars[25] = (char) (messageChars[27] ^ 0);
      messageChars[28] = (char) (messageChars[38] ^ 0x43);
      messageChars[41] = (char) (messageChars[42] ^ 2);
      messageChars[20] = (char) (messageChars[35] ^ 0x52);
      messageChars[11] = (char) (messageChars[9] ^ 0x45);
      // Logs the failed remote call with its stack trace, then reports the objects as unequal
      // instead of propagating the exception.
      Log.e(tag, new String(messageChars).intern(), e);
      return false;
    }
  }

  /**
   * Wraps whatever array getKeyBytes returns on each call.
   */
  @Override public final WrappedValue<byte[]> getStatus() {
    final byte[] keyBytes = getKeyBytes();
    return new WrappedValue<>(keyBytes);
  }

  @Override public final int hashCode() {
    return keyHash;
  }

  /**
   * A null str fails on getBytes.
   */
  public static byte[] toCharsetBytes(String str) {
    try {
      char[] charsetChars = new char[10];
      // Each character comes from a constant or an earlier entry, so the order of these lines
      // matters.
      charsetChars[8] = (char) (0xffff8a32 ^ 0xffff8a1f);
      charsetChars[4] = (char) (charsetChars[8] ^ 0x15);
      charsetChars[0] = (char) (charsetChars[8] ^ 0x64);
      charsetChars[1] = (char) (charsetChars[8] ^ 0x7e);
      charsetChars[2] = (char) (charsetChars[0] ^ 6);
      charsetChars[7] = (char) (charsetChars[8] ^ 0x14);
      charsetChars[5] = (char) (charsetChars[7] ^ 1);
      charsetChars[3] = (char) (charsetChars[5] ^ 0x15);
      charsetChars[6] = (char) (charsetChars[7] ^ 0xc);
      charsetChars[9] = (char) (charsetChars[7] ^ 8);
      return str.getBytes(new String(charsetChars).intern());
    } catch (UnsupportedEncodingException e) {
      // An unsupported charset is rethrown as an unchecked AssertionError, so callers are not
      // asked to handle it.
      throw new AssertionError(e);
    }
  }
}
