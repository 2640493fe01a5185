package app.core;

import java.util.ArrayList;

/**
 * The depots found during a depot setup that still have to be set up through their own web
 * service, in the order they were found, and the login service of the app session.
 */
public final class DepotStore2 {
    public final LoginService setupState;
    public final ArrayList<DepotKey3> entries = new ArrayList<>();

    public DepotStore2(LoginService setupState) {
        this.setupState = setupState;
    }

    /**
     * The next depot to set up, or null. It stays in entries until its setup has gone through.
     */
    public final DepotKey3 pendingDepot() {
        return entries.isEmpty() ? null : entries.get(0);
    }
}
