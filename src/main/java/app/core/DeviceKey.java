/*
 * Holds a pairing of a user identifier and a device id as an immutable value used as a key.
 * Equality compares both parts, the hash mixes both parts, and toString renders both parts between
 * constant text pieces.
 */
package app.core;

public final class DeviceKey {

  public final Node userId;

  public final String deviceId;

  /**
   * Stores both parts exactly as given, with no null checks or copying.
   */
  public DeviceKey(Node userId, String deviceId) {
    this.userId = userId;
    this.deviceId = deviceId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if ((o instanceof DeviceKey) == false) return false;
    DeviceKey other = (DeviceKey) o;
    Node otherUserId = other.userId;
    if (Checks.nullSafeEquals(this.userId, otherUserId) == false) return false;
    if (Checks.nullSafeEquals(this.deviceId, other.deviceId) == false) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields must be non-null here. The result is 31 times the userId hash plus the deviceId
    // hash; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
    int i = userId.hashCode() * 31;
    return i + deviceId.hashCode();
  }

  @Override
  public final String toString() {
    // Builds the text as a constant prefix, then userId, then a constant separator, then deviceId,
    // then a one-character suffix. Each constant piece is rebuilt from its own char array on every
    // call and interned before being appended.
    char[] prefixChars = new char[24];
    prefixChars[1] = (char) (0x15c3 ^ 0x1581);
    prefixChars[11] = (char) (prefixChars[1] ^ 0x6a);
    prefixChars[13] = (char) (prefixChars[1] ^ 0x27);
    prefixChars[20] = (char) (prefixChars[1] ^ 0x27);
    prefixChars[19] = (char) (prefixChars[1] ^ 0x21);
    prefixChars[23] = (char) (prefixChars[19] ^ 0x5e);
    prefixChars[12] = (char) (prefixChars[13] ^ 1);
    prefixChars[18] = (char) (prefixChars[11] ^ 0x4b);
    prefixChars[9] = (char) (prefixChars[18] ^ 0x17);
    prefixChars[2] = (char) (prefixChars[13] ^ 0x17);
    prefixChars[6] = (char) (prefixChars[9] ^ 6);
    prefixChars[22] = (char) (prefixChars[11] ^ 0x5b);
    prefixChars[5] = (char) (prefixChars[18] ^ 6);
    prefixChars[15] = (char) (prefixChars[9] ^ 0x1b);
    prefixChars[17] = (char) (prefixChars[15] ^ 0x2e);
    prefixChars[14] = (char) (prefixChars[15] ^ 0x1f);
    prefixChars[3] = (char) (prefixChars[18] ^ 0xc);
    prefixChars[4] = (char) (prefixChars[20] ^ 0xe);
    prefixChars[16] = (char) (prefixChars[2] ^ 6);
    prefixChars[0] = (char) (prefixChars[2] ^ 0x21);
    prefixChars[8] = (char) (prefixChars[0] ^ 0x32);
    prefixChars[7] = (char) (prefixChars[23] ^ 0x79);
    prefixChars[10] = (char) (prefixChars[17] ^ 0x20);
    prefixChars[21] = (char) (prefixChars[18] ^ 0x10);
    String s = new String(prefixChars).intern();
    StringBuilder builder = new StringBuilder(s).append(this.userId);
    char[] separatorChars = new char[14];
    separatorChars[12] = (char) (0xffff9b74 ^ 0xffff9b06);
    separatorChars[8] = (char) (separatorChars[12] ^ 7);
    separatorChars[13] = (char) (separatorChars[12] ^ 0x4f);
    separatorChars[1] = (char) (separatorChars[8] ^ 0x55);
    separatorChars[10] = (char) (separatorChars[8] ^ 0x17);
    separatorChars[9] = (char) (separatorChars[8] ^ 0x18);
    separatorChars[5] = (char) (separatorChars[12] ^ 0x1d);
    separatorChars[3] = (char) (separatorChars[13] ^ 0x58);
    separatorChars[4] = (char) (separatorChars[13] ^ 0x4d);
    separatorChars[7] = (char) (separatorChars[8] ^ 0x3b);
    separatorChars[0] = (char) (separatorChars[9] ^ 0x41);
    separatorChars[11] = (char) (separatorChars[5] ^ 0xa);
    separatorChars[6] = (char) (separatorChars[13] ^ 0x49);
    separatorChars[2] = (char) (separatorChars[10] ^ 6);
    String s1 = new String(separatorChars).intern();
    StringBuilder currentSegment = builder.append(s1).append(this.deviceId);
    char[] suffixChars = { (char) (0x4e0f ^ 0x4e26) };
    String suffix = new String(suffixChars).intern();
    currentSegment.append(suffix);
    return currentSegment.toString();
  }
}
