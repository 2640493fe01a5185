/*
 * Holds a key made of two equal-length halves for a CipherSuite and encodes it with the suite code
 * in front. The constructor checks that the key is exactly twice the suite's params count, splits
 * it and stores the halves in a StateRestorer. getEncoded puts the 4-byte suite code back in front
 * of both halves.
 */
package app.core;

import app.core.LimbHelpers;

public final class SplitKey extends TextValueHolder {

    /**
     * getEncoded reads the first half from target and the second half from savedState.
     */
    public final StateRestorer keyHalves;


    public SplitKey(CipherSuite suite, byte[] key) {
        super(false, suite);

        // If params.count() is 32, the key must be exactly 64 bytes long.
        int digestLen = suite.params.count();
        int totalLen = digestLen * 2;
        int keyLen = key.length;

        // Any other length, shorter or longer, throws IllegalArgumentException with a fixed
        // message built at run time. The check runs before any copying, so the range copies below
        // never run past the key.
        if (keyLen != totalLen) {

            char[] tmpCh = new char[45];
            tmpCh[13] = (char) (0x3202 ^ 0x3261);
            tmpCh[40] = (char) (tmpCh[13] ^ 6);
            tmpCh[12] = (char) (tmpCh[13] ^ 0xd);
            tmpCh[36] = (char) (tmpCh[13] ^ 2);
            tmpCh[15] = (char) (tmpCh[36] ^ 5);
            tmpCh[18] = (char) (tmpCh[13] ^ 4);
            tmpCh[5] = (char) (tmpCh[15] ^ 7);
            tmpCh[14] = (char) (tmpCh[15] ^ 0xb);
            tmpCh[27] = (char) (tmpCh[15] ^ 0x10);
            tmpCh[43] = (char) (tmpCh[14] ^ 0x1d);
            tmpCh[41] = (char) (tmpCh[18] ^ 0x13);
            tmpCh[11] = (char) (tmpCh[41] ^ 0x11);
            tmpCh[35] = (char) (tmpCh[12] ^ 0x1e);
            tmpCh[16] = (char) (tmpCh[15] ^ 0xd);
            tmpCh[42] = (char) (tmpCh[5] ^ 6);
            tmpCh[21] = (char) (tmpCh[43] ^ 0x1d);
            tmpCh[28] = (char) (tmpCh[27] ^ 0x54);
            tmpCh[8] = (char) (tmpCh[42] ^ 0);
            tmpCh[4] = (char) (tmpCh[16] ^ 0);
            tmpCh[44] = (char) (tmpCh[41] ^ 7);
            tmpCh[1] = (char) (tmpCh[4] ^ 0x1c);
            tmpCh[22] = (char) (tmpCh[41] ^ 0x11);
            tmpCh[20] = (char) (tmpCh[13] ^ 7);
            tmpCh[30] = (char) (tmpCh[11] ^ 4);
            tmpCh[25] = (char) (tmpCh[14] ^ 1);
            tmpCh[24] = (char) (tmpCh[30] ^ 0x41);
            tmpCh[19] = (char) (tmpCh[30] ^ 0x41);
            tmpCh[38] = (char) (tmpCh[12] ^ 0xf);
            tmpCh[26] = (char) (tmpCh[16] ^ 6);
            tmpCh[9] = (char) (tmpCh[43] ^ 0xb);
            tmpCh[7] = (char) (tmpCh[30] ^ 0xa);
            tmpCh[3] = (char) (tmpCh[35] ^ 0x1c);
            tmpCh[0] = (char) (tmpCh[26] ^ 0x1f);
            tmpCh[2] = (char) (tmpCh[9] ^ 0x1b);
            tmpCh[29] = (char) (tmpCh[1] ^ 0x18);
            tmpCh[17] = (char) (tmpCh[42] ^ 0xb);
            tmpCh[39] = (char) (tmpCh[3] ^ 1);
            tmpCh[32] = (char) (tmpCh[26] ^ 0xc);
            tmpCh[31] = (char) (tmpCh[19] ^ 0x54);
            tmpCh[6] = (char) (tmpCh[2] ^ 0x42);
            tmpCh[23] = (char) (tmpCh[41] ^ 7);
            tmpCh[10] = (char) (tmpCh[42] ^ 0x45);
            tmpCh[34] = (char) (tmpCh[8] ^ 0x45);
            tmpCh[37] = (char) (tmpCh[42] ^ 0x17);
            tmpCh[33] = (char) (tmpCh[7] ^ 3);
            String tmpS =
                    new String(tmpCh).intern();
            throw new IllegalArgumentException(
                    tmpS
            );

        }

        // The two copies are bounded by 0, digestLen and totalLen, so together they cover the
        // whole key in order.
        byte[] encryptPart =
                ArrayUtils.copyRange(0, key, digestLen);

        byte[] macPart =
                ArrayUtils.copyRange(digestLen, key, totalLen);

        keyHalves = new StateRestorer(encryptPart, macPart);
    }

    public final byte[] getEncoded() {

        // The suite given to the super constructor is read back from value.
        int suiteCode = ((CipherSuite)value).code;
        byte[] codeBytes = new byte[4];
        // The suite code fills all 4 bytes of codeBytes. The byte order is whatever
        // LimbHelpers.writeInt uses.
        LimbHelpers.writeInt(
                suiteCode,
                codeBytes,
                0
        );


        // The result is 4 + 2 × digestLen bytes long, for example 68 when the count is 32.
        return ArrayUtils.concat3(
                codeBytes,
                (byte[])keyHalves.target,
                (byte[])keyHalves.savedState
        );
    }
}
