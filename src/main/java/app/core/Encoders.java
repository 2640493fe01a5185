package app.core;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumParameters;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import java.io.IOException;

/**
 * Encodes the copied public key parameters as a SubjectPublicKeyInfo through the library's
 * factory. DerivedKeys are Dilithium public keys (rho, t1); their Token3 is matched to the
 * library's parameter set by name. KeyBlob are SPHINCS-256 public keys (key bytes, tree digest),
 * KeyHolder2 NewHope public keys.
 */
public final class Encoders {
    private Encoders() {
    }

    public static SubjectPublicKeyInfo wrap(ToggleState2 key) throws IOException {
        if (key instanceof DerivedKeys) {
            DerivedKeys publicKey = (DerivedKeys) key;
            DilithiumParameters parameters = dilithiumParameters(publicKey.asSecondType());
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(
                    new DilithiumPublicKeyParameters(parameters, publicKey.encKey, publicKey.macKey));
        }
        if (key instanceof KeyBlob) {
            KeyBlob blob = (KeyBlob) key;
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(new SPHINCSPublicKeyParameters(blob.keyBytes, blob.treeDigest));
        }
        if (key instanceof KeyHolder2) {
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(new NHPublicKeyParameters(((KeyHolder2) key).key));
        }
        throw new IllegalArgumentException("no encoding for key parameters " + (key == null ? null : key.getClass().getName()));
    }

    /** FeatureBase keys are HSS/LMS public keys; their encoding is the library's HSS encoding. */
    public static SubjectPublicKeyInfo wrap(FeatureBase key) throws IOException {
        return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(HSSPublicKeyParameters.getInstance(key.getEncoded()));
    }

    /**
     * The library parameter set whose name equals the token's value; a token without one (for
     * example a variant the library no longer has) is rejected.
     */
    static DilithiumParameters dilithiumParameters(Token3 token) {
        DilithiumParameters[] known = {DilithiumParameters.dilithium2, DilithiumParameters.dilithium3, DilithiumParameters.dilithium5};
        for (DilithiumParameters parameters : known) {
            if (token != null && parameters.getName().equalsIgnoreCase(token.value)) {
                return parameters;
            }
        }
        throw new IllegalArgumentException("unknown Dilithium parameter set " + (token == null ? null : token.value));
    }
}
