package app.core;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.HSSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.bouncycastle.pqc.crypto.picnic.PicnicPublicKeyParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

import java.io.IOException;

/**
 * Decodes an encoded SubjectPublicKeyInfo into the copied public key parameters through the
 * library's factory; the reverse of Encoders.wrap. DerivedKeys are Dilithium public keys (rho, t1)
 * whose Token3 is matched to the library's parameter set by name; KeyBlob are SPHINCS-256 public
 * keys (tree digest, key bytes); SignedPayload are Picnic public keys; VersionedKey (FeatureBase)
 * are HSS/LMS public keys; KeyEncoding are XMSS public keys; KeyHolder2 are NewHope public
 * keys.
 */
public final class DerDecoder {
    private DerDecoder() {
    }

    public static Object decode(AlgorithmSequence keyInfo) throws IOException {
        AsymmetricKeyParameter key = PublicKeyFactory.createKey(keyInfo.getEncoded());
        if (key instanceof DilithiumPublicKeyParameters) {
            DilithiumPublicKeyParameters publicKey = (DilithiumPublicKeyParameters) key;
            return new DerivedKeys(token(publicKey.getParameters().getName()), publicKey.getRho(), publicKey.getT1());
        }
        if (key instanceof SPHINCSPublicKeyParameters) {
            SPHINCSPublicKeyParameters publicKey = (SPHINCSPublicKeyParameters) key;
            return new KeyBlob(publicKey.getTreeDigest(), publicKey.getKeyData());
        }
        if (key instanceof PicnicPublicKeyParameters) {
            PicnicPublicKeyParameters publicKey = (PicnicPublicKeyParameters) key;
            return new SignedPayload(publicKey.getParameters(), publicKey.getEncoded());
        }
        if (key instanceof HSSPublicKeyParameters) {
            return VersionedKey.parse(((HSSPublicKeyParameters) key).getEncoded());
        }
        if (key instanceof LMSPublicKeyParameters) {
            // The library hands a one-level key out as its LMS key; as HSS it has one level.
            return VersionedKey.parse(new HSSPublicKeyParameters(1, (LMSPublicKeyParameters) key).getEncoded());
        }
        if (key instanceof XMSSPublicKeyParameters) {
            return new KeyEncoding((XMSSPublicKeyParameters) key);
        }
        if (key instanceof NHPublicKeyParameters) {
            return new KeyHolder2(((NHPublicKeyParameters) key).getPubData());
        }
        throw new IOException("no decoding for key parameters " + key.getClass().getName());
    }

    /** The parameter-set token whose name equals the library's name, ignoring case. */
    static Token3 token(String name) throws IOException {
        Token3[] known = {Token3.FIRST, Token3.SECOND, Token3.THIRD, Token3.FOURTH, Token3.FIFTH, Token3.SIXTH};
        for (Token3 token : known) {
            if (token.value.equalsIgnoreCase(name)) {
                return token;
            }
        }
        throw new IOException("unknown parameter set " + name);
    }
}
