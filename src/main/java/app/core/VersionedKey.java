/*
 * Pairs an int version with an LMS public key and converts between that pair and bytes. getEncoded
 * writes the version as four big-endian bytes followed by the key's own encoding. parse reads the
 * same layout back, since DataInputStream.readInt is big-endian. It accepts an existing instance,
 * a DataInputStream, a byte array or another stream, and the last two route back into the
 * DataInputStream branch.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;

public final class VersionedKey extends FeatureBase {
    public final int version;
    /**
     * hashCode and equals dereference keyInfo, and the constructor does not check it, so a null
     * key makes both throw NullPointerException.
     */
    public final LMSPublicKeyParameters keyInfo;

    public VersionedKey(int version, LMSPublicKeyParameters keyInfo) {
        super(false);
        this.version = version;
        this.keyInfo = keyInfo;
    }

    public static VersionedKey parse(Object obj) throws IOException {
        if (obj instanceof VersionedKey) {
            return (VersionedKey) obj;
        }
        // This test has to come before the general InputStream test, because a DataInputStream is
        // also an InputStream and would otherwise be read fully instead of parsed in place.
        if (obj instanceof DataInputStream) {
            int readInt = ((DataInputStream) obj).readInt();
            LMSPublicKeyParameters key = LMSPublicKeyParameters.getInstance(obj);
            return new VersionedKey(readInt, key);
        } else if (obj instanceof byte[]) {
            InputStream dataInputStream = null;
            VersionedKey result;
            try {
                byte[] bytes = (byte[]) obj;
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                dataInputStream = new DataInputStream(byteArrayInputStream);
                // Re-enters parse with the wrapped stream, reaching the DataInputStream branch
                // above.
                result = parse(dataInputStream);
            } catch (Throwable th) {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
                throw th;
            }
            // On success the stream is closed here, and on any failure it is closed in the catch
            // before rethrowing, so it is closed on both paths.
            dataInputStream.close();
            return result;
        } else if (obj instanceof InputStream) {
            // The result is handed back to parse, which then takes the byte-array path.
            return parse(SecurityHelper.readAllBytes((InputStream) obj));
        } else {
            // Any other type, null included, ends here with an IllegalArgumentException whose
            // message joins built text with obj.
            char[] buffer = new char[13];
            buffer[7] = (char) (0x4e6c ^ 0x4e1c);
            buffer[8] = (char) (buffer[7] ^ 0x11);
            buffer[11] = (char) (buffer[7] ^ 0x15);
            buffer[6] = (char) (buffer[11] ^ 0x45);
            buffer[3] = (char) (buffer[6] ^ 0x4e);
            buffer[10] = (char) (buffer[3] ^ 0x1d);
            buffer[5] = (char) (buffer[11] ^ 0x11);
            buffer[4] = (char) (buffer[11] ^ 0xa);
            buffer[2] = (char) (buffer[6] ^ 0x4e);
            buffer[9] = (char) (buffer[7] ^ 2);
            buffer[1] = (char) (buffer[10] ^ 0x12);
            buffer[12] = (char) (buffer[2] ^ 0x4e);
            buffer[0] = (char) (buffer[5] ^ 0x17);
            throw new IllegalArgumentException(StringUtils2.concatObject(new String(buffer).intern(), obj));
        }
    }

    @Override
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Most significant byte first: version 258 (0x00000102) is written as 00 00 01 02.
        byteArrayOutputStream.write((byte) (this.version >>> 24));
        byteArrayOutputStream.write((byte) (this.version >>> 16));
        byteArrayOutputStream.write((byte) (this.version >>> 8));
        byteArrayOutputStream.write((byte) this.version);
        byte[] encoded = this.keyInfo.getEncoded();
        try {
            byteArrayOutputStream.write(encoded);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public int hashCode() {
        // int arithmetic wraps on overflow, which is harmless for a hash.
        return (31 * this.version) + this.keyInfo.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VersionedKey versionedKey = (VersionedKey) obj;
        if (this.version != versionedKey.version) {
            return false;
        }
        return this.keyInfo.equals(versionedKey.keyInfo);
    }
}
