package app.core;

import java.math.BigInteger;

import org.bouncycastle.crypto.CryptoServiceProperties;
import org.bouncycastle.crypto.CryptoServicePurpose;

/**
 * Describes a Diffie-Hellman use (key agreement for a private key, key generation for bare
 * parameters) for the registrar's constraint check.
 */
public final class CipherConstraints implements CryptoServiceProperties {
    public final String name;
    public final Object params;

    public CipherConstraints(String name, Object params) {
        this.name = name;
        this.params = params;
    }

    /** Bits of security of a group with the given prime modulus. */
    public static int securityStrength(BigInteger p) {
        int length = p.bitLength();
        if (length >= 15360) {
            return 256;
        }
        if (length >= 7680) {
            return 192;
        }
        if (length >= 3072) {
            return 128;
        }
        return length >= 2048 ? 112 : 80;
    }

    @Override
    public int bitsOfSecurity() {
        DiscreteLogParams group = params instanceof DhPrivateKey ? ((DhPrivateKey) params).parameters : (DiscreteLogParams) params;
        return securityStrength(group.prime);
    }

    @Override
    public String getServiceName() {
        return name;
    }

    @Override
    public CryptoServicePurpose getPurpose() {
        return params instanceof DhPrivateKey ? CryptoServicePurpose.AGREEMENT : CryptoServicePurpose.KEYGEN;
    }

    @Override
    public Object getParams() {
        return params;
    }
}
