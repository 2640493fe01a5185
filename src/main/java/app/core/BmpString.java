/*
 * Holds a string as UTF-16 chars and serializes it as a primitive value under tag number 30, two
 * bytes per char. hashCode and isEqualTo depend only on the char contents, so any two BmpString
 * objects with equal arrays compare equal. encodedLength and writeTo both take chars.length * 2 as
 * the content length, which keeps the predicted size and the written size in step.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class BmpString extends ProtoValue {
  /**
   * Stored exactly as passed to the constructor, so later changes to the array change the hash,
   * the equality result and the encoding.
   */
  public final char[] chars;

  public BmpString(char[] cArr) {
    this.chars = cArr;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    char[] cArr = this.chars;
    if (cArr == null) {
      return 0;
    }
    // Seeds with length + 1 and folds chars from last to first; for {'A'} (65) the result is (2 *
    // 257) ^ 65 = 514 ^ 65 = 579. A null array hashes to 0.
    int length = cArr.length + 1;
    int length2 = cArr.length;
    while (true) {
      length2--;
      if (length2 < 0) {
        return length;
      }
      length = (length * 257) ^ cArr[length2];
    }
  }

  @Override // app.core.ProtoValue
  public final boolean isEqualTo(ProtoValue protoValue) {
    if (!(protoValue instanceof BmpString)) {
      return false;
    }
    return Arrays.equals(this.chars, ((BmpString) protoValue).chars);
  }

  @Override // app.core.ProtoValue
  public final boolean encodesConstructed() {
    return false;
  }

  @Override // app.core.ProtoValue
  public final int encodedLength(boolean z) {
    return ByteWriter.lengthOfEncoding(this.chars.length * 2, z);
  }

  // Writes each char as two big-endian bytes, four chars per chunk.
  @Override // app.core.ProtoValue
  public final void writeTo(ByteWriter byteWriter, boolean z) throws IOException {
    char[] cArr = this.chars;
    int length = cArr.length;
    byteWriter.writeTag(30, z);
    byteWriter.writeLength(length * 2);
    byte[] bArr = new byte[8];
    int i = 0;
    // Rounds the length down to a multiple of 4: for 10 chars i2 is 8, so two 8-byte writes run
    // here and the tail loop below writes the last 2 chars as 4 bytes.
    int i2 = length & (-4);
    while (i < i2) {
      char c = cArr[i];
      char c2 = cArr[i + 1];
      char c3 = cArr[i + 2];
      char c4 = cArr[i + 3];
      i += 4;
      bArr[0] = (byte) (c >> '\b');
      bArr[1] = (byte) c;
      bArr[2] = (byte) (c2 >> '\b');
      bArr[3] = (byte) c2;
      bArr[4] = (byte) (c3 >> '\b');
      bArr[5] = (byte) c3;
      bArr[6] = (byte) (c4 >> '\b');
      bArr[7] = (byte) c4;
      byteWriter.write(bArr, 0, 8);
    }
    // Only 1 to 3 chars remain here; they are packed from the start of bArr, and i3 counts the
    // bytes actually filled.
    if (i < length) {
      int i3 = 0;
      do {
        char c5 = cArr[i];
        i++;
        int i4 = i3 + 1;
        bArr[i3] = (byte) (c5 >> '\b');
        i3 = i4 + 1;
        bArr[i4] = (byte) c5;
      } while (i < length);
      byteWriter.write(bArr, 0, i3);
    }
  }

  @Override // java.lang.Object
  public final String toString() {
    return new String(this.chars);
  }
}
