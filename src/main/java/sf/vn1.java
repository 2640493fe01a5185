/*
 * Runs a single step for a connection and one of its streams. a() passes the fo1 stream to the
 * object held in the connection's J field. If that throws IOException, a() logs a message built
 * from the connection's L value, then calls c on the stream with fx0.K and the caught exception.
 * In both outcomes a() returns -1L. Only the two fields set by the constructor are shared between
 * these steps.
 */
package sf;

import java.io.IOException;

public final class vn1
extends ge4 {
    /**
     * Connection whose J field receives the stream and whose L value feeds the log message.
     */
    public final tn1 e;
    public final fo1 f;

    /**
     * The name and true go to ge4; connection and stream are stored without checks.
     */
    public vn1(String name, tn1 connection, fo1 stream) {
        super(name, true);
        this.e = connection;
        this.f = stream;
    }

    @Override
    public final long a() {
        try {
            // Only IOException is caught; any other exception leaves a() without returning -1L.
            this.e.J.b(this.f);
        } catch (IOException ex) {
            // Both locals read the same static field.
            e63 platform = e63.a_3;
            e63 platform2 = e63.a_3;
            String string = this.e.L;
            char[] chars = new char[37];
            chars[10] = (char) (0xffffd388 ^ 0xffffd3eb);
            chars[1] = (char) (chars[10] ^ 0x17);
            chars[3] = (char) (chars[10] ^ 0x13);
            chars[32] = (char) (chars[10] ^ 0x43);
            chars[21] = (char) (chars[3] ^ 0x1e);
            chars[20] = (char) (chars[21] ^ 0xb);
            chars[28] = (char) (chars[10] ^ 0xf);
            chars[24] = (char) (chars[3] ^ 0x50);
            chars[8] = (char) (chars[28] ^ 2);
            chars[36] = (char) (chars[3] ^ 0x50);
            chars[31] = (char) (chars[28] ^ 9);
            chars[15] = (char) (chars[10] ^ 0x4d);
            chars[33] = (char) (chars[20] ^ 3);
            chars[4] = (char) (chars[8] ^ 0x5c);
            chars[2] = (char) (chars[33] ^ 0x12);
            chars[23] = (char) (chars[1] ^ 6);
            chars[34] = (char) (chars[23] ^ 0x1d);
            chars[30] = (char) (chars[33] ^ 0x14);
            chars[13] = (char) (chars[28] ^ 3);
            chars[25] = (char) (chars[3] ^ 0x16);
            chars[16] = (char) (chars[25] ^ 0x2a);
            chars[27] = (char) (chars[1] ^ 0x1d);
            chars[18] = (char) (chars[27] ^ 0x1a);
            chars[12] = (char) (chars[3] ^ 0x19);
            chars[17] = (char) (chars[27] ^ 0);
            chars[19] = (char) (chars[12] ^ 0x1d);
            chars[35] = (char) (chars[25] ^ 0x14);
            chars[5] = (char) (chars[28] ^ 0x2f);
            chars[7] = (char) (chars[33] ^ 8);
            chars[11] = (char) (chars[5] ^ 0x37);
            chars[6] = (char) (chars[2] ^ 0x1b);
            chars[14] = (char) (chars[21] ^ 0);
            chars[9] = (char) (chars[36] ^ 0x45);
            chars[26] = (char) (chars[19] ^ 0x15);
            chars[29] = (char) (chars[1] ^ 1);
            chars[0] = (char) (chars[11] ^ 0x3c);
            chars[22] = (char) (chars[21] ^ 0xb);
            // The connection's L value and an interned string built by chained XORs go to h62.k,
            // and the result becomes the logged message.
            String string2 = h62.k(string, new String(chars).intern());
            // getClass throws NullPointerException if e63.a_3 is null, so e63.i is not reached in
            // that case.
            platform2.getClass();
            e63.i(4, string2, ex);
            try {
                // Runs after logging, so the first failure is already recorded even if this call
                // fails too.
                this.f.c(fx0.K, ex);
            } catch (IOException closeException) {
                // A failure while closing after the logged error is ignored.
            }
        }
        // Returned after a normal run and after a handled IOException alike.
        return -1L;
    }
}
