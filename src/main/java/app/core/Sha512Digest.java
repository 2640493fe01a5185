package app.core;

/**
 * SHA-512 on the shared 64-bit word engine: eight output words, 64 bytes.
 */
public final class Sha512Digest extends SizeStrategy {
    public Sha512Digest() {
        reset();
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    @Override
    public final int doFinal(int outOff, byte[] out) {
        finish();
        LimbHelpers.writeLong(h1, out, outOff);
        LimbHelpers.writeLong(h2, out, outOff + 8);
        LimbHelpers.writeLong(h3, out, outOff + 16);
        LimbHelpers.writeLong(h4, out, outOff + 24);
        LimbHelpers.writeLong(h5, out, outOff + 32);
        LimbHelpers.writeLong(h6, out, outOff + 40);
        LimbHelpers.writeLong(h7, out, outOff + 48);
        LimbHelpers.writeLong(h8, out, outOff + 56);
        reset();
        return 64;
    }

    @Override
    public final void reset() {
        super.reset();
        // The SHA-512 initial hash value (FIPS 180-4, 5.3.5).
        h1 = 0x6a09e667f3bcc908L;
        h2 = 0xbb67ae8584caa73bL;
        h3 = 0x3c6ef372fe94f82bL;
        h4 = 0xa54ff53a5f1d36f1L;
        h5 = 0x510e527fade682d1L;
        h6 = 0x9b05688c2b3e6c1fL;
        h7 = 0x1f83d9abfb41bd6bL;
        h8 = 0x5be0cd19137e2179L;
    }
}
