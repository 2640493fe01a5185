/*
 * Links a TimeoutWatchdog to one socket, fixed at construction. toTimeoutException turns an
 * IOException into a SocketTimeoutException with a fixed message. closeSocket closes the socket
 * and logs failures instead of passing them on. Both hooks use the same socket field, and closing
 * a Java socket unblocks any thread waiting on its reads or writes.
 */
package app.core;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends TimeoutWatchdog {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException toTimeoutException(IOException iOException) {
        char[] cs = new char[7];
        cs[3] = (char) (0xffffa816 ^ 0xffffa873);
        cs[5] = (char) (cs[3] ^ 0x10);
        cs[0] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[6] = (char) (cs[1] ^ 0x1d);
        cs[2] = (char) (cs[0] ^ 0x19);
        cs[4] = (char) (cs[2] ^ 2);
        String intern = new String(cs).intern();
        // The message string is interned and identical on every call.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException(intern);
        // A non-null original is attached as the cause so its stack trace survives; with null, the
        // timeout exception has no cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void closeSocket() {
        char[] cs = new char[33];
        cs[14] = (char) (0x7913 ^ 0x7976);
        cs[6] = (char) (cs[14] ^ 0x45);
        cs[9] = (char) (cs[14] ^ 0x45);
        cs[24] = (char) (cs[14] ^ 0x11);
        cs[25] = (char) (cs[6] ^ 0);
        cs[27] = (char) (cs[9] ^ 0x4f);
        cs[29] = (char) (cs[27] ^ 4);
        cs[17] = (char) (cs[29] ^ 2);
        cs[28] = (char) (cs[14] ^ 6);
        cs[12] = (char) (cs[9] ^ 0x4f);
        cs[2] = (char) (cs[27] ^ 6);
        cs[32] = (char) (cs[2] ^ 0x49);
        cs[18] = (char) (cs[6] ^ 0x4d);
        cs[3] = (char) (cs[14] ^ 9);
        cs[16] = (char) (cs[17] ^ 0x1d);
        cs[15] = (char) (cs[32] ^ 0);
        cs[30] = (char) (cs[14] ^ 0);
        cs[0] = (char) (cs[32] ^ 0x66);
        cs[8] = (char) (cs[30] ^ 0xa);
        cs[23] = (char) (cs[0] ^ 0x33);
        cs[11] = (char) (cs[16] ^ 0x18);
        cs[7] = (char) (cs[3] ^ 0x18);
        cs[5] = (char) (cs[27] ^ 0xb);
        cs[22] = (char) (cs[29] ^ 4);
        cs[21] = (char) (cs[15] ^ 0);
        cs[26] = (char) (cs[5] ^ 0x17);
        cs[20] = (char) (cs[14] ^ 1);
        cs[19] = (char) (cs[29] ^ 0xe);
        cs[31] = (char) (cs[7] ^ 0);
        cs[10] = (char) (cs[19] ^ 6);
        cs[4] = (char) (cs[11] ^ 9);
        cs[1] = (char) (cs[9] ^ 0x41);
        cs[13] = (char) (cs[22] ^ 0x1c);
        // The log prefix is built before closing, so both catch branches can use it with the
        // socket's string form appended.
        String intern = new String(cs).intern();
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            // Any Exception from close is logged at WARNING and swallowed, so close failures of
            // that kind never reach the caller.
            java.util.logging.Logger.getLogger(okio.Okio.class.getName()).log(Level.WARNING, intern + socket, (Throwable) e);
        } catch (AssertionError e2) {
            // only the known platform socket error is logged, anything else propagates
            if (okio.Okio.isAndroidGetsocknameError(e2)) {
                java.util.logging.Logger.getLogger(okio.Okio.class.getName()).log(Level.WARNING, intern + socket, (Throwable) e2);
                return;
            }
            throw e2;
        }
    }
}
