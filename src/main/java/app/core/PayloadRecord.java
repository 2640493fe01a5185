/*
 * Mutable holder for a named, timestamped payload with a count, two flags and a byte array.
 * Equality, hashing and the text form all use every field, and the array is compared, hashed and
 * printed by content through Arrays. Because the fields are public and mutable, changing one after
 * the record is used as a hash key moves it to another bucket.
 */
package app.core;

import android.support.annotation.Nullable;

import java.util.Arrays;

public final class PayloadRecord {
  public String name;
  public long timestamp;
  public int count;
  public boolean enabled;
  public boolean active;
  public byte[] data;

  /**
   * Takes the count first and the name third, so argument order differs from field order; name and
   * data may be null.
   */
  public PayloadRecord(int i, long ts, @Nullable String str, boolean en, boolean act, @Nullable byte[] b){
    this();
    name = str;
    timestamp = ts;
    count = i;
    enabled = en;
    active = act;
    data = b;
  }

  public PayloadRecord() {

  }

   @Override
  public final String toString() {
    // Arrays.toString gives "null" for a null array, so str is never null here.
    String str = Arrays.toString(data);
    // Capacity guess is a fixed 126 for labels and primitives plus the array text and the name
    // text. String.valueOf keeps a null name from throwing, and the builder grows automatically if
    // the guess is short.
    StringBuilder sb = new StringBuilder(126+str.length()+String.valueOf(name).length());
    // Each label is rebuilt char by char from XORs of a constant or of an earlier slot, then
    // interned, and comes just before the field it names.
    char[] cs = new char[14];
    cs[3] = (char) (0x46a6^0x46e3);
    cs[7] = (char) (cs[3]^0x3c);
    cs[13] = (char) (cs[7]^0x44);
    cs[5] = (char) (cs[3]^0x31);
    cs[9] = (char) (cs[13]^0x53);
    cs[2] = (char) (cs[3]^0x35);
    cs[6] = (char) (cs[3]^0x37);
    cs[1] = (char) (cs[3]^0x2c);
    cs[11] = (char) (cs[6]^0x1f);
    cs[10] = (char) (cs[3]^0x24);
    cs[12] = (char) (cs[7]^0x1c);
    cs[8] = (char) (cs[5]^0xf);
    cs[4] = (char) (cs[8]^0x15);
    cs[0] = (char) (cs[9]^0x34);
    sb.append(new String(cs).intern()).append(name);
    char[] cs2 = new char[7];
    cs2[2] = (char) (0x7c4c^0x7c3f);
    cs2[5] = (char) (cs2[2]^0x16);
    cs2[4] = (char) (cs2[2]^9);
    cs2[1] = (char) (cs2[2]^0x53);
    cs2[6] = (char) (cs2[4]^0x47);
    cs2[3] = (char) (cs2[5]^0xc);
    cs2[0] = (char) (cs2[6]^0x11);
    sb.append(new String(cs2).intern()).append(timestamp);
    char[] cs3 = new char[20];
    cs3[13] = (char) (0x2d36^0x2d7b);
    cs3[16] = (char) (cs3[13]^0x25);
    cs3[3] = (char) (cs3[16]^7);
    cs3[18] = (char) (cs3[13]^0x29);
    cs3[17] = (char) (cs3[13]^0x22);
    cs3[11] = (char) (cs3[18]^0xb);
    cs3[12] = (char) (cs3[18]^0xa);
    cs3[6] = (char) (cs3[18]^0x16);
    cs3[5] = (char) (cs3[12]^0x1e);
    cs3[4] = (char) (cs3[11]^2);
    cs3[10] = (char) (cs3[13]^0x24);
    cs3[19] = (char) (cs3[11]^0x52);
    cs3[0] = (char) (cs3[13]^0x61);
    cs3[1] = (char) (cs3[6]^0x52);
    cs3[15] = (char) (cs3[5]^4);
    cs3[7] = (char) (cs3[1]^0x45);
    cs3[9] = (char) (cs3[19]^0x4e);
    cs3[14] = (char) (cs3[13]^0x28);
    cs3[8] = (char) (cs3[14]^0x16);
    cs3[2] = (char) (cs3[0]^0x4f);
    sb.append(new String(cs3).intern()).append(count);
    char[] cs4 = new char[12];
    cs4[5] = (char) (0x7b57^0x7b36);
    cs4[9] = (char) (cs4[5]^0);
    cs4[7] = (char) (cs4[5]^0x15);
    cs4[10] = (char) (cs4[7]^0x18);
    cs4[0] = (char) (cs4[10]^0x40);
    cs4[6] = (char) (cs4[9]^0x13);
    cs4[4] = (char) (cs4[7]^0x24);
    cs4[2] = (char) (cs4[0]^0x45);
    cs4[3] = (char) (cs4[6]^1);
    cs4[8] = (char) (cs4[5]^8);
    cs4[11] = (char) (cs4[2]^0x54);
    cs4[1] = (char) (cs4[4]^0x70);
    sb.append(new String(cs4).intern()).append(enabled);
    char[] cs5 = new char[17];
    cs5[14] = (char) (0xffffbd9d^0xffffbdeb);
    cs5[5] = (char) (cs5[14]^0x18);
    cs5[12] = (char) (cs5[14]^0x1e);
    cs5[0] = (char) (cs5[5]^0x42);
    cs5[11] = (char) (cs5[5]^0xd);
    cs5[1] = (char) (cs5[5]^0x4e);
    cs5[7] = (char) (cs5[11]^0x2c);
    cs5[8] = (char) (cs5[7]^0x29);
    cs5[6] = (char) (cs5[1]^0x44);
    cs5[16] = (char) (cs5[12]^0x55);
    cs5[4] = (char) (cs5[16]^0x78);
    cs5[15] = (char) (cs5[11]^6);
    cs5[3] = (char) (cs5[4]^0x36);
    cs5[9] = (char) (cs5[6]^0x25);
    cs5[13] = (char) (cs5[1]^0x49);
    cs5[10] = (char) (cs5[14]^4);
    cs5[2] = (char) (cs5[6]^0xd);
    sb.append(new String(cs5).intern()).append(active);
    char[] cs6 = new char[14];
    cs6[10] = (char) (0xffffe185^0xffffe1f1);
    cs6[2] = (char) (cs6[10]^0x1c);
    cs6[13] = (char) (cs6[10]^0x49);
    cs6[4] = (char) (cs6[13]^0x5c);
    cs6[5] = (char) (cs6[13]^0x59);
    cs6[8] = (char) (cs6[10]^0x36);
    cs6[12] = (char) (cs6[4]^0x12);
    cs6[7] = (char) (cs6[5]^0x16);
    cs6[11] = (char) (cs6[8]^0x27);
    cs6[1] = (char) (cs6[13]^0x1d);
    cs6[3] = (char) (cs6[5]^1);
    cs6[9] = (char) (cs6[12]^0xa);
    cs6[0] = (char) (cs6[2]^0x44);
    cs6[6] = (char) (cs6[2]^0xd);
    sb.append(new String(cs6).intern()).append(str);
    return sb.append(new String(new char[]{(char) (0x1d79^0x1d04)}).intern()).toString();
  }

  /**
   * Checks the equality of another PayloadRecord to the current instance. This
   * will check each of the instance variables for equality.
   *
   */
  @Override
  public final boolean equals(Object obj) {
    // A same-reference check returns before any field is compared.
    if (obj == this) {
      return true;
    }
    if (obj instanceof PayloadRecord) {
      PayloadRecord other = (PayloadRecord) obj;
      // The name is compared null-safely and data by Arrays.equals, so two null arrays match, and
      // so do distinct arrays holding the same bytes.
      return (name == null ? other.name == null : name.equals(other.name)) && timestamp == other.timestamp && count == other.count && enabled == other.enabled && active == other.active && Arrays.equals(data, other.data);
    }
    return false;
  }

  /**
   * Determines a hashcode for the current instance of PayloadRecord.
   *
   */
  @Override
  public final int hashCode() {
    // Each step XORs in one field and multiplies by 1000003. The timestamp folds its high and low
    // halves, e.g. 0x100000002 gives 1 ^ 2 = 3. Booleans add 1231 or 1237, and a null name or
    // array adds 0, which keeps the hash consistent with equals.
    return (((((((name == null ? 0 : name.hashCode()) ^ 1000003) * 1000003 ^ ((int) (timestamp >>> 32 ^ timestamp))) * 1000003 ^ count) * 1000003 ^ (enabled ? 1231 : 1237)) * 1000003 ^ (active ? 1231 : 1237)) * 1000003) ^ Arrays.hashCode(data);
  }
}
