package app.core;

/**
 * The session's "import pending" flag (registered as the Toggleable of the DI module). It is set
 * for a new session, so the first depot refresh runs the import; the refresh service clears it
 * once the import has run.
 */
public final class SessionService implements Toggleable {
    private volatile boolean ready = true;

    public SessionService() {
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }

    @Override
    public void setReady(boolean z) {
        this.ready = z;
    }
}
