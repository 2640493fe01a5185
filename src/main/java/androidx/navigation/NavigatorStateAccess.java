package androidx.navigation;

/**
 * Accessor for the protected Navigator.getState() that app.core's copies of the navigators'
 * lifecycle observers work with. The class sits in androidx.navigation so it reaches it.
 */
public final class NavigatorStateAccess {
    private NavigatorStateAccess() {
    }

    /** The state the navigator was attached with. */
    public static NavigatorState stateOf(Navigator<?> navigator) {
        return navigator.getState();
    }
}
