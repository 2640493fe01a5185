/*
 * Immutable holder for a depot repository, an app context provider and a data source, each set
 * once in the constructor and exposed as a final field.
 */
package app.core;

public final class ServiceTriple {
    public final DepotRepository primary;
    public final AppContextProvider secondary;
    public final DataSource2 tertiary;

    public ServiceTriple(DepotRepository primary, AppContextProvider secondary, DataSource2 tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
