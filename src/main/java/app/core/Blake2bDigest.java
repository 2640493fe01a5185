/*
 * Computes a 64-byte digest on the hashing state kept in SizeStrategy. The constructor checks the
 * registrar's constraints and loads the starting words. doFinal writes the eight chaining words h1
 * to h8 out big-endian and then resets.
 */
package app.core;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

public final class Blake2bDigest extends SizeStrategy {

    @Override
    public final String getAlgorithmName() {
        // The seven characters come from one constant through chained XORs, and interning makes
        // equal results share one String instance.
        char[] chars = new char[7];
        chars[2] = (char) (0x3f7a ^ 0x3f3b);
        chars[1] = (char) (chars[2] ^ 9);
        chars[5] = (char) (chars[2] ^ 0x70);
        chars[3] = (char) (chars[1] ^ 0x65);
        chars[0] = (char) (chars[3] ^ 0x7e);
        chars[4] = (char) (chars[5] ^ 4);
        chars[6] = (char) (chars[4] ^ 7);
        return new String(chars).intern();
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    public Blake2bDigest() {
        CryptoServicesRegistrar.checkConstraints(LabelFactory.createLabel(this, 256));
        reset();
    }

    @Override
    public final int doFinal(int outOff, byte[] out) {
        finish();
        // Each word fills eight bytes, so out must hold 64 bytes from outOff on: h1 fills outOff
        // to outOff+7 and h8 fills outOff+56 to outOff+63.
        NatUtils.longToBigEndian(h1, out, outOff);
        NatUtils.longToBigEndian(h2, out, outOff + 8);
        NatUtils.longToBigEndian(h3, out, outOff + 16);
        NatUtils.longToBigEndian(h4, out, outOff + 24);
        NatUtils.longToBigEndian(h5, out, outOff + 32);
        NatUtils.longToBigEndian(h6, out, outOff + 40);
        NatUtils.longToBigEndian(h7, out, outOff + 48);
        NatUtils.longToBigEndian(h8, out, outOff + 56);
        // Resetting after output lets the same instance start a new message without a separate
        // reset call.
        reset();
        return 64;
    }

    @Override
    public final void reset() {
        super.reset();
        h1 = 7640891576956012808L;
        h2 = -4942790177534073029L;
        h3 = 4354685564936845355L;
        h4 = -6534734903238641935L;
        h5 = 5840696475078001361L;
        h6 = -7276294671716946913L;
        h7 = 2270897969802886507L;
        h8 = 6620516959819538809L;
    }
}
