/*
 * Wraps a byte source so that each read and close runs under a timeout watchdog. Each call enters
 * the watchdog, runs the wrapped operation and then asks timedOut(). If the watchdog has timed
 * out, an IOException is swapped for the watchdog's timeout exception, and a call that succeeded
 * still throws one. Checked exceptions pass out through sneakyThrow.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import okio.Timeout;

public final class WrappedSource implements Source3 {
  public final TimeoutWatchdog timeout;
  public final Source3 source;

  public WrappedSource(SocketCloser timeout, EncodedInputStream source) {
    this.timeout = timeout;
    this.source = source;
  }

  @Override
  public final Timeout timeout() {
    return timeout;
  }

  @Override
  public final void close() {
    try {
      Closeable source = this.source;
      TimeoutWatchdog timeout = this.timeout;
      // enter() must come before the wrapped call so that the timedOut() calls below pair with it.
      timeout.enter();
      try {
        try {
          source.close();
        } catch (IOException e) {
          // An IOException becomes a timeout exception only if the watchdog reports a timeout;
          // otherwise it propagates unchanged.
          throw timeout.timedOut() ? timeout.toTimeoutException(e) : e;
        }
      } catch (Throwable th) {
        // timedOut() also runs on any other failure, so every failure path ends the timed section
        // before rethrowing.
        timeout.timedOut();
        throw th;
      }
      // A close or read that completed normally still fails when the timeout expired during it.
      if (timeout.timedOut()) {
        throw timeout.toTimeoutException(null);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final String toString() {
    char[] cArr = new char[20];
    cArr[2] = (char) (0x4dce ^ 0x4db7);
    cArr[8] = (char) (cArr[2] ^ 0x1c);
    cArr[7] = (char) (cArr[2] ^ 0x14);
    cArr[12] = (char) (cArr[7] ^ 0x43);
    cArr[6] = (char) (cArr[7] ^ 4);
    cArr[3] = (char) (cArr[8] ^ 0xb);
    cArr[19] = (char) (cArr[6] ^ 0x41);
    cArr[13] = (char) (cArr[3] ^ 0x1d);
    cArr[18] = (char) (cArr[12] ^ 0x4b);
    cArr[14] = (char) (cArr[7] ^ 2);
    cArr[15] = (char) (cArr[13] ^ 6);
    cArr[16] = (char) (cArr[3] ^ 0x1c);
    cArr[10] = (char) (cArr[13] ^ 6);
    cArr[9] = (char) (cArr[7] ^ 2);
    cArr[11] = (char) (cArr[8] ^ 0x11);
    cArr[0] = (char) (cArr[13] ^ 0x32);
    cArr[4] = (char) (cArr[0] ^ 0x22);
    cArr[5] = (char) (cArr[14] ^ 0x3b);
    cArr[17] = (char) (cArr[4] ^ 0);
    cArr[1] = (char) (cArr[5] ^ 0x27);
    // The text is a fixed prefix, the wrapped source and a closing parenthesis.
    StringBuilder sb = new StringBuilder(new String(cArr).intern());
    sb.append(source);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final long read(final Buffer2 sink, final long byteCount) {
    try {
      char[] cArr = new char[4];
      cArr[1] = (char) (0xffffb6e3 ^ 0xffffb68a);
      cArr[0] = (char) (cArr[1] ^ 0x1a);
      cArr[2] = (char) (cArr[0] ^ 0x1d);
      cArr[3] = (char) (cArr[2] ^ 5);
      // sink must be non-null; byteCount is passed through unchecked.
      Checks.requireNonNullParam(sink, new String(cArr).intern());
      Source3 source = this.source;
      TimeoutWatchdog timeout = this.timeout;
      timeout.enter();
      long read;
      try {
        try {
          read = source.read(sink, byteCount);
        } catch (IOException e) {
          throw timeout.timedOut() ? timeout.toTimeoutException(e) : e;
        }
      } catch (Throwable th) {
        timeout.timedOut();
        throw th;
      }
      if (timeout.timedOut()) {
        throw timeout.toTimeoutException(null);
      }
      // The count comes from the wrapped source unchanged, including any end-of-data value it
      // uses.
      return read;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so the original throwable propagates as is. The declared return type
    // only lets callers write throw sneakyThrow(...); the method never returns.
    throw (T) thrown;
  }
}
