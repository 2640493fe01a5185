/*
 * Adapts an AppContextProvider to ResourceProvider3. Enabled means the network is available for
 * its application, and strings are fetched by id with no format arguments.
 */
package app.core;

public final class ResourceStrings implements ResourceProvider3 {
    public final AppContextProvider delegate;

    public ResourceStrings(AppContextProvider appContextProvider) {
        this.delegate = appContextProvider;
    }

    @Override
    public final boolean isEnabled() {
        return ConnectionHelper.isNetworkAvailable(this.delegate.getApplication());
    }

    @Override
    public final String getString(int i) {
        return this.delegate.getString2(i, new Object[0]);
    }
}
