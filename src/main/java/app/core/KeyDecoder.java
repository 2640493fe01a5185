package app.core;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.pkcs.DHParameter;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * Reads a Diffie-Hellman public key from the encoded key info that DhKeyExchange.encodePublicKey
 * writes: the algorithm with p, g and the private length l, then y.
 */
public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static ToggleState2 decode(byte[] encoded) throws IOException {
        try {
            SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(encoded);
            AlgorithmIdentifier algorithm = info.getAlgorithm();
            if (!PKCSObjectIdentifiers.dhKeyAgreement.equals(algorithm.getAlgorithm())) {
                throw new IOException("unexpected key algorithm " + algorithm.getAlgorithm());
            }
            DHParameter params = DHParameter.getInstance(algorithm.getParameters());
            BigInteger l = params.getL();
            BigInteger y = ASN1Integer.getInstance(info.parsePublicKey()).getValue();
            return new DhPublicKey(y, new DiscreteLogParams(params.getP(), params.getG(), l == null ? 0 : l.intValue()));
        } catch (IllegalArgumentException | ClassCastException e) {
            throw new IOException(e);
        }
    }
}
