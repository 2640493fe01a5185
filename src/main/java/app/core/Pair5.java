package app.core;

/**
 * The app-context provider and the navigation host bound together for one registry request.
 */
public final class Pair5 {
    public final AppContextProvider provider;
    public final NavigationHost traverser;

    public Pair5(AppContextProvider provider, NavigationHost traverser) {
        this.provider = provider;
        this.traverser = traverser;
    }
}
