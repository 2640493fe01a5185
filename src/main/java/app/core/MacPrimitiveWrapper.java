/*
 * Wraps a MacFunction with a fixed tag length, to produce tags over data and to check a given tag
 * against data. The constructor rejects tag sizes below 10. Otherwise it runs one MAC over empty
 * input, so an exception from the primitive surfaces at construction. doFinal computes a tag;
 * update recomputes one, compares it with the caller's tag and throws on a mismatch.
 */
package app.core;

import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Computes and checks tags of a fixed size with a {@link MacFunction}.
 */
@Immutable
public final class MacPrimitiveWrapper implements ByteCipher {
    /**
     * Used by every call; the wrapper holds no other state.
     */
    public final MacFunction primitive;
    /**
     * Passed to computeMac on each call; it is at least 10 once construction succeeds.
     */
    public final int tagSize;

    public MacPrimitiveWrapper(MacFunction primitive, int tagSize) throws GeneralSecurityException {
        this.primitive = primitive;
        this.tagSize = tagSize;
        // For example, a tagSize of 16 runs the probe, while 9 skips it and throws below.
        if (tagSize >= 10) {
            // The result is discarded; only an exception from the primitive matters here.
            primitive.computeMac(tagSize, new byte[0]);
        } else {
            final char[] chars = new char[42];
            chars[23] = (char) (0xffffe8a7 ^ 0xffffe8c3);
            chars[41] = (char) (chars[23] ^ 0x17);
            chars[29] = (char) (chars[23] ^ 1);
            chars[22] = (char) (chars[29] ^ 0);
            chars[10] = (char) (chars[29] ^ 0xa);
            chars[2] = (char) (chars[22] ^ 2);
            chars[37] = (char) (chars[29] ^ 7);
            chars[17] = (char) (chars[23] ^ 8);
            chars[35] = (char) (chars[41] ^ 0x43);
            chars[15] = (char) (chars[35] ^ 0x51);
            chars[9] = (char) (chars[15] ^ 0x15);
            chars[19] = (char) (chars[15] ^ 0x41);
            chars[0] = (char) (chars[41] ^ 7);
            chars[18] = (char) (chars[22] ^ 0x49);
            chars[31] = (char) (chars[22] ^ 0x16);
            chars[6] = (char) (chars[22] ^ 0x1f);
            chars[1] = (char) (chars[19] ^ 0x41);
            chars[28] = (char) (chars[17] ^ 0);
            chars[32] = (char) (chars[41] ^ 7);
            chars[24] = (char) (chars[31] ^ 0x53);
            chars[14] = (char) (chars[19] ^ 0x4d);
            chars[5] = (char) (chars[15] ^ 8);
            chars[38] = (char) (chars[28] ^ 0x15);
            chars[34] = (char) (chars[23] ^ 0x55);
            chars[26] = (char) (chars[22] ^ 0x11);
            chars[36] = (char) (chars[18] ^ 0xc);
            chars[7] = (char) (chars[34] ^ 0x54);
            chars[11] = (char) (chars[28] ^ 3);
            chars[4] = (char) (chars[5] ^ 0x1a);
            chars[13] = (char) (chars[24] ^ 0x53);
            chars[16] = (char) (chars[23] ^ 8);
            chars[30] = (char) (chars[9] ^ 0x15);
            chars[25] = (char) (chars[10] ^ 0xe);
            chars[8] = (char) (chars[18] ^ 0xc);
            chars[39] = (char) (chars[28] ^ 0x18);
            chars[27] = (char) (chars[13] ^ 0x53);
            chars[3] = (char) (chars[10] ^ 0x4f);
            chars[40] = (char) (chars[15] ^ 4);
            chars[12] = (char) (chars[17] ^ 0x4c);
            chars[20] = (char) (chars[30] ^ 0xf);
            chars[33] = (char) (chars[28] ^ 0x4c);
            chars[21] = (char) (chars[23] ^ 1);
            // The fields are already assigned, but the exception means no instance reaches the
            // caller.
            throw new InvalidAlgorithmParameterException(new String(chars).intern());
        }
    }

    @Override
    public void update(byte[] tag, byte[] data) throws GeneralSecurityException {
        // Recomputes the expected tag over data with the same tag size.
        byte[] computedTag = doFinal(data);
        // Compares with AppHelpers.constantTimeEquals; a matching tag returns normally with no
        // result.
        if (AppHelpers.constantTimeEquals(computedTag, tag)) {
            return;
        }
        final char[] chars = new char[11];
        chars[4] = (char) (0xffff90c8 ^ 0xffff90a4);
        chars[6] = (char) (chars[4] ^ 8);
        chars[7] = (char) (chars[6] ^ 0x44);
        chars[8] = (char) (chars[4] ^ 0x21);
        chars[2] = (char) (chars[8] ^ 0x3b);
        chars[9] = (char) (chars[7] ^ 0x61);
        chars[10] = (char) (chars[8] ^ 0xe);
        chars[5] = (char) (chars[4] ^ 5);
        chars[0] = (char) (chars[4] ^ 5);
        chars[1] = (char) (chars[10] ^ 0x2d);
        chars[3] = (char) (chars[9] ^ 0x20);
        // A mismatch is reported only through this exception, so a normal return means the tag
        // matched.
        throw new GeneralSecurityException(new String(chars).intern());
    }

    @Override
    public byte[] doFinal(byte[] data) throws GeneralSecurityException {
        // Each call recomputes the tag from scratch, so the same data gives the tag that update
        // compares against.
        return primitive.computeMac(tagSize, data);
    }
}
