/*
 * Wraps a byte array as a ProtoValue that compares, hashes and prints by array content and writes
 * itself through ByteWriter as a single primitive value.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayValue extends ProtoValue {
    public final byte[] bytes;

    public ByteArrayValue(byte[] bArr) {
        this.bytes = bArr;
    }

    public final int hashCode() {
        return ArrayUtils.hashBytes(this.bytes);
    }

    @Override // app.core.ProtoValue
    public final void writeTo(ByteWriter byteWriter, boolean z) throws IOException {
        byteWriter.writeEncoded(20, z, this.bytes);
    }

    @Override // app.core.ProtoValue
    public final boolean isEqualTo(ProtoValue protoValue) {
        if (!(protoValue instanceof ByteArrayValue)) {
            return false;
        }
        // Equal only to another ByteArrayValue holding the same bytes in the same order; hashCode
        // also reads the content, so equal values hash alike.
        return Arrays.equals(this.bytes, ((ByteArrayValue) protoValue).bytes);
    }

    @Override // app.core.ProtoValue
    public final int encodedLength(boolean z) {
        return ByteWriter.getEncodingLength(this.bytes.length, z);
    }

    @Override // app.core.ProtoValue
    public final boolean encodesConstructed() {
        return false;
    }

    public final String toString() {
        return ByteStrings.bytesToString(this.bytes);
    }
}
