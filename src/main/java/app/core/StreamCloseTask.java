/*
 * A named task whose getSize sends a ping through the owner's writer, hands any IOException to the
 * owner's fail method, and returns -1 on both paths.
 */
package app.core;

import java.io.IOException;

public final class StreamCloseTask extends AbstractTask {
  public final StreamOwner owner;

  public StreamCloseTask(String name, StreamOwner owner) {
    super(name, true);
    this.owner = owner;
  }

  @Override
  public final long getSize() {
    try {
      owner.writer.ping(2, 0, false);
    } catch (IOException exception) {
      owner.fail(exception);
    }
    return -1L;
  }
}
