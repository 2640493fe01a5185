/*
 * Stores a SecureDatabase on the shared DepotApplication and returns Defaults2.INSTANCE. The
 * session providers in this package read the pendingRouter field it sets and throw while that
 * field is null, so transform has to run before any of them is applied.
 */
package de.jaldavik.sdepot.launch;

import app.core.Checks;
import app.core.Defaults2;
import app.core.FunctionObject;
import app.core.SecureDatabase;
import app.core.Transformer;

// Stores the given database on the application and registers it under its class name
public final class SessionHolder
    extends FunctionObject
    implements Transformer {
  public final DepotApplication application;

  public SessionHolder(DepotApplication application) {
    // 1, the single argument that transform takes.
    super(1);
    this.application = application;
  }

  @Override
  public final Object transform(Object databaseArg) {
    SecureDatabase database = (SecureDatabase) databaseArg;
    char[] paramLabel = new char[7];
    paramLabel[6] = (char) (0xffffe993 ^ 0xffffe9e1);
    paramLabel[5] = (char) (paramLabel[6] ^ 0x17);
    paramLabel[1] = (char) (paramLabel[6] ^ 0x16);
    paramLabel[3] = (char) (paramLabel[1] ^ 0x14);
    paramLabel[4] = (char) (paramLabel[1] ^ 0x10);
    paramLabel[0] = (char) (paramLabel[4] ^ 0x15);
    paramLabel[2] = (char) (paramLabel[3] ^ 0x11);
    // A null database is rejected here, before any field on the application is changed.
    Checks.requireNonNullParam(database, new String(paramLabel).intern());
    // pendingRouter is what the session providers read; the hasPendingRouter flag is set right
    // after it.
    this.application.pendingRouter = database;
    this.application.hasPendingRouter = true;
    // Tracked under the name of the SecureDatabase type, app.core.SecureDatabase, not under the
    // runtime class of the argument.
    DepotApplication.session.track(database, SecureDatabase.class.getName());
    return Defaults2.INSTANCE;
  }
}
