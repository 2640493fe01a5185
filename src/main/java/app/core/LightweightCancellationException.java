/*
 * CancellationException with a fixed message and no recorded stack trace. The constructor takes
 * its text from buildMessage, and fillInStackTrace is overridden so that no frames are captured.
 * Creating and throwing an instance therefore costs little.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    public LightweightCancellationException() {
        super(buildMessage());
    }

    /**
     * Builds a 38-character message from one seed value; each character is XORed from an earlier
     * one, so the assignments must stay in this order. The result is interned, so every instance
     * shares one String.
     */
    private static String buildMessage() {
        char[] cs = new char[38];
        cs[20] = (char) (0xffff8bd8 ^ 0xffff8bbe);
        cs[5] = (char) (cs[20] ^ 0x46);
        cs[2] = (char) (cs[20] ^ 0xf);
        cs[9] = (char) (cs[2] ^ 0x1d);
        cs[14] = (char) (cs[5] ^ 0x43);
        cs[25] = (char) (cs[14] ^ 0x14);
        cs[7] = (char) (cs[9] ^ 0x12);
        cs[36] = (char) (cs[14] ^ 6);
        cs[37] = (char) (cs[7] ^ 2);
        cs[35] = (char) (cs[2] ^ 5);
        cs[3] = (char) (cs[25] ^ 0x1b);
        cs[34] = (char) (cs[2] ^ 5);
        cs[18] = (char) (cs[37] ^ 0);
        cs[19] = (char) (cs[7] ^ 0x46);
        cs[27] = (char) (cs[2] ^ 0x1a);
        cs[32] = (char) (cs[34] ^ 0xf);
        cs[29] = (char) (cs[27] ^ 0x10);
        cs[1] = (char) (cs[14] ^ 0xb);
        cs[16] = (char) (cs[27] ^ 3);
        cs[0] = (char) (cs[9] ^ 0x37);
        cs[17] = (char) (cs[20] ^ 3);
        cs[21] = (char) (cs[9] ^ 0x18);
        cs[10] = (char) (cs[9] ^ 0x1c);
        cs[28] = (char) (cs[1] ^ 0x48);
        cs[31] = (char) (cs[2] ^ 7);
        cs[15] = (char) (cs[31] ^ 1);
        cs[26] = (char) (cs[34] ^ 0xd);
        cs[22] = (char) (cs[37] ^ 0xb);
        cs[8] = (char) (cs[37] ^ 0x44);
        cs[30] = (char) (cs[9] ^ 0x15);
        cs[12] = (char) (cs[10] ^ 0x48);
        cs[24] = (char) (cs[28] ^ 0);
        cs[23] = (char) (cs[2] ^ 0x1e);
        cs[6] = (char) (cs[20] ^ 9);
        cs[4] = (char) (cs[35] ^ 8);
        cs[33] = (char) (cs[1] ^ 0xd);
        cs[11] = (char) (cs[18] ^ 1);
        cs[13] = (char) (cs[24] ^ 0x53);
        return new String(cs).intern();
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this method; installing an empty array skips the frame
        // walk, and getStackTrace returns an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
