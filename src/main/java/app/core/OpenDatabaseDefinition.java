package app.core;

import de.jaldavik.sdepot.launch.DepotApplication;

/**
 * The app's open database, as the stores ask for it by type: the one the application holds since
 * login (SessionHolder). Held by the application, it outlives a restart of the container, which
 * clears what was tracked in it.
 */
public final class OpenDatabaseDefinition extends LambdaBase implements Function2 {
    public final DepotApplication application;

    public OpenDatabaseDefinition(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object scopeArgument, Object requestArgument) {
        SecureDatabase database = this.application.pendingRouter;
        if (database == null) {
            throw new IllegalStateException("the database is not open");
        }
        return database;
    }
}
