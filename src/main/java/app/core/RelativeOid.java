/*
 * Represents a relative object identifier, converting between base-128 content bytes and a dotted
 * decimal string, and writes it under tag number 13. The byte constructor decodes into dotted and
 * keeps the bytes. getEncoded rebuilds the bytes from dotted only while encoded is null, then
 * caches them. hashCode and isEqualTo use only dotted. isValidDotted is a separate static check on
 * dotted text.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class RelativeOid extends ProtoValue {
  public final String dotted;
  /**
   * getEncoded reads and fills this under synchronization.
   */
  public byte[] encoded;

  // Decodes base-128 sub-identifiers into dotted form, switching to BigInteger for large values.
  public RelativeOid(byte[] bArr) {
    StringBuffer stringBuffer = new StringBuffer();
    boolean z = true;
    BigInteger bigInteger = null;
    long j = 0;
    for (int i = 0; i != bArr.length; i++) {
      int i2 = bArr[i] & 255;
      // The limit is 2^56 - 128, so j + 127 shifted left by 7 stays within a signed long; past it,
      // accumulation moves to BigInteger.
      if (j <= 72057594037927808L) {
        // For bytes 0x81 0x00, the first byte adds 1 and has the high bit set, so j becomes 128;
        // the second adds 0 and ends the component, giving "128".
        long j2 = j + ((long) (i2 & 127));
        if ((i2 & 128) != 0) {
          j = j2 << 7;
          continue;
        } else {
          if (z) {
            z = false;
          } else {
            stringBuffer.append('.');
          }
          stringBuffer.append(j2);
        }
        j = 0;
      } else {
        if (bigInteger == null) {
          bigInteger = BigInteger.valueOf(j);
        }
        // or works like addition here because the previous shift left the low 7 bits zero.
        BigInteger or = bigInteger.or(BigInteger.valueOf((long) (i2 & 127)));
        if ((i2 & 128) != 0) {
          bigInteger = or.shiftLeft(7);
          continue;
        } else {
          if (z) {
            z = false;
          } else {
            stringBuffer.append('.');
          }
          stringBuffer.append(or);
        }
        j = 0;
        bigInteger = null;
      }
    }
    // A trailing sub-identifier whose last byte still has the high bit set is never appended to
    // dotted.
    this.dotted = stringBuffer.toString();
    this.encoded = bArr;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.dotted.hashCode();
  }

  @Override // app.core.ProtoValue
  public final boolean isEqualTo(ProtoValue protoValue) {
    if (this == protoValue) {
      return true;
    }
    if (!(protoValue instanceof RelativeOid)) {
      return false;
    }
    RelativeOid relativeOid = (RelativeOid) protoValue;
    return this.dotted.equals(relativeOid.dotted);
  }

  @Override // app.core.ProtoValue
  public final boolean encodesConstructed() {
    return false;
  }

  @Override // app.core.ProtoValue
  public final int encodedLength(boolean z) {
    // Calls getEncoded, which may build and cache the bytes first.
    return ByteWriter.lengthOfEncoding(getEncoded().length, z);
  }

  @Override // app.core.ProtoValue
  public final void writeTo(ByteWriter byteWriter, boolean z) throws IOException {
    byteWriter.writeEncoded(13, z, getEncoded());
  }

  @Override // java.lang.Object
  public final String toString() {
    return this.dotted;
  }

  // Lazily encodes each dotted component in base 128.
  public final synchronized byte[] getEncoded() {
    if (this.encoded == null) {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      int i = 0;
      while (i != -1) {
        String str;
        if (i == -1) {
          str = null;
        } else {
          // Splits at each '.' (46); an empty component such as the middle of "1..2" makes
          // Long.parseLong throw NumberFormatException.
          int indexOf = this.dotted.indexOf(46, i);
          if (indexOf == -1) {
            str = this.dotted.substring(i);
            i = -1;
          } else {
            str = this.dotted.substring(i, indexOf);
            i = indexOf + 1;
          }
        }
        // Any number of up to 18 digits fits in a long, since 999999999999999999 is below
        // Long.MAX_VALUE; longer components use BigInteger.
        if (str.length() <= 18) {
          writeLongBase128(byteArrayOutputStream, Long.parseLong(str));
        } else {
          writeBigBase128(byteArrayOutputStream, new BigInteger(str));
        }
      }
      this.encoded = byteArrayOutputStream.toByteArray();
    }
    return this.encoded;
  }

  public static void writeLongBase128(ByteArrayOutputStream byteArrayOutputStream, long j) {
    byte[] bArr = new byte[9];
    int i = 8;
    // Fills from the end; for j = 300, bArr[8] = 44, then j = 2 gives bArr[7] = 0x82, so 0x82 0x2C
    // is written. Nine slots hold any non-negative long.
    bArr[8] = (byte) ((int) (j & 127));
    while (j >= 128) {
      j >>= 7;
      i--;
      bArr[i] = (byte) ((int) (128 | j));
    }
    byteArrayOutputStream.write(bArr, i, 9 - i);
  }

  public static void writeBigBase128(ByteArrayOutputStream byteArrayOutputStream, BigInteger bigInteger) {
    // Counts the 7-bit groups; zero has bitLength 0 and is written as a single 0 byte.
    int bitLength = (bigInteger.bitLength() + 6) / 7;
    if (bitLength == 0) {
      byteArrayOutputStream.write(0);
      return;
    }
    byte[] bArr = new byte[bitLength];
    int i = bitLength - 1;
    for (int i2 = i; i2 >= 0; i2--) {
      bArr[i2] = (byte) (bigInteger.intValue() | 128);
      bigInteger = bigInteger.shiftRight(7);
    }
    // Only the last byte loses its continuation bit, which marks the end of the component.
    bArr[i] = (byte) (bArr[i] & Byte.MAX_VALUE);
    byteArrayOutputStream.write(bArr, 0, bArr.length);
  }

  // Checks that every component from the given start index is numeric and has no leading zero.
  public static boolean isValidDotted(int i, String str) {
    int length = str.length();
    // Counts the digits of the current component while scanning from right to left.
    int i2 = 0;
    while (true) {
      length--;
      if (length < i) {
        // On reaching the start index, applies the same rule as at each '.': reject an empty
        // component or a multi-digit one that begins with '0'. For example, "1.02" fails at the
        // '.', because i2 is 2 and the next char is '0'.
        return !(i2 == 0 || (i2 > 1 && str.charAt(length + 1) == '0'));
      }
      char charAt = str.charAt(length);
      if (charAt == '.') {
        if (i2 == 0 || (i2 > 1 && str.charAt(length + 1) == '0')) {
          return false;
        }
        i2 = 0;
        continue;
      }
      if ('0' > charAt || charAt > '9') {
        break;
      }
      i2++;
    }
    return false;
  }
}
