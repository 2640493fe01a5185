/*
 * Holds a fixed reference to an Owner and carries the Api12Marker type.
 */
package app.core;

public final class HostedOwner implements Api12Marker {
    public final Owner host;

    public HostedOwner(Owner hostInstance) {
        this.host = hostInstance;
    }

    public interface Owner {
    }
}
