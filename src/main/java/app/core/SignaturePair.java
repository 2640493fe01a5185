/*
 * Holds a signature's r and s BigIntegers with a version fixed at 0; equality and hashing use all
 * three.
 */
package app.core;

import java.math.BigInteger;

public final class SignaturePair implements Marker14 {

    public final BigInteger signatureS;
    public final BigInteger signatureR;
    public final int version;

    /**
     * Takes r first, then s, the reverse of the field order.
     */
    public SignaturePair(BigInteger signatureR, BigInteger signatureS) {
        this.signatureS = signatureS;
        this.signatureR = signatureR;
        this.version = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SignaturePair)) return false;
        SignaturePair o = (SignaturePair) other;
        return o.signatureR.equals(signatureR) && o.signatureS.equals(signatureS) && o.version == version;
    }

    @Override
    public int hashCode() {
        // XOR of the r and s hashes, plus version, which is always 0 here.
        return (signatureR.hashCode() ^ signatureS.hashCode()) + version;
    }
}
