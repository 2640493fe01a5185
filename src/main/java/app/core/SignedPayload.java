package app.core;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.picnic.PicnicParameters;
import org.bouncycastle.pqc.crypto.picnic.PicnicPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;

/**
 * A Picnic public key: the library's parameter set it belongs to and the encoded key.
 */
public final class SignedPayload extends ToggleState2 {
    public final PicnicParameters parameters;
    public final byte[] data;

    public SignedPayload(PicnicParameters parameters, byte[] data) {
        super(false);
        this.parameters = parameters;
        this.data = ArrayUtils.cloneBytes(data);
    }

    /** The key as a SubjectPublicKeyInfo, encoded through the library's factory. */
    public SubjectPublicKeyInfo toKeyInfo() throws IOException {
        return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(new PicnicPublicKeyParameters(parameters, data));
    }
}
