/*
 * A message digest with 48-byte output built on SizeStrategy, using eight 64-bit state words h1 to
 * h8. The constructor passes a label for this engine to CryptoServicesRegistrar.checkConstraints
 * and then seeds the state. doFinal finishes, writes six words and reseeds, so one instance can
 * hash several messages in turn.
 */
package app.core;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class SymmetricCipherEngine extends SizeStrategy {
    public SymmetricCipherEngine() {
        CryptoServicesRegistrar.checkConstraints(LabelFactory.createLabel(this, 256));
        reset();
    }

    @Override
    public final String getAlgorithmName() {
        char[] nameChars = new char[7];
        nameChars[1] = (char) (46961 ^ 46905);
        nameChars[0] = (char) (nameChars[1] ^ 27);
        nameChars[5] = (char) (nameChars[1] ^ 112);
        nameChars[3] = (char) (nameChars[1] ^ 101);
        nameChars[4] = (char) (nameChars[5] ^ 11);
        nameChars[2] = (char) (nameChars[1] ^ 9);
        nameChars[6] = (char) (nameChars[3] ^ 25);
        return new String(nameChars).intern();
    }

    @Override
    public final int getDigestSize() {
        return 48;
    }

    @Override
    public final int doFinal(int i, byte[] out) {
        finish();
        // Writes h1 to h6 at offsets i through i+40, giving 6 × 8 = 48 bytes to match
        // getDigestSize; h7 and h8 stay out of the output. out needs 48 bytes from offset i.
        LimbHelpers.writeLong(h1, out, i);
        LimbHelpers.writeLong(h2, out, i + 8);
        LimbHelpers.writeLong(h3, out, i + 16);
        LimbHelpers.writeLong(h4, out, i + 24);
        LimbHelpers.writeLong(this.h5, out, i + 32);
        LimbHelpers.writeLong(h6, out, i + 40);
        reset();
        return 48;
    }

    @Override
    public final void reset() {
        super.reset();
        // Restores these starting values after super.reset, both at construction and after every
        // doFinal.
        h1 = -3766243637369397544L;
        h2 = 7105036623409894663L;
        h3 = -7973340178411365097L;
        h4 = 1526699215303891257L;
        h5 = 7436329637833083697L;
        h6 = -8163818279084223215L;
        h7 = -2662702644619276377L;
        h8 = 5167115440072839076L;
    }
}
