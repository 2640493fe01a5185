/*
 * Pairs a ConnectionResult with an int position; the constructor rejects a null source before
 * assigning either field.
 */
package app.core;

public final class BoundValue {
    public final ConnectionResult source;
    public final int index;

    public BoundValue(ConnectionResult source, int index) {
        Checks2.checkNotNull(source);
        this.source = source;
        this.index = index;
    }
}
