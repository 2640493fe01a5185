/*
 * Produces the canonical byte form of a time value ending in byte 90 before measuring or writing
 * it. canonicalBytes is the single source for both encodedLength and writeTo, so the length
 * reported always matches the bytes written. Values not ending in byte 90 pass through unchanged;
 * the others get missing minutes and seconds padded, or trailing zero digits after byte 46 at
 * position 14 removed.
 */
package app.core;

import java.io.IOException;

public final class TimeEncoding extends ByteStringValue2 {

    protected TimeEncoding() {
        super(null);
    }

    public TimeEncoding(byte[] data) {
        super(data);
    }

    @Override
    public final int encodedLength(boolean z) {
        // Measures the canonical bytes, not the raw data, because padding or trimming can change
        // the length.
        return ByteWriter.encodedSize(canonicalBytes().length, z);
    }

    @Override
    public final ProtoValue resolve() {
        return this;
    }

    @Override
    public final ProtoValue unwrap() {
        return this;
    }

    @Override
    public final void writeTo(ByteWriter output, boolean z) throws IOException {
        byte[] bytes = canonicalBytes();
        // Writes the canonical bytes under code 24, with the same z flag passed to encodedLength.
        output.writeEncoded(24, z, bytes);
    }

    public final byte[] canonicalBytes() {
        byte[] bArr = this.data;
        // Any value whose last byte is not 90 is returned as is, and the array is shared, not
        // copied.
        if (bArr[bArr.length - 1] != 90) {
            return bArr;
        }
        // Pad missing minutes and seconds with zeros
        if (!(isDigitAt(10) && isDigitAt(11))) {
            // Positions 10 and 11 lack digits, so all bytes except the last are kept and five
            // bytes are appended; a 13-byte input yields 12 + 5 = 17 bytes.
            byte[] bArr3 = new byte[bArr.length + 4];
            System.arraycopy(bArr, 0, bArr3, 0, bArr.length - 1);
            int flag = ByteStrings.DEFAULT_FLAG;
            byte[] bArr5 = new byte[5];
            for (int i6 = 0; i6 != 5; i6++) {
                char[] cArr = new char[5];
                cArr[0] = (char) (45669 ^ 45653);
                cArr[3] = (char) (cArr[0] ^ 0);
                cArr[1] = (char) (cArr[3] ^ 0);
                cArr[4] = (char) (cArr[3] ^ 106);
                cArr[2] = (char) (cArr[1] ^ 0);
                bArr5[i6] = (byte) new String(cArr).intern().charAt(i6);
            }
            System.arraycopy(bArr5, 0, bArr3, bArr.length - 1, 5);
            return bArr3;
        }
        if (!(isDigitAt(12) && isDigitAt(13))) {
            // Positions 12 and 13 lack digits, so three bytes replace the last one; a 15-byte
            // input yields 14 + 3 = 17 bytes.
            byte[] bArr3 = new byte[bArr.length + 2];
            System.arraycopy(bArr, 0, bArr3, 0, bArr.length - 1);
            int flag = ByteStrings.DEFAULT_FLAG;
            byte[] bArr5 = new byte[3];
            for (int i6 = 0; i6 != 3; i6++) {
                char[] cArr = new char[3];
                cArr[2] = (char) (11651 ^ 11737);
                cArr[0] = (char) (cArr[2] ^ 106);
                cArr[1] = (char) (cArr[0] ^ 0);
                bArr5[i6] = (byte) new String(cArr).intern().charAt(i6);
            }
            System.arraycopy(bArr5, 0, bArr3, bArr.length - 1, 3);
            return bArr3;
        }
        // Strip trailing zeros from fractional seconds
        int i5 = 0;
        boolean z = false;
        while (i5 != bArr.length) {
            // A fraction counts only when byte 46 sits exactly at index 14; a 46 anywhere else
            // leaves the value unchanged.
            if (bArr[i5] == 46 && i5 == 14) {
                z = true;
                break;
            }
            i5++;
        }
        if (z) {
            // The scan starts just before the final byte and walks left over bytes equal to 48.
            int length = bArr.length - 2;
            while (length > 0 && bArr[length] == 48) {
                length--;
            }
            // If only zeros followed the 46, it is dropped as well; for 18 bytes with a 46 at 14,
            // 48 at 15 and 16 and 90 at 17, length stops at 14 and the result is 15 bytes ending
            // in 90.
            if (bArr[length] == 46) {
                byte[] bArr2 = new byte[length + 1];
                System.arraycopy(bArr, 0, bArr2, 0, length);
                bArr2[length] = 90;
                return bArr2;
            }
            // Otherwise the last nonzero digit is kept; with a nonzero byte at 16 the result keeps
            // indices 0 to 16 and ends in 90, matching the input.
            byte[] bArr2 = new byte[length + 2];
            System.arraycopy(bArr, 0, bArr2, 0, length + 1);
            bArr2[length + 1] = 90;
            return bArr2;
        }
        return bArr;
    }
}
