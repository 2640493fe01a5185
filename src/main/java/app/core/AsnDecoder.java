package app.core;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;

import java.io.IOException;

/**
 * Decodes an encoded private key info into the copied private key parameters through the
 * library's factory (the private-key side of DerDecoder). HSS private keys become PackedRecord,
 * whose encoding is the library's HSS private key encoding.
 */
public final class AsnDecoder {
    private AsnDecoder() {
    }

    public static Object decodePrivateKey(DerReader keyInfo) throws IOException {
        AsymmetricKeyParameter key = PrivateKeyFactory.createKey(keyInfo.getEncoded());
        if (key instanceof HSSPrivateKeyParameters) {
            return PackedRecord.parse(((HSSPrivateKeyParameters) key).getEncoded());
        }
        throw new IOException("no decoding for key parameters " + key.getClass().getName());
    }
}
