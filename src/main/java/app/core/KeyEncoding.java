package app.core;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

import java.io.IOException;

/**
 * An XMSS public key, held as the library's key parameters.
 */
public final class KeyEncoding extends ToggleState2 {
    public final XMSSPublicKeyParameters key;

    public KeyEncoding(XMSSPublicKeyParameters key) {
        super(false);
        this.key = key;
    }

    /** The identifier of the digest the key's hash tree uses. */
    public Asn1Element getParameters() {
        return new Asn1Element(key.getParameters().getTreeDigestOID().getId());
    }

    public byte[] getEncoded() throws IOException {
        return key.getEncoded();
    }

    /** The key as a SubjectPublicKeyInfo, encoded through the library's factory. */
    public SubjectPublicKeyInfo toKeyInfo() throws IOException {
        return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(key);
    }
}
