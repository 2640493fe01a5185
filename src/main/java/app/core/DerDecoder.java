package app.core;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.crystals.dilithium.DilithiumPublicKeyParameters;
import org.bouncycastle.pqc.crypto.newhope.NHPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

import java.io.IOException;

/**
 * Decodes an encoded SubjectPublicKeyInfo into the copied public key parameters through the
 * library's factory; the reverse of Encoders.wrap. DerivedKeys are Dilithium public keys (rho, t1)
 * whose Token3 is matched to the library's parameter set by name; KeyHolder2 are NewHope public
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
