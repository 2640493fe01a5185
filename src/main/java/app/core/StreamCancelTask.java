/*
 * Cancels one stream when getSize runs. It first checks the session observer and the headers. It
 * then writes a reset frame with the CANCEL code through the session's writer and drops the stream
 * from the session's pending pushes under the session lock.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask extends AbstractTask {

  public final StreamOwner session;
  public final int streamId;
  public final List headers;

  public StreamCancelTask(
      final String name, final StreamOwner session, final int streamId,
      final List headers, final boolean isHttp) {
    super(name, true);
    this.session = session;
    this.streamId = streamId;
    this.headers = headers;
  }

  @Override
  public final long getSize() {
    final AppUtils sessionApp = this.session.observer;
    final List headers = this.headers;
    // Calling getClass on a null observer throws NullPointerException, which makes this line a
    // null check.
    sessionApp.getClass();
    // Builds, one character at a time, the 15-character parameter name that the headers check
    // below reports.
    final char[] chars = new char[15];
    chars[12] = (char) (0xffffda8b ^ 0xffffdaee);
    chars[14] = (char) (chars[12] ^ 0x0016);
    chars[3] = (char) (chars[14] ^ 0x0003);
    chars[11] = (char) (chars[12] ^ 0x0001);
    chars[7] = (char) (chars[14] ^ 0x0016);
    chars[6] = (char) (chars[14] ^ 0x0000);
    chars[9] = (char) (chars[12] ^ 0x0000);
    chars[13] = (char) (chars[12] ^ 0x0017);
    chars[5] = (char) (chars[6] ^ 0x001d);
    chars[4] = (char) (chars[13] ^ 0x001d);
    chars[8] = (char) (chars[13] ^ 0x003a);
    chars[1] = (char) (chars[5] ^ 0x000b);
    chars[2] = (char) (chars[14] ^ 0x0000);
    chars[10] = (char) (chars[5] ^ 0x000f);
    chars[0] = (char) (chars[2] ^ 0x0001);
    // Runs before any frame is written, so a null headers list stops the task before the reset is
    // sent.
    Checks.requireNonNullParam(headers, new String(chars).intern());
    try {
      final int streamId = this.streamId;
      final FrameWriter writer = this.session.writer;
      final ReadMode code = ReadMode.CANCEL;
      writer.rstStream(streamId, code);
      // The lock on the session is held only for the removal, not while the frame is written.
      synchronized (this.session) {
        this.session.pendingPushes.remove(this.streamId);
      }
    } catch (final IOException e) {
    }
    // An IOException from the reset skips the removal, and the method returns -1 either way.
    return -1;
  }
}
